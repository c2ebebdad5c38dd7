/*
 * Mutable holder that pairs a previous and a replacement UserBean with an old password string;
 * setters store the given references as is, and accept null.
 */
package com.d3.bi.basecommon.vo;

public class UserValue implements D3biValueObject {

    /**
     * Both beans start null and stay null until their setters are called.
     */
    private UserBean oldUserBean;
    private UserBean newUserBean;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    private String oldPassword;


    public UserBean getNewUserBean() {
        return newUserBean;
    }

    public void setNewUserBean(UserBean newUserBean) {
        this.newUserBean = newUserBean;
    }


    public UserBean getOldUserBean() {
        return oldUserBean;
    }

    public void setOldUserBean(UserBean oldUserBean) {
        this.oldUserBean = oldUserBean;
    }


}
