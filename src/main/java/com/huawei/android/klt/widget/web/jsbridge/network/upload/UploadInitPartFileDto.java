/*
 * Plain data object that carries a file name and a media type, with no behaviour of its own.
 */
package com.huawei.android.klt.widget.web.jsbridge.network.upload;

import com.huawei.android.klt.core.data.BaseBean;

public class UploadInitPartFileDto extends BaseBean {
    private static final long serialVersionUID = 8469052863825480217L;
    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 文件媒体类型
     */
    public String mediaType;
}
