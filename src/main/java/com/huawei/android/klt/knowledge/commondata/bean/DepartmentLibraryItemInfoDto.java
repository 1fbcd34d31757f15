/*
 * One row of the department/library selection list, built either from a library or from a
 * sub-department. type records which constructor built the row, and the selection dialog uses it
 * to choose between verification and a department pick.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseListBean;

/**
 * <pre>
 *     @desc：科室or知识库条目实体类
 * </pre>
 */
public class DepartmentLibraryItemInfoDto extends BaseListBean {
    private static final long serialVersionUID = -802124799031829537L;

    /**
     * 科室类型：科室
     */
    public static final int DEPARTMENT_TYPE = 1;

    /**
     * 科室类型：知识库
     */
    public static final int LIBRARY_TYPE = 2;

    public int type;
    /**
     * 科室或知识库名称
     **/
    public String name;

    /**
     * 科室或知识库Id
     **/
    public String id;
    /**
     * 科室下知识库数量
     **/
    public int libQuantity;

    /**
     * 是否显示下一级展开按钮
     */
    public boolean isShowMore;

    /**
     * 是否选中状态
     */
    public boolean isSelected;

    /**
     * Library rows take their name and id from the library, plus the given selection flag;
     * libQuantity and isShowMore stay at 0 and false.
     */
    public DepartmentLibraryItemInfoDto(LibraryInfoDto library, boolean isSelected) {
        this.type = LIBRARY_TYPE;
        this.name = library.libName;
        this.id = library.libId;
        this.isSelected = isSelected;
    }

    /**
     * Department rows copy name, id and the expand flag from deptBasicInfo when it is present;
     * without it, name and id stay null. libQuantity is taken from libCount in both cases, and the
     * dialog refuses to pick a department row whose count is 0 or less.
     */
    public DepartmentLibraryItemInfoDto(SubDepartmentInfoDto subDepartment) {
        this.type = DEPARTMENT_TYPE;
        if (subDepartment.deptBasicInfo != null) {
            this.name = subDepartment.deptBasicInfo.getLibName();
            this.id = subDepartment.deptBasicInfo.deptId;
            this.isShowMore = subDepartment.deptBasicInfo.isShowMore();
        }
        this.libQuantity = subDepartment.libCount;
    }
}
