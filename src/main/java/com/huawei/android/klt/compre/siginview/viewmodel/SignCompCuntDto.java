package com.huawei.android.klt.compre.siginview.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 打卡数量和头像数据实体类
 *
 */
public class SignCompCuntDto extends BaseBean {

    //已打卡头像
    public List<String> avatarUrls;

    //已打卡总数
    public int totalClockNumber;
}
