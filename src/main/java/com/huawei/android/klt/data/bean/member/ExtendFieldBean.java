/*
 * Holds one custom member field's id, name, value and type code, all kept as strings.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;

public class ExtendFieldBean extends BaseBean {

    //扩展字段id
    public String fieldId;

    //扩展字段名称
    public String fieldName;

    //扩展字段值
    public String fieldValue;

    //扩展字段类型 1.文本输入框2.单选3.多选
    public String fieldType;

}
