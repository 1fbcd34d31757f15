/*
 * Response holder with an integer resultCode and a nested data object carrying one docId string.
 * Both classes fix their serialVersionUID values.
 */
package com.huawei.android.klt.widget.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class EdmInitPartBean extends BaseBean {
    private static final long serialVersionUID = -7358688005469836845L;

    public int resultCode;

    public EdmInitPartDataBean data;

    public static class EdmInitPartDataBean extends BaseBean {
        private static final long serialVersionUID = 7257851635400240709L;

        public String docId;
    }
}
