/*
 * Paged list of map resources; getData never returns null, creating and keeping an empty list when
 * needed.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class MapResourceListData extends BaseListBean {

    public List<MapResourceBean> records;

    public List<MapResourceBean> getData() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
