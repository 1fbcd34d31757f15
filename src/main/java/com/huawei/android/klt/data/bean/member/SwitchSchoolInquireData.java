/*
 * Inquiry response pairing the invite-check bean in data with a success flag.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseResultBean;

public class SwitchSchoolInquireData extends BaseResultBean {

    public InquiredBean data;

    /**
     * 是否成功
     */
    public boolean result;
}
