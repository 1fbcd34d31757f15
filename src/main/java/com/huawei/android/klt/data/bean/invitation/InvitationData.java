/*
 * Result bean wrapping a single invitation record in data.
 */
package com.huawei.android.klt.data.bean.invitation;

import com.huawei.android.klt.core.data.BaseResultBean;

public class InvitationData extends BaseResultBean {
    public InvitationBean data;
}
