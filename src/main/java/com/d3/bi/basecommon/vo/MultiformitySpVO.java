/*
 * Carries a stored procedure's input parameters as a list of string arrays; the getter returns the
 * stored list itself.
 */
package com.d3.bi.basecommon.vo;

import java.util.List;

/**
 * 封装多态存储过程的输入参数
 */
public class MultiformitySpVO implements D3biValueObject
{
    private List<String[]> inputParameterArr;

    public List<String[]> getInputParameterArr()
    {
        return inputParameterArr;
    }

    public void setInputParameterArr(List<String[]> inputParameterArr)
    {
        this.inputParameterArr = inputParameterArr;
    }
    
}
