/*
 * Pairs an integer id with begin and end times stored as long values.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class DataUploadBean extends BaseBean {

    public int id;
    public long beginTime;
    public long endTime;

}
