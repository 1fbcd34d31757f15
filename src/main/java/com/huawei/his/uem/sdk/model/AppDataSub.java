/*
 * Serializable record of one page view's user actions: click events and stay-time items, keyed by
 * the page view id.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 页面的用户操作数据：点击与停留时间
 */
@Data
public class AppDataSub implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uid;
    private String userId;
    private String pageViewId;
    private String pageId;
    private List<EventItem> clickDataSet;
    private List<PvTimeItem> stayTimeDataSet;
}
