/*
 * Carries a scene code, a content text and a content name as the payload sent to check content
 * published in a school.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 检查校园发布内容
 */
public class CheckSchoolPostData extends BaseBean {
    private static final long serialVersionUID = -193170502101936372L;
    public String sceneCode;
    public String content;
    public String contentName;
}
