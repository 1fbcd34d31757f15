/*
 * Holds an int status in data, and the meaning of each value is given on its line; any value
 * outside 0, 1 and 2 has no listed meaning.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UserLiveStateBean extends BaseBean {

    /**
     * 首页个人中心直播图标状态值
     * resultCode : 200
     * details :
     * data : 0
     */

    public int resultCode;
    public String details;
    public int data;//0:不显示;1:有即将直播;2:有直播
}
