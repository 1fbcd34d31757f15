/*
 * Carries the file name for a part-file upload initialisation request.
 */
package com.huawei.android.klt.video.publish;

import com.huawei.android.klt.core.data.BaseBean;

public class InitPartFileDto extends BaseBean {
    public String fileName;
}
