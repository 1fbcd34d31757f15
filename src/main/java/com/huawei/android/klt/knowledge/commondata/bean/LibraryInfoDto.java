/*
 * Plain data holder for one knowledge library: its id, owning department id and name; the
 * selection dialog builds one to request verification.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * <pre>
 *     @desc：知识库实体类
 * </pre>
 */
public class LibraryInfoDto extends BaseBean {
    private static final long serialVersionUID = -8924157911561101346L;
    /**
    * 知识库Id
    **/
    public String libId;

    /**
    * 科室Id
    **/
    public String deptId;

    /**
    * 知识库名称
    **/
    public String libName;
}
