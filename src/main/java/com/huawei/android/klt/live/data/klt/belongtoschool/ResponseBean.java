package com.huawei.android.klt.live.data.klt.belongtoschool;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 是否校内直播返回实体类
 */
public class ResponseBean extends BaseBean {
    /**
     * Result code of the request; it stays 0 when the key is absent.
     */
    public int resultCode;

    public String details;

    /**
     * Both data and live are booleans and default to false when absent, so a missing key reads the
     * same as "off campus".
     */
    public boolean data;

    /**
     * 是否校内直播
     * <p>
     * true: 校内
     * <p>
     * false: 校外
     */
    public boolean live;

}
