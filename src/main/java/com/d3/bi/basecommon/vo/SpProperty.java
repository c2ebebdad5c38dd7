/*
 * Describes one stored procedure call: its name, an array of input parameter entries and a
 * separate array of values. It implements neither D3biValueObject nor Serializable, so it cannot
 * be placed in a BaseEvent.
 */
package com.d3.bi.basecommon.vo;

/** 
 *@Description 存储过程的定义
 */
public class SpProperty
{
    /**
     * 存储过程名称
     */
    private String spName;
    /**
     * The two arrays are set separately, and no check keeps their lengths equal.
     */
    private String[] inParameter;
    private String[] parameterValue;

    public String[] getInParameter()
    {
        return inParameter;
    }
    public void setInParameter(String[] inParameter)
    {
        this.inParameter = inParameter;
    }
    public String[] getParameterValue()
    {
        return parameterValue;
    }
    public void setParameterValue(String[] parameterValue)
    {
        this.parameterValue = parameterValue;
    }
    public String getSpName()
    {
        return spName;
    }
    public void setSpName(String spName)
    {
        this.spName = spName;
    } 
    
}
