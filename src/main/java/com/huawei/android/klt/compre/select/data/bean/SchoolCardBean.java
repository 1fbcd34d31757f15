/*
 * Holds a card with its SchoolDeptBean entries, an expand flag, a card type and nested child
 * cards. Both list getters store a new empty list in place of null, so callers can add to the
 * returned list directly.
 */
package com.huawei.android.klt.compre.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管辖卡片
 */
public class SchoolCardBean extends BaseBean {
    public String id;
    public List<SchoolDeptBean> data;
    /*是否展开*/
    public boolean isExpand;
    /*卡片类型*/
    public int cardType;
    public List<SchoolCardBean> childList;

    public List<SchoolCardBean> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public List<SchoolDeptBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
