/*
 * Paged member list whose getData never returns null, creating and storing an empty list when
 * records is absent.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class MemberListData extends BaseListBean {

    public List<MemberData> records;

    public List<MemberData> getData() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
