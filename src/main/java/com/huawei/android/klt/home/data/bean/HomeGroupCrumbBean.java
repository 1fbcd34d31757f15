/*
 * One breadcrumb entry of a department path, holding the department's name and id. The no-argument
 * constructor leaves both null.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class HomeGroupCrumbBean extends BaseBean {

    private static final long serialVersionUID = -7506211092763784177L;
    public String departmentName;
    public String departmentId;

    public HomeGroupCrumbBean() {}

    public HomeGroupCrumbBean(String departmentName, String departmentId) {
        this.departmentName = departmentName;
        this.departmentId = departmentId;
    }


}
