/*
 * Carries one long value, smallVideoLMT, for a micro-video card on top of BaseBean.
 */
package com.huawei.android.klt.data.bean.redhot;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 微视频卡片bean
 *
 */

public class SmallVideoCardBean extends BaseBean {
    public long smallVideoLMT;
}
