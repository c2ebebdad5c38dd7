/*
 * Groups a second-level menu ModuleVo with the collection of third-level entries beneath it and a
 * page checked flag. equals and hashCode use all three fields and dereference the module and the
 * collection without null checks, so both must be set first.
 */
package com.d3.bi.basecommon.vo;

import java.util.Collection;

/**
 * @Description 封装二级Module值对，之下包含三级Module，
 *              变量为二级Module和所有下属3级Module。
 */
public class SecondLevelModuleValue implements D3biValueObject {

    /**
     * 二级菜单项
     */
    private ModuleVo secondModule;

    /**
     * 第三层菜单集合
     */
    private Collection thirdLevelModuleValues;

    /**
     * 前端页面应该显示的选中状态。
     */
    private boolean checked;

    /**
     * @return Returns the checked.
     */
    public boolean isChecked() {
        return checked;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final SecondLevelModuleValue that = (SecondLevelModuleValue) o;

        if (checked != that.checked)
            return false;
        // ModuleVo's equals ignores the fields that are null on the calling side, so this
        // comparison is not symmetric when the two modules carry different null fields.
        if (!secondModule.equals(that.secondModule))
            return false;
        if (!thirdLevelModuleValues.equals(that.thirdLevelModuleValues))
            return false;

        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int result;
        // Only the module's moduleId feeds its hash. Example: module hash 1, collection hash 0 and
        // checked false give 29*(29*1+0)+0=841.
        result = secondModule.hashCode();
        result = 29 * result + thirdLevelModuleValues.hashCode();
        result = 29 * result + (checked ? 1 : 0);
        return result;
    }

    /**
     * @param checked
     *            The checked to set.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * @return Returns the secondModule.
     */
    public ModuleVo getSecondModule() {
        return secondModule;
    }

    /**
     * @param secondModule
     *            The secondModule to set.
     */
    public void setSecondModule(ModuleVo secondModule) {
        this.secondModule = secondModule;
    }

    /**
     * @return the thirdLevelModules
     */
    public Collection getThirdModules() {
        // The accessors are named thirdModules while the field is thirdLevelModuleValues, so
        // bean-based binding uses thirdModules.
        return thirdLevelModuleValues;
    }

    /**
     * @param thridModules
     *            the thirdModules to set
     */
    public void setThirdModules(Collection thridModules) {
        this.thirdLevelModuleValues = thridModules;
    }
}
