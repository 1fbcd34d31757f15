/*
 * Response holder with an integer resultCode and a nested data object carrying docId and docName
 * strings. Each class fixes its serialVersionUID value.
 */
package com.huawei.android.klt.widget.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class EdmMergePartBean extends BaseBean {
    private static final long serialVersionUID = -4078996483926095693L;

    public int resultCode;

    public EdmMergePartDataBean data;

    public static class EdmMergePartDataBean extends BaseBean {
        private static final long serialVersionUID = 7140724558912798202L;

        public String docId;

        public String docName;
    }
}
