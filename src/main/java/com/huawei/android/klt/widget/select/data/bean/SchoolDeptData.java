/*
 * Carries one page of department records together with paging counters and flags. getRecords and
 * getOrders each replace a null list with a stored empty one, so entries added through them stay
 * in the bean.
 */
package com.huawei.android.klt.widget.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门
 */
public class SchoolDeptData extends BaseBean {
    public List<SchoolDeptBean> records;
    public int total;
    public int size;
    public int current;
    public List<SchoolDeptBean> orders;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int pages;
    public boolean hitCount;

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
