/*
 * Carries the school-join verification switch as a raw string value.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;

public class InquiredBean extends BaseBean {

    /**
     * 切校/申请加入学校是否打开校验开关
     */
    public String inviteSwitch;
}
