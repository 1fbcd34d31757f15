/*
 * Serializable record of a click on a search result; searchId ties it to a search. Numbers such as
 * position and page number are stored as strings, and some fields keep snake_case names.
 */
package com.huawei.his.uem.sdk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 搜索结果的点击：所在搜索页面、点击的内容与位置
 */
@Data
public class SearchItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uniqueKey;
    private String searchId;
    private String clickType;
    private String time;
    private String pageTitle;
    private String pageCode;
    private String preUrl;
    private String content;
    private String content_url;
    private String action_name;
    private String action_type;
    private String actionPosition;
    private String action_position_absolute;
    private String pageNum;
}
