/*
 * Holds the AI assistant's branding as received in a response: display name, slogan, welcome text,
 * logo address and whether the default branding applies.
 */
package com.huawei.android.klt.widget.ai;

import com.huawei.android.klt.core.data.BaseBean;

public class KLTAiLogo extends BaseBean {

    private static final long serialVersionUID = -8326654832820485482L;

    /**
     * 名称
     */
    public String fullName;

    /**
     * 格言(标语)
     */
    public String logoSlogan;

    /**
     * 欢迎语
     */
    public String welcomeMessage;

    /**
     * logo图标地址
     */
    public String logoUrl;

    /**
     * 是否使用默认
     */
    public boolean isDefault;
}
