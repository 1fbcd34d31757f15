/*
 * Paged list of map steps whose getData stores an empty list instead of returning null.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class MapStepListData extends BaseListBean {

    public List<MapStepBean> records;

    public List<MapStepBean> getData() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
