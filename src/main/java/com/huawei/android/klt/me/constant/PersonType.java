package com.huawei.android.klt.me.constant;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 个人信息模块相关常量类
 */
public class PersonType extends BaseBean {

    /**
     * 作品
     */
    public static final int WORKS = 1;
    /**
     * 课程
     */
    public static final int COURSES = 2;
    /**
     * 粉丝
     */
    public static final int FANS = 3;

    /**
     * 访客
     */
    public static final int VISITORS = 4;
}
