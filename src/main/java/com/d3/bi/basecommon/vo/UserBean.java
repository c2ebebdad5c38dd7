package com.d3.bi.basecommon.vo;

import com.d3.bi.basecommon.annotation.ldap.LdapObjectClass;
import com.d3.bi.basecommon.annotation.ldap.SetLdapDn;
import com.d3.bi.basecommon.annotation.ldap.SetLdapField;

/** 
 * @Description Ldap User Value Object.
 */
@LdapObjectClass(value = "person")
public class UserBean implements D3biValueObject {
  
    private String userID;
    
    private String userName;
    
    private String password;
    
    private String userComment;
    
    private String phone;
    
    private String dn;
    
    private String roleIds;
    
    public String getDn() {
        return dn;
    }

    @SetLdapDn
    public void setDn(String dn) {
        this.dn = dn;
    }
    
    
    
    /**
     * @return Returns the Phone.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone
     *            the Phone to set.
     */
    @SetLdapField("telephoneNumber")
    public void setPhone(String phone) {
        this.phone = phone;
    }

   

    /**
     * @return Returns the password.
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password
     *            the password to set.
     */
    @SetLdapField("userPassword")
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return Returns the userComment.
     */
    public String getUserComment() {
        return userComment;
    }

    /**
     * @param userComment The userComment to set.
     */
    @SetLdapField("sn")
    public void setUserComment(String userComment) {
        // The annotation maps userComment to sn, while userName maps to cn.
        this.userComment = userComment;
    }

    /**
     * @return Returns the userID.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * @param userID
     *            the userID to set.
     */
    @SetLdapDn
    public void setUserID(String userID) {
        this.userID = userID;
    }
    
    /**
     * @return Returns the userName.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     *            The userName to set.
     */
    @SetLdapField("cn")
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getRoleIds()
    {
        return roleIds;
    }
    /**
     * roleIds is the only setter here without an LDAP annotation. It also has no counterpart in
     * the RoleValue mapping.
     */
    public void setRoleIds(String roleIds)
    {
        this.roleIds = roleIds;
    }

    
}
