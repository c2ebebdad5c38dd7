/*
 * Describes a table for a page. It holds the title, table id, columns, row data and page size,
 * plus buttons, form targets and the text shown above and below the table. Boolean flags switch
 * export, serial numbers, the back button, batch buttons and iframe links. Every member is a plain
 * field with a getter and setter, and no method checks, copies or links its input to other fields.
 * VIEW_HTML, VIEW_XLS and VIEW_ALL are string constants for view modes that the class itself never
 * reads.
 */
package com.d3.bi.basecommon.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description 页面封装的表格实体,包括表头和表行数据
 */
public class CommonListVo implements Serializable, D3biValueObject
{
    /**
     * HTML
     */
    public static final String VIEW_HTML = "html";
    /**
     * 导出EXCEL
     */
    public static final String VIEW_XLS = "xls";
    /**
     * 全部
     */
    public static final String VIEW_ALL = "all";
    
    /**
     * 列表的说明
     */
    private String title;
    
    /**
     * table id
     */
    private String tableId;
    
    /**
     * 导出excel
     */
    private boolean exportFlag;
    
    /**
     * 列表页
     */
    private String decorator;
    /**
     * 列表数据
     */
    private ArrayList dataList;
    /**
     * 列表的列
     */
    private ArrayList columnList;
    /**
     * 每页显示的记录条数
     */
    private Integer pagesize;
    
    /**
     * 查询条件是否保存到Session
     */
    private boolean statuSaveToSession;
    
    /**
     * typeList, like columnList, dataList and buttonsInfo, is a raw ArrayList, so the element
     * types are set by whatever code fills it and are never checked here.
     */
    private ArrayList typeList;
    private String actionTo;
    private String formActionTo;
    private String submitButtonName;
    private String submitButtonTitle;
    private String submitButtonOnClick;
    
    /**
     * 是否显示返回按钮
     */
    private boolean showBackButton;

    /**
     * 列表按钮名称和.do名称
     */
    private ArrayList buttonsInfo;
    
    /**
     * 是否显示前面的序号
     */
    private boolean showSerialNum;
    
    private String headDesc;
    private String footDesc;
    
    /**
     * 是否显示批量操作按钮
     */
    private boolean showDefaultButton = false;
    /**
     * 页面自定义的数组对象
     */
    private String[] defaultArray;
    
    // 点击查看链接是否是通过iFrame来显示
    private boolean isShowIframe = false;
    private String iframeStr;
    
    
    
         
    
    /**
     * iframeStr is stored and returned exactly as given; nothing in this class ties it to the
     * isShowIframe flag.
     */
    public String getIframeStr()
    {
        return iframeStr;
    }
    
    public void setIframeStr(String iframeStr)
    {
        this.iframeStr = iframeStr;
    }
    
    public boolean isShowBackButton()
    {
        return showBackButton;
    }
    
    public void setShowBackButton(boolean showBackButton)
    {
        this.showBackButton = showBackButton;
    }

    /**
     * The field is an Integer rather than an int, so getPagesize returns null until setPagesize is
     * called with a value.
     */
    public Integer getPagesize()
    {
        return pagesize;
    }
    
    public void setPagesize(Integer pagesize)
    {
        this.pagesize = pagesize;
    }
    
    /**
     * This returns the stored list itself rather than a copy, so a caller that adds or removes
     * columns changes this object.
     */
    public ArrayList getColumnList()
    {
        return columnList;
    }
    
    public void setColumnList(ArrayList columnList)
    {
        this.columnList = columnList;
    }
    
    public ArrayList getDataList()
    {
        return dataList;
    }
    
    /**
     * For a boolean, JavaBeans also accepts a get-prefixed reader, so this pair still exposes a
     * property named exportFlag.
     */
    public boolean getExportFlag()
    {
        return exportFlag;
    }
    
    public void setExportFlag(boolean exportFlag)
    {
        this.exportFlag = exportFlag;
    }
    
    /**
     * The caller's list is kept by reference, so later changes the caller makes to it show up
     * here.
     */
    public void setDataList(ArrayList dataList)
    {
        this.dataList = dataList;
    }
    
    public String getDecorator()
    {
        return decorator;
    }
    
    public void setDecorator(String decorator)
    {
        this.decorator = decorator;
    }  
    
    public boolean isStatuSaveToSession()
    {
        return statuSaveToSession;
    }
    
    public void setStatuSaveToSession(boolean statuSaveToSession)
    {
        this.statuSaveToSession = statuSaveToSession;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public ArrayList getTypeList()
    {
        return typeList;
    }
    
    public void setTypeList(ArrayList typeList)
    {
        this.typeList = typeList;
    }
    
    public String getActionTo()
    {
        return actionTo;
    }
    
    public void setActionTo(String actionTo)
    {
        this.actionTo = actionTo;
    }
    
    public String getSubmitButtonName()
    {
        return submitButtonName;
    }
    
    /**
     * The parameter name differs from the field, but the property is still submitButtonName,
     * because JavaBeans takes the name from the accessor pair.
     */
    public void setSubmitButtonName(String buttonName)
    {
        this.submitButtonName = buttonName;
    }
    
    public String getSubmitButtonTitle()
    {
        return submitButtonTitle;
    }
    
    public void setSubmitButtonTitle(String buttonTitle)
    {
        this.submitButtonTitle = buttonTitle;
    }
    
    public String getFormActionTo()
    {
        return formActionTo;
    }
    
    public void setFormActionTo(String formActionTo)
    {
        this.formActionTo = formActionTo;
    }
    
    public String getTableId()
    {
        return tableId;
    }
    
    public void setTableId(String tableId)
    {
        this.tableId = tableId;
    }

    public boolean isShowSerialNum()
    {
        return showSerialNum;
    }
    
    public void setShowSerialNum(boolean showSerialNum)
    {
        this.showSerialNum = showSerialNum;
    }
    
    public ArrayList getButtonsInfo()
    {
        return buttonsInfo;
    }
    
    /**
     * The list reference is stored without looking at its contents; null is accepted and handed
     * back unchanged.
     */
    public void setButtonsInfo(ArrayList buttonsInfo)
    {
        this.buttonsInfo = buttonsInfo;
    }
    
    public String getSubmitButtonOnClick()
    {
        return submitButtonOnClick;
    }
    
    public void setSubmitButtonOnClick(String submitButtonOnClick)
    {
        this.submitButtonOnClick = submitButtonOnClick;
    }
    
    public String getFootDesc()
    {
        return footDesc;
    }
    
    public void setFootDesc(String footDesc)
    {
        this.footDesc = footDesc;
    }
    
    public String getHeadDesc()
    {
        return headDesc;
    }
    
    public void setHeadDesc(String headDesc)
    {
        this.headDesc = headDesc;
    }
    
    /**
     * @return the defaultArray
     */
    public String[] getDefaultArray()
    {
        // This returns the array itself, so writing into one of its elements changes the array
        // this object holds.
        return defaultArray;
    }
    
    /**
     * @param defaultArray
     *            the defaultArray to set
     */
    public void setDefaultArray(String[] defaultArray)
    {
        this.defaultArray = defaultArray;
    }
    
    /**
     * 是否显示批量操作按钮
     * @return the showDefaultButton
     */
    public boolean isShowDefaultButton()
    {
        return showDefaultButton;
    }
    
    /**
     * 设置批量操作按钮
     * @param showDefaultButton
     *            the showDefaultButton to set
     */
    public void setShowDefaultButton(boolean showDefaultButton)
    {
        this.showDefaultButton = showDefaultButton;
    }
    
    /**
     * @return the isShowIframe
     */
    public boolean isShowIframe()
    {
        // Under JavaBeans the boolean property is named showIframe, taken from isShowIframe and
        // setShowIframe rather than from the field name isShowIframe.
        return isShowIframe;
    }
    
    /**
     * @param isShowIframe
     *            the isShowIframe to set
     */
    public void setShowIframe(boolean isShowIframe)
    {
        this.isShowIframe = isShowIframe;
    }

}
