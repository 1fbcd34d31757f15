/*
 * School configuration holding one video's name and URL.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 校园配置
 *
 */
public class SchoolConfigBean extends BaseBean {
    public String videoName;
    public String videoUrl;
}
