package com.d3.bi.basecommon.vo;

import com.d3.bi.basecommon.annotation.ldap.SetLdapDn;
import com.d3.bi.basecommon.annotation.ldap.SetLdapField;

import java.io.Serializable;

/**
 * @Description Role Value Object.
 */
public class RoleValue implements Serializable {
    /**
     * Constructor.
     */
    public RoleValue() {
    }

    /**
     * Constructor.
     * 
     * @param roleId
     *            id to inject.
     */
    public RoleValue(String roleId) {
        // RoleValue is only Serializable, not a D3biValueObject, so BaseEvent.setValueObject
        // cannot take it.
        this.roleId = roleId;
    }

    // ~ Instance fields
    // --------------------------------------------------------

    /**
     * Role Id.
     */
    private String roleId;

    /**
     * Role Name.
     */
    private String roleName;

    /**
     * Role Comment.
     */
    private String roleComment;

    // ~ Methods
    // ----------------------------------------------------------------

    /**
     * @return Returns the roleComment.
     */
    public String getRoleComment() {
        return roleComment;
    }

    /**
     * @param roleComment the roleComment to set.
     */
    @SetLdapField("description") 
    public void setRoleComment(String roleComment) {
        // The annotation names the standard LDAP attribute description. cn is given to roleName,
        // and roleId carries @SetLdapDn rather than a field name.
        this.roleComment = roleComment;
    }
    /**
     * @return Returns the roleId.
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * @param roleId
     *            The roleId to set.
     */
    @SetLdapDn
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * @return Returns the roleName.
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * @param roleName
     *            The roleName to set.
     */
    @SetLdapField("cn") 
    public void setRoleName(String roleName) {
        // UserBean gives the same cn attribute name to its userName.
        this.roleName = roleName;
    }

}
