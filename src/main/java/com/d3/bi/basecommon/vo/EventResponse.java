/*
 * Carries the reply from the logic layer. businessData holds any returned result and d3biException
 * holds a Throwable when the call failed, and either may be null. equals, hashCode and toString
 * all cover both fields and treat two nulls as a match.
 */
package com.d3.bi.basecommon.vo;

import java.io.Serializable;

/**
 * @Description 应答事件，目的是在D3BI系统发送事件可以收到服务器端的反馈，包括逻辑处理的结果以及D3BI的Exception。
 */
public class EventResponse implements Serializable
{

    /**
     * 逻辑层返回数据，在本系统里只有在检索的Facade才需要定义该返回参数，并赋值。其他的不需要定义，也不需要用该参数。
     */
    private Object businessData;

    /**
     * The failure is stored as a field rather than thrown, so it travels back inside the response
     * object; any Throwable fits, errors included.
     */
    private Throwable d3biException;

    /**
     * 
     */
    public EventResponse()
    {
        super();
        businessData = null;
        d3biException = null;
    }

    /**
     * @param busiData
     * @param exception
     */
    public EventResponse(Object busiData, Throwable exception)
    {
        super();
        this.businessData = busiData;
        this.d3biException = exception;
    }

    /**
     * @return Returns the businesdata.
     */
    public Object getBusinessData()
    {
        return businessData;
    }

    /**
     * @param busiData
     *            The businesdata to set.
     */
    public void setBusinessData(Object busiData)
    {
        this.businessData = busiData;
    }

    /**
     * @return Returns the exception.
     */
    public Throwable getD3biException()
    {
        return d3biException;
    }

    /**
     * @param exception
     *            The exception to set.
     */
    public void setD3biException(Throwable exception)
    {
        this.d3biException = exception;
    }
    /**
     * 定义等于方法
     * @param obj
     *            需要比较的对象。
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof EventResponse))
        {
            return false;
        }
        EventResponse eventResponse =(EventResponse) obj;
         //当前对象的值为空时，要比较的对象中的值不为空则返回false；当前对象的值不为空时，比较两个对象中值对应的内容，不相等则返回false
         if(d3biException==null){
             if(eventResponse.getD3biException()!=null){
                 return false;
             }
         }else{
             // Throwable does not override equals, so unless a subclass does, this check passes
             // only when both responses hold the very same exception instance.
             if(!d3biException.equals(eventResponse.getD3biException())){
                 return false;
             }
         }
         //以下类似处理
         if(businessData==null){
             if(eventResponse.getBusinessData()!=null){
                 return false;
             }
         }else{
             if(!businessData.equals(eventResponse.getBusinessData())){
                 return false;
             }
         }
        return true;
    }
    /**
     * 重写父类object的hashCode
     */
    public int hashCode()
    {
        //依次合并各属性的hashCode，属性为空则取零
        final int multiplicator = 29;
        // The hash starts from businessData even though equals checks the exception first; the
        // order changes only the number, not consistency. Example: businessData "a" (hash 97) with
        // no exception gives 29*97+0=2813.
        int hashValue = (businessData==null? 0 : businessData.hashCode());
        hashValue = multiplicator * hashValue + (d3biException==null? 0 : d3biException.hashCode());
        return hashValue;
    }
    /**
     * 重写父类object的toString
     */
    public String toString()
    {
    // 以key－value的形式显示输出。
        StringBuffer result = new StringBuffer();
        // A fresh response prints as "{ businessData null d3biException null }", because
        // StringBuffer writes null references as "null".
        result.append("{ businessData ");
        result.append(businessData);
        result.append(" d3biException ");
        result.append(d3biException);
        result.append(" }");
        return (result.toString());
    }
}
