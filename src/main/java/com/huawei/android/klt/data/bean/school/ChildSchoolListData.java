/*
 * Holds one page of child schools as SchoolBean records on top of the paging fields of
 * BaseListBean.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseListBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 子校园
 *
 */
public class ChildSchoolListData extends BaseListBean {
    public List<SchoolBean> records;

    /**
     * Swaps a null records field for a new empty list and keeps it, so callers always get a list
     * they can iterate or add to.
     */
    public List<SchoolBean> getSchoolList() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
}
