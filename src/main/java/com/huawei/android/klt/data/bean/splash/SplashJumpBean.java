package com.huawei.android.klt.data.bean.splash;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Whether to close data structure of splash screen page
 */
public class SplashJumpBean extends BaseBean {
    private static final long serialVersionUID = 8807450418055468197L;

    /**
     * Defaults are no task clearing and an empty URL, so an unfilled bean never gives a null
     * brochureUrl.
     */
    public boolean cleanTask = false;

    public String brochureUrl = "";
}
