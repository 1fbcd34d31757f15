/*
 * Bundles a user's account record, personal space and member details into one object.
 */
package com.huawei.android.klt.me.bean.info;

import com.huawei.android.klt.core.data.BaseBean;

public class UserInfoData extends BaseBean {
    public UserResBean userRes;
    public PersonSpaceBean personSpaceVo;
    public MemberDetailBean memberDetail;
}
