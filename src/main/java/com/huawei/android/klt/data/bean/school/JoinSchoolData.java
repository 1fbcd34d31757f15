/*
 * Response for joining a school or class by invite code, carrying the resulting MemberData.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.data.bean.member.MemberData;

/**
 * 通过邀请码加入校园/班级
 *
 */
public class JoinSchoolData extends BaseResultBean {
    public MemberData data;
    /**
     * Also requires data to be non-null, so after a true result callers can use data directly.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && data != null;
    }
}
