package com.d3.bi.basecommon.vo;

import java.io.Serializable;

/**
 * @Description 所有封装在BaseEvent中的对象，必须实现些接口，定义值对象的行为。
 */
public interface D3biValueObject extends Serializable
{

}
