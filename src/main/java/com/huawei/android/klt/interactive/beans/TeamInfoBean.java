/*
 * Carries one page of team list data, numbered by pageNum, with an optional refreshed team and the
 * counts bean.
 */
package com.huawei.android.klt.interactive.beans;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级信息
 */
public class TeamInfoBean extends BaseBean {
    private static final long serialVersionUID = 7174121319696263800L;
    /**
     * Starts empty rather than null; refreshData and dataStaticsDto stay null until assigned.
     */
    public List<IntearalInfoBean> myTeamDtoList = new ArrayList<>();
    public int pageNum;
    public IntearalInfoBean refreshData;
    public DataStaticsBean dataStaticsDto;
}
