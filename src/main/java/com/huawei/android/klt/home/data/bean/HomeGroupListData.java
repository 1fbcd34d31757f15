/*
 * A page of group records with its total and an id.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class HomeGroupListData extends BaseResultBean {

    private static final long serialVersionUID = 5923910514091951748L;
    public int total;

    public List<GroupBean> records;

    public String id;

    /**
     * Replaces a null records list with a new empty one and stores it. Callers can then iterate or
     * add without a null check, and later calls return the same list.
     */
    public List<GroupBean> getGroupList() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
