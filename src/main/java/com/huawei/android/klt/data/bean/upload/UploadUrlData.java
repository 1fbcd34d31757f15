/*
 * Response wrapper whose data field holds one parsed UploadUrlBean upload result.
 */
package com.huawei.android.klt.data.bean.upload;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 上传结果
 */
public class UploadUrlData extends BaseBean {
    public UploadUrlBean data;
}
