/*
 * One click or custom event as serializable data. clickTime is a long, while offsets and screen
 * size are strings. pageViewId, pageCode and pageUrl tie it to the page where it happened.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 一次点击或自定义事件
 */
@Data
public class EventItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String assetId;
    private String name;
    private String text;
    private String clickType;
    private String clickHtml;
    private long clickTime;
    private String minXOffset;
    private String maxXOffset;
    private String minYOffset;
    private String maxYOffset;
    private String screenHeight;
    private String screenWidth;
    private String eid;
    private String pageUrl;
    private String pageViewId;
    private String pageCode;
    private String pageTitle;
}
