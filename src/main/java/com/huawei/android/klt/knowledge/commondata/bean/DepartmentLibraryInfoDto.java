/*
 * One department's contents as loaded for the selection dialog: its id and name, its chain of
 * parent departments, its sub-department entries and its libraries. The dialog counts a null list
 * as empty and treats a null or empty parent chain as top level.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseListBean;

import java.util.List;

/**
 * <pre>
 *     @desc：科室下知识库列表实体类
 * </pre>
 */
public class DepartmentLibraryInfoDto extends BaseListBean {
    private static final long serialVersionUID = 2593678730277024321L;
    /**
     * 父级科室部门
     **/
    public List<DepartmentInfoDto> parentDeptInfo;
    /**
     * 当前科室Id
     */
    public String deptId;

    /**
     * 当前科室名称
     */
    public String deptName;

    /**
     * 下级科室列表
     */
    public List<SubDepartmentInfoDto> subDeptLibBasicList;

    /**
     * 知识库列表
     */
    public List<LibraryInfoDto> libList;
}
