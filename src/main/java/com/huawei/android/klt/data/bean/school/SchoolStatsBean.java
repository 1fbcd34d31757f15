/*
 * Holds the int counters for a school, such as members, courses, exams and inactive members; any
 * counter left unset stays 0.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 相关统计数量实体Bean
 *
 */
public class SchoolStatsBean extends BaseBean {
    public int memberCount;
    public int curriculumQty;
    public int examQty;
    public int knowledgeCount;
    public int groupCount;
    public int mapCount;
    public int subCollegeCount;
    // 未被点击加入的团队数量
    public int notClickedGroupCount;
    // 未被点击加入的成员数量
    public int notClickedMemberCount;
    public int inactiveCount;
}
