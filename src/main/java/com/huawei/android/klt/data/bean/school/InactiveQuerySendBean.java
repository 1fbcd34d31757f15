/*
 * Carries the answer for inactive members as a raw string in data; this class gives the string no
 * meaning.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * @Description 长期未激活的成员列表 是否发送过短信邮件
 *
 */
public class InactiveQuerySendBean extends BaseResultBean {

    private static final long serialVersionUID = -5292333482295188735L;
    public String data;

}
