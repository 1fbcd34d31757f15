/*
 * Holds a member's current position and position degree as ids and display names, plus degreeList,
 * the degree entries that can be chosen; it carries data only and has no logic.
 */
package com.huawei.android.klt.me.bean.info;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 岗位及职级信息
 */
public class DegreeInfoBean extends BaseBean {
    private static final long serialVersionUID = 2105611985608903641L;
    /**
     * 岗位id
     */
    public String positionId;

    /**
     * 岗位名称
     */
    public String positionName;

    /**
     * 职级id
     */
    public String positionDegreeId;

    /**
     * 职级名称
     */
    public String positionDegreeName;

    /**
     * 可选职级列表
     */
    public List<RelateDegreeBean> degreeList;


    /**
     * One selectable degree in degreeList, with the same id and name fields as the outer bean;
     * sortNum is a String, so any numeric ordering must parse it first, since as text "10" sorts
     * before "2".
     */
    public static class RelateDegreeBean extends BaseBean {
        private static final long serialVersionUID = 3031012702066573463L;

        /**
         * 职级id
         */
        public String positionDegreeId;

        /**
         * 职级名称
         */
        public String positionDegreeName;

        /**
         * 排序
         */
        public String sortNum;
    }
}
