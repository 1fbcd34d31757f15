package com.huawei.android.klt.live.data.bean.mudu;

/**
 * 免登录信息
 */
public class ToolFreeLoginData extends MuduBaseData {
    /**
     * WTOKEN String
     */
    public String wtoken;

    /**
     * 用户ID String
     */
    public String userid;
}
