/*
 * Carries one request from the control layer to the logic layer. It holds a bean key naming the
 * target facade, a method name, and a D3biValueObject with the call's extra data. The no-argument
 * constructor leaves all three null, so they are then filled by setters, while the three-argument
 * constructor sets them in one step. equals, hashCode and toString all cover the same three fields
 * and treat two nulls as a match. That lets events work as map keys or set members, provided no
 * field changes while an event is stored.
 */
package com.d3.bi.basecommon.vo;

import java.io.Serializable;

/**
 * @Description 封装从控制层发送到逻辑层的事件。采用单向请求－单向响应的模式，不考虑返回结果到底什么样子。
 * 如果有错误就会抛出异常，否则就往后走。如果逻辑错误的话，就是不放行，停在当前页面，这种行为由封装的valueobject决定。
 */
public class BaseEvent implements Serializable
{

    /**
     * D3biValueObject代表此事件的除了目标以外的额外属性。
     */
    private D3biValueObject valueObject;

    /**
     * 代表此事件的目标方法。
     */
    private String methodName;

    /**
     * 该参数告诉事件接收者，该对象的具体目标Bean即Facade是哪一个。
     */
    private String beanKeyRef;

    /**
     * 构造方法
     */
    public BaseEvent()
    {
        // These explicit nulls repeat the defaults Java already gives object fields, so an event
        // built this way names no target until the setters run.
        beanKeyRef = null;
        methodName = null;
        valueObject = null;
    }

    /**
     * @param beanRef
     * @param methodName
     * @param valueObject
     */
    public BaseEvent(String beanRef, String methodName,
            D3biValueObject valueObject)
    {
        super();
        beanKeyRef = beanRef;
        this.methodName = methodName;
        this.valueObject = valueObject;
    }

    /**
     * 取发送事件目标的BeanID，在接受端这个参数吧firebean的beanID填入。
     * 
     * @return Returns the bean.
     */
    public String getBeanKeyRef()
    {
        return beanKeyRef;
    }

    /**
     * 设定事件发送入口参数。
     * 
     * @param bean
     *            spring的ID,用于查找对应的bean
     */
    public void setBeanKeyRef(String bean)
    {
        this.beanKeyRef = bean;
    }

    /**
     * 取发送事件的方法名称。
     * 
     * @return String
     */
    public String getMethodName()
    {
        return methodName;
    }

    /**
     * 设定事件发送方法目标名称。
     * 
     * @param method
     *            方法名称。
     */
    public void setMethodName(String method)
    {
        this.methodName = method;
    }

    /**
     * 取发送事件的值對象
     * 
     * @return Object
     */
    public Object getValueObject()
    {
        // The field is typed D3biValueObject but is returned as Object, so callers cast it back to
        // D3biValueObject or a concrete subtype.
        return valueObject;
    }

    /**
     * @param obj
     *            需要传达的值对象。
     */
    public void setValueObject(D3biValueObject obj)
    {
        this.valueObject = obj;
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
        if (!(obj instanceof BaseEvent))
        {
            return false;
        }
        BaseEvent baseEvent =(BaseEvent) obj;
         //当前对象的值为空时，要比较的对象中的值不为空则返回false；当前对象的值不为空时，比较两个对象中值对应的内容，不相等则返回false
         if(valueObject==null){
             if(baseEvent.getValueObject()!=null){
                 return false;
             }
         }else{
             // Equality here rests on the value object's own equals. A value object class that
             // keeps Object's equals compares by identity, so two events carrying separate but
             // identical-looking value objects are unequal.
             if(!valueObject.equals(baseEvent.getValueObject())){
                 return false;
             }
         }
         //以下类似处理
         if(beanKeyRef==null){
             if(baseEvent.getBeanKeyRef()!=null){
                 return false;
             }
         }else{
             if(!beanKeyRef.equals(baseEvent.getBeanKeyRef())){
                 return false;
             }
         }
         if(methodName==null){
             if(baseEvent.getMethodName()!=null){
                 return false;
             }
         }else{
             if(!methodName.equals(baseEvent.getMethodName())){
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
        // The fields are folded in the order valueObject, methodName, beanKeyRef, and overflow
        // simply wraps. Example: with valueObject and beanKeyRef null and methodName "a" (hash
        // 97), the steps give 0, then 29*0+97=97, then 29*97+0=2813.
        int hashValue = (valueObject==null? 0 : valueObject.hashCode());
        hashValue = multiplicator * hashValue + (methodName==null? 0 : methodName.hashCode());
        hashValue = multiplicator * hashValue + (beanKeyRef==null? 0 : beanKeyRef.hashCode());
        return hashValue;
    }
    /**
     * 重写父类object的toString
     */
    public String toString()
    {
    // 以key－value的形式显示输出。
    StringBuffer result = new StringBuffer();
    // StringBuffer.append(Object) writes null as "null", so a fresh event prints as "{ valueObject
    // null methodName null beanKeyRef null }".
    result.append("{ valueObject ");
    result.append(valueObject);
    result.append(" methodName ");
    result.append(methodName);
    result.append(" beanKeyRef ");
    result.append(beanKeyRef);
    result.append(" }");
    return (result.toString());
    }
}
