package com.huawei.android.klt.widget.filehelper.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 上传URL返回体
 */
public class UploadUrlData extends BaseBean {
    /**
     * 上传URL实体
     */
    public UploadUrlBean data;
}
