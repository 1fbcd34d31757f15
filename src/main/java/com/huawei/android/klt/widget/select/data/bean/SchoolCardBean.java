/*
 * Holds a card with its own list of SchoolDeptBean rows and a list of child cards, so cards can
 * nest as a tree. Both list getters create and store an empty list when the field is null, so
 * callers can iterate or add without null checks.
 */
package com.huawei.android.klt.widget.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolCardBean extends BaseBean {
    public String id;
    public int cardType;
    public boolean isExpand;
    public List<SchoolDeptBean> data;
    public List<SchoolCardBean> childList;

    public List<SchoolCardBean> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }public List<SchoolDeptBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

}
