/*
 * Carries the input parameters for a statistics stored procedure call and a raw List for its
 * results. Both are stored and returned by reference, with no copying.
 */
package com.d3.bi.basecommon.vo;

import java.util.List;

/**
 * @Description 封装统计时调用SP传递的值对象
 */
public class SpStatVO implements D3biValueObject
{
    private String[] inputParameter;
    private List resultList;
    
    public String[] getInputParameter()
    {
        return inputParameter;
    }
    public void setInputParameter(String[] inputParameter)
    {
        this.inputParameter = inputParameter;
    }
    public List getResultList()
    {
        return resultList;
    }
    public void setResultList(List resultList)
    {
        this.resultList = resultList;
    }

}
