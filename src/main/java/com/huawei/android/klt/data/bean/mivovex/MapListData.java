/*
 * Paged map list whose getData stores and returns an empty list when records is missing, never
 * null.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class MapListData extends BaseListBean {

    public List<MapBean> records;

    public List<MapBean> getData() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
