package com.huawei.android.klt.compre.siginview.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 打卡数据实体类
 *
 */
public class SignInDataDto extends BaseBean {

    //资源类型
    public String resourceType;

    //文案
    public String sentence;

    //资源url
    public String resourceUrl;

    //基础图片url
    public String baseImageUrl;

    //今天排名
    public int todayRanking;

    //累计打卡天数
    public int totalDays;

    //连续打卡天数
    public int keepDays;

    //打卡时间
    public String clockInTime;


}
