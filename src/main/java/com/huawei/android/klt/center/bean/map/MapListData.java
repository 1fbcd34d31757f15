/*
 * Holds one page of learning-map results: a public count next to the list of MapListBean entries,
 * with no logic of its own.
 */
package com.huawei.android.klt.center.bean.map;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 我的地图列表BEAN
 */
public class MapListData extends BaseBean {
    private static final long serialVersionUID = 959478835180481327L;

    public int count;
    public List<MapListBean> learningRecords;
}
