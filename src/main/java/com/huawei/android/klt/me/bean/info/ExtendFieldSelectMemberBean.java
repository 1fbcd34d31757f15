/*
 * Carries one extended profile field of a member (id, column, name, type, value and a required
 * flag), with getters that turn a null name, type or value into an empty string.
 */
package com.huawei.android.klt.me.bean.info;

import com.huawei.android.klt.core.data.BaseBean;

public class ExtendFieldSelectMemberBean extends BaseBean {
    private static final long serialVersionUID = 8572013373183338291L;

    public String fieldValue;

    public String fieldType;

    public String fieldName;

    /**
     * isRequired is text, not a boolean, so its value has to be compared as a string.
     */
    public String isRequired;

    public String fieldId;

    public String fieldColumn;

    /**
     * getFieldName
     *
     * @return 字段名称，为null时返回空串
     */
    public String getFieldName() {
        return this.fieldName == null ? "" : this.fieldName;
    }

    /**
     * getFieldType
     *
     * @return 字段类型，为null时返回空串
     */
    public String getFieldType() {
        return this.fieldType == null ? "" : this.fieldType;
    }

    /**
     * getFieldValue
     *
     * @return 字段值，为null时返回空串
     */
    public String getFieldValue() {
        return this.fieldValue == null ? "" : this.fieldValue;

    }
}
