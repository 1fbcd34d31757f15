/*
 * Carries whether the AI entrance is shown to the current user, together with the logo
 * configuration that goes with it.
 */
package com.huawei.android.klt.widget.ai;

import com.huawei.android.klt.core.data.BaseBean;

public class KLTTenantAIModelStatus extends BaseBean {

    private static final long serialVersionUID = 7927472411630883124L;

    /**
     * 开启状态
     */
    public boolean aiEntranceVisibleToCurUser;

    /**
     * LOGO配置
     */
    public KLTAiLogo aiLogoConfig;
}
