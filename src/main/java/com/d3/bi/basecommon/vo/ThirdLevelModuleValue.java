package com.d3.bi.basecommon.vo;

import java.util.Collection;

/**
 * @Description 封装第三层Module值对，之下包含第四层Module集合。
 */
public class ThirdLevelModuleValue implements D3biValueObject {

    /**
     * 第三层菜单项
     */
    private ModuleVo module;

    /**
     * 第四层菜单集合
     */
    private Collection forthLevelModuleValues;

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
        // getClass is compared, so an instance of a subclass never equals a ThirdLevelModuleValue.
        if (o == null || getClass() != o.getClass())
            return false;

        final ThirdLevelModuleValue that = (ThirdLevelModuleValue) o;

        if (checked != that.checked)
            return false;
        // The collection is compared before the module, which is the reverse of the other levels;
        // the result is the same either way. Both fields must be non-null here and in hashCode.
        if (!forthLevelModuleValues.equals(that.forthLevelModuleValues))
            return false;
        if (!module.equals(that.module))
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
        result = module.hashCode();
        result = 29 * result + forthLevelModuleValues.hashCode();
        // checked adds 1 or 0. For example, module hash 3, collection hash 2 and checked true give
        // 29*(29*3+2)+1 = 2582.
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
     * @return Returns the fourthLevelModules.
     */
    public Collection getForthLevelModuleValues() {
        // This pair and getForthModules/setForthModules read and write the same field. Setting
        // either one changes what both getters return.
        return forthLevelModuleValues;
    }

    /**
     * @param fourthLevelModules
     *            The fourthLevelModules to set.
     */
    public void setForthLevelModuleValues(Collection fourthLevelModules) {
        this.forthLevelModuleValues = fourthLevelModules;
    }

    /**
     * @return the fourthLevelModuleValues
     */
    public Collection getForthModules() {
        return forthLevelModuleValues;
    }

    /**
     * @param forthModules
     *            the fourthModules to set
     */
    public void setForthModules(Collection forthModules) {
        this.forthLevelModuleValues = forthModules;
    }

    /**
     * @return Returns the thirdLevelModule.
     */
    public ModuleVo getModule() {
        return module;
    }

    /**
     * @param thridModule
     *            The thridLevelModule to set.
     */
    public void setModule(ModuleVo thridModule) {
        this.module = thridModule;
    }

}
