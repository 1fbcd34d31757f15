/*
 * Describes a department search result with its code, parent code, level, path, nested children
 * and a selection flag that starts false.
 */
package com.huawei.android.klt.compre.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class SearchDeptBean extends BaseBean {
    public String deptCode;
    public String name;
    public String upperDeptCode;
    // 部门层级
    public int deptLevel;
    public String path;

    public List<SearchDeptBean> childList;
    public boolean selected = false;
}
