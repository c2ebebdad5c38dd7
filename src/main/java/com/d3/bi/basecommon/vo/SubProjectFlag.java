/*
 * Wraps a single string flag so it can travel as a D3biValueObject, for example inside a
 * BaseEvent.
 */
package com.d3.bi.basecommon.vo;

/** 
 *@Description 子项目标志的值对象。
 */
public class SubProjectFlag implements D3biValueObject
{
    private String flag;

    public String getFlag()
    {
        return flag;
    }

    public void setFlag(String subProjectFlag)
    {
        this.flag = subProjectFlag;
    }
}
