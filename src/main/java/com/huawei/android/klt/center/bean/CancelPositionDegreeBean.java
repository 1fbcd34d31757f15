/*
 * Holds the parsed response for cancelling a position degree: an integer data value, details text
 * and a result code.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class CancelPositionDegreeBean extends BaseBean {
    public int data;
    public String details;
    public int resultCode;
}
