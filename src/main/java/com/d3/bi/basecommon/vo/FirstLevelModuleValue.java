/*
 * Groups a first-level menu ModuleVo with the collection of its second-level entries and a checked
 * flag for the page. equals and hashCode both read all three fields. Both dereference firstModule
 * and the collection, so these must be set before either method runs, or a NullPointerException
 * follows.
 */
package com.d3.bi.basecommon.vo;

import java.util.Collection;

/**
 * @Description 封装第一层Module值对。
 *              将第二层所有Module包装成一个集合，放在一级Module下面。
 */
public class FirstLevelModuleValue implements D3biValueObject {

    /**
     * 第一层菜单项
     */
    private ModuleVo firstModule;

    /**
     * 第二层菜单集合
     */
    private Collection secondLevelModuleValues;

    /**
     * 前端页面应该显示的选中状态。
     */
    private boolean checked;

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

        final FirstLevelModuleValue that = (FirstLevelModuleValue) o;

        if (checked != that.checked)
            return false;
        // This calls ModuleVo's equals, which skips fields that are null on its own side, so
        // a.equals(b) can hold while b.equals(a) does not.
        if (!firstModule.equals(that.firstModule))
            return false;
        if (!secondLevelModuleValues.equals(that.secondLevelModuleValues))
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
        // ModuleVo hashes only its moduleId. Example: module hash h1, collection hash h2 and
        // checked true give 29*(29*h1+h2)+1.
        result = firstModule.hashCode();
        result = 29 * result + secondLevelModuleValues.hashCode();
        result = 29 * result + (checked ? 1 : 0);
        return result;
    }

    /**
     * @return Returns the checked.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * @param checked
     *            The checked to set.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * @return Returns the firstModule.
     */
    public ModuleVo getFirstModule() {
        return firstModule;
    }

    /**
     * @param firstModule
     *            The firstModule to set.
     */
    public void setFirstModule(ModuleVo firstModule) {
        this.firstModule = firstModule;
    }


    /**
     * @return secondLevelModuleValues.
     */
    public Collection getSecondModules() {
        // The getter and setter names differ from the field, so JavaBeans tools see this property
        // as secondModules, not secondLevelModuleValues.
        return secondLevelModuleValues;
    }

    /**
     * @param sModules
     *            the secondModules to set.
     */
    public void setSecondModules(Collection sModules) {
        this.secondLevelModuleValues = sModules;
    }

}
