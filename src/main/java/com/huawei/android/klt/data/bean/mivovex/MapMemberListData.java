/*
 * Paged list of map participants; getData replaces a missing records list with a stored empty one.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class MapMemberListData extends BaseListBean {

    public List<MapMemberBean> records;

    public List<MapMemberBean> getData() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
