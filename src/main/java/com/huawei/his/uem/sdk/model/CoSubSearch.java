/*
 * Upload form of a search-result click: a flattened subset of SearchItem plus the page URL, with
 * every value kept as a string.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 搜索结果点击的上报数据
 */
@Data
public class CoSubSearch implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pageCode;
    private String time;
    private String url;
    private String preUrl;
    private String pageTitle;
    private String uniqueKey;
    private String content;
    private String actionPosition;
    private String pageNum;
}
