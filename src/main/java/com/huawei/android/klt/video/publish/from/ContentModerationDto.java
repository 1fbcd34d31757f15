/*
 * A pair of strings with no checks. Each instance holds one text, so a form with several texts
 * needs several instances.
 */
package com.huawei.android.klt.video.publish.from;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * One text sent to the content check before publishing, with the name of the field it comes from.
 */
public class ContentModerationDto extends BaseBean {
    public String contentName;
    public String content;
}
