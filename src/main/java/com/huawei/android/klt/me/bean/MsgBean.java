/*
 * One message item holding its type, text, several time strings, an icon int and note-related
 * fields such as opinion, feedback and picture ids.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 消息实体类
 */
public class MsgBean extends BaseBean {

    public String id;
    public int msgType;

    public String title;
    public String content;
    public String time;
    public String day;
    public String year;
    public String createdTime;
    public String defParam;
    public int icon;
    public int isLink;  //是否可以跳转
    public int noteType; //笔记卡片样式  0：组织意见 1：附加图片
    public String opinion; //组织意见内容
    public String feedback; //意见回馈内容
    public String opinionId;  //笔记关联的组织意见id

    public List<String> picIds; //意见图片id
}
