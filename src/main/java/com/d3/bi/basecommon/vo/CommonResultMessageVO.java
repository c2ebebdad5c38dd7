/*
 * Holds a message for a result or error page plus an optional list of links, each a String[] whose
 * index 0 is the link and index 1 the text after it. The message starts as an empty string and the
 * list starts as null.
 */
package com.d3.bi.basecommon.vo;

import java.util.List;

/** 
 *@Description 出错消息页面实体对象，在这个vo中除了定义错误消息外，还定义出错连接地址以及链接文字
 */
public class CommonResultMessageVO implements D3biValueObject
{
    /**
     * 页面显示的消息(出错消息)
     */
    private String message = "";
    /**
     * 出错时，页面上显示的内容 每个String[]存一个链接和链接后的文字，如String[0]是链接， String[1]是链接后的文字，则可以放到 hrefList
     */
    private List<String[]> hrefList;
    public List<String[]> getHrefList()
    {
        return hrefList;
    }
    public void setHrefList(List<String[]> hrefList)
    {
        this.hrefList = hrefList;
    }
    public String getMessage()
    {
        return message;
    }
    public void setMessage(String message)
    {
        this.message = message;
    }
    
    
}
