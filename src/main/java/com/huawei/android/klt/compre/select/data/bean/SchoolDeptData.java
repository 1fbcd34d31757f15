/*
 * Carries a list of SchoolDeptBean records, an orders list, four int fields and three boolean
 * flags, none of which its own code reads. getOrders and getRecords store and return an empty list
 * when the field is null, so neither getter returns null.
 */
package com.huawei.android.klt.compre.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolDeptData extends BaseBean {
    private static final long serialVersionUID = 4286600365832549420L;
    public int current;
    public List<SchoolDeptBean> orders;
    public int size;
    public boolean searchCount;
    public List<SchoolDeptBean> records;
    public int total;
    public boolean hitCount;
    public boolean optimizeCountSql;
    public int pages;

    public List<SchoolDeptBean> getOrders() {
        if (orders == null) {
            orders = new ArrayList<>();
        }
        return orders;
    }

    public List<SchoolDeptBean> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
