package com.d3.bi.basecommon.vo;

/**
 * @Description Module Value
 */
public class ModuleVo implements D3biValueObject {

    /**
     * 等于方法，只比较当前对象中不为空的属性
     * 
     * @param o
     *            需要比较的对象。
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass is compared, so a subclass instance never equals a ModuleVo.
        if (o == null || getClass() != o.getClass())
            return false;

        final ModuleVo moduleVo = (ModuleVo) o;

        // Only fields that are non-null on this object are compared. For example, new
        // ModuleVo("m1") equals any ModuleVo whose moduleId is "m1", whatever its other fields
        // hold.
        if (dn != null && !dn.equals(moduleVo.dn))
            return false;
        if (moduleDesc != null && !moduleDesc.equals(moduleVo.moduleDesc))
            return false;
        if (moduleId != null && !moduleId.equals(moduleVo.moduleId))
            return false;
        // Byte.equals compares values, so two separately boxed Bytes holding the same number
        // match.
        if (moduleLevel != null && !moduleLevel.equals(moduleVo.moduleLevel))
            return false;
        if (moduleName != null && !moduleName.equals(moduleVo.moduleName))
            return false;
        if (moduleUrl != null && !moduleUrl.equals(moduleVo.moduleUrl))
            return false;
        if (showIndex != null && !showIndex.equals(moduleVo.showIndex))
            return false;
        if (superId != null && !superId.equals(moduleVo.superId))
            return false;

        return true;
    }

    /**
     * 重写父类object的hashCode
     */
    public int hashCode() {
        // equals skips the fields that are null on its own side, so only moduleId is hashed:
        // new ModuleVo("m1") hashes like any ModuleVo whose moduleId is "m1".
        int result = 0;
        if (moduleId != null) {
            result = moduleId.hashCode();
        }
        return result;
    }

    /**
     * 模块id
     */
    private String moduleId;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 模块描述
     */
    private String moduleDesc;

    /**
     * 模块url
     */
    private String moduleUrl;

    /**
     * 模块级别
     */
    private Byte moduleLevel;

    /**
     * 模块显示顺序
     */
    private Byte showIndex;

    /**
     * 上级模块id
     */
    private String superId;

    /**
     * 模块dn
     */
    private String dn;

    /**
     * Constructor.
     */
    public ModuleVo() {
    }

    /**
     * Constructor.
     * 
     * @param moduleId
     *            id to inject.
     */
    public ModuleVo(final String moduleId) {
        // Only the id is set. The remaining fields stay null and are skipped by this object's
        // equals and hashCode.
        super();
        this.moduleId = moduleId;
    }
  
    /**
     * @return Returns the moduleId.
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * @param moduleId
     *            The moduleId to set.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * @return Returns the moduleName.
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * @param moduleName
     *            The moduleName to set.
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * @return Returns the moduleDesc.
     */
    public String getModuleDesc() {
        return moduleDesc;
    }

    /**
     * @param moduleDesc
     *            The moduleDesc to set.
     */
    public void setModuleDesc(String moduleDesc) {
        this.moduleDesc = moduleDesc;
    }

    /**
     * @return Returns the moduleUrl.
     */
    public String getModuleUrl() {
        return moduleUrl;
    }

    /**
     * @param moduleUrl
     *            The moduleUrl to set.
     */
    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    /**
     * @return Returns the moduleLevel.
     */
    public Byte getModuleLevel() {
        return moduleLevel;
    }

    /**
     * @param moduleLevel
     *            The moduleLevel to set.
     */
    public void setModuleLevel(Byte moduleLevel) {
        this.moduleLevel = moduleLevel;
    }

    /**
     * @return Returns the showIndex.
     */
    public Byte getShowIndex() {
        return showIndex;
    }

    /**
     * @param showIndex
     *            The showIndex to set.
     */
    public void setShowIndex(Byte showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * @return Returns the superId.
     */
    public String getSuperId() {
        return superId;
    }

    /**
     * @param superId
     *            The superId to set.
     */
    public void setSuperId(String superId) {
        this.superId = superId;
    }

    /**
     * @return Returns the dn.
     */
    public String getDn() {
        return dn;
    }

    /**
     * @param dn
     *            The dn to set.
     */
    public void setDn(String dn) {
        this.dn = dn;
    }

}
