/*
 * Holds a user id, a role-id string, a delete-id string and a module id with no parsing or checks.
 * An unset user id reads as null, while the other three start as empty strings.
 */
package com.d3.bi.basecommon.vo;

public class MenuModuleValue implements D3biValueObject
{
    /**
     * The capitalised field name does not matter to JavaBeans; the accessor pair still exposes the
     * property as userID.
     */
    private String UserID = null;
    private String roleIDs = "";
    private String delIds = "";
    private String moduleId = "";
    
    
    public String getModuleId()
    {
        return moduleId;
    }
    public void setModuleId(String moduleId)
    {
        this.moduleId = moduleId;
    }
    public String getDelIds()
    {
        return delIds;
    }
    public void setDelIds(String delIds)
    {
        this.delIds = delIds;
    }
    public String getRoleIDs()
    {
        return roleIDs;
    }
    public void setRoleIDs(String roleIDs)
    {
        this.roleIDs = roleIDs;
    }
    public String getUserID()
    {
        return UserID;
    }
    public void setUserID(String userID)
    {
        UserID = userID;
    }
    
    
}
