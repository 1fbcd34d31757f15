/*
 * Response wrapper carrying the added member's record in its data field.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseResultBean;

public class AddMemberData extends BaseResultBean {

    public MemberData data;
}
