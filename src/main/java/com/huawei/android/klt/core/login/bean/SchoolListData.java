/*
 * Holds one page of schools and merges pages: addSchoolList appends the next page and
 * refreshSchoolList replaces the contents, and both take over the other page's current value.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 校区信息集合
 */
public class SchoolListData extends BaseListBean {
    public List<SchoolBean> records;

    public boolean kltOnlyShowDefault; //是否只显示默认的一个校区

    public String kltParentSchoolId; //父校校区的id


    public List<SchoolBean> getSchoolList() {
        // Created on demand, so callers and the merge methods can always add to it.
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    /**
     * 合并校区数据
     */
    public void addSchoolList(SchoolListData other) {
        this.current = other.current;
        // Appends after the existing records, so loading the same page twice adds its schools
        // twice.
        getSchoolList().addAll(other.getSchoolList());
    }

    /**
     * 刷新校区数据
     */
    public void refreshSchoolList(SchoolListData other) {
        this.current = other.current;
        getSchoolList().clear();
        getSchoolList().addAll(other.getSchoolList());
    }
}
