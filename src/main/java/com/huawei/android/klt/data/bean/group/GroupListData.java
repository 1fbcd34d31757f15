/*
 * Paged group list whose records getter never returns null.
 */
package com.huawei.android.klt.data.bean.group;

import com.huawei.android.klt.core.data.BaseListBean;
import com.huawei.android.klt.core.login.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class GroupListData extends BaseListBean {
    public List<GroupBean> records;

    public List<GroupBean> getGroupList() {
        // A missing list is replaced by an empty one that is stored back, so later calls return
        // that same list.
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
