/*
 * A department or library category with its id, name and number of child departments.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * <pre>
 *     @desc：科室实体类(科室实体、资源库科室实体类)
 * </pre>
 */
public class DepartmentInfoDto extends BaseBean {
    private static final long serialVersionUID = -2293040762301133650L;
    /**
     * 资源库分类ID或者科室分类ID
     */
    public String deptId;
    /**
     * 标签或者科室名称
     */
    public String deptName;
    /**
     * 下级科室数量
     **/
    public int subDeptCount;

    public String getLibName() {
        return deptName;
    }

    /**
     * True when there is at least one child department, which the list uses to decide whether a
     * row shows an expand button.
     */
    public boolean isShowMore() {
        return subDeptCount > 0;
    }
}
