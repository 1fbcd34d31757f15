package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 请求 webview 被访问者的参数
 */
public class MuduRequestParams extends BaseBean {

    /**
     * 工具ID String
     */
    public String tool_id;

    /**
     * 用户ID String
     */
    public String userid;

    /**
     * 功能url String
     */
    public String mrtc_url;

    /**
     * 功能toolhashid String
     */
    public String tool_hashid;

    /**
     * WTOKEN String
     */
    public String wtoken;
}
