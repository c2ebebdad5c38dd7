/*
 * Pairs an arbitrary cached object with a java.sql.Date so both travel as one D3biValueObject; the
 * accessors read and write the fields with no checks.
 */
package com.d3.bi.basecommon.vo;

import java.sql.Date;

public class CacheValueObject implements D3biValueObject
{
    private Object cacheObject;
    private Date transactionDate;
    
    public Object getCacheObject()
    {
        return cacheObject;
    }

    public void setCacheObject(Object cacheObject)
    {
        this.cacheObject = cacheObject;
    }
    
    public Date getTransactionDate()
    {
        return transactionDate;
    }
    
    public void setTransactionDate(Date transactionDate)
    {
        this.transactionDate= transactionDate;
    }

}
