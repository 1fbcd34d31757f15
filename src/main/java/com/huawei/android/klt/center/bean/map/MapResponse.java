/*
 * Top-level learning-map list response: a numeric code and a message around a MapListData payload,
 * as plain public fields with no logic.
 */
package com.huawei.android.klt.center.bean.map;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 我的地图列表接口返回BEAN
 */
public class MapResponse extends BaseBean {
    private static final long serialVersionUID = -7360718223047720954L;

    public int code;
    public MapListData data;
    public String message;
}
