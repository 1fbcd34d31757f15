/*
 * Describes one position document with a long docSize and String id, name and type.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class PositionDescriptionBean extends BaseBean {

    private static final long serialVersionUID = -7133354194184965062L;
    public long docSize;
    public String docName;
    public String docType;
    public String docId;
}
