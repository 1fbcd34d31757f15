/*
 * Data holder pairing a DepartmentInfoDto with an integer libCount, with no behaviour of its own
 * beyond what BaseBean provides.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SubDepartmentInfoDto extends BaseBean {
    private static final long serialVersionUID = 2480180805288304579L;
    public DepartmentInfoDto deptBasicInfo;
    public int libCount;
}
