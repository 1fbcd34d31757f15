/*
 * Every user currently linked in, with success flag, code and message.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 查询正在连麦的所有用户返回类
 *
 */
public class LinkInUsersResult extends BaseBean {
    public boolean success;
    public int code;
    public String message;
    public List<LinkInUser> data;
}
