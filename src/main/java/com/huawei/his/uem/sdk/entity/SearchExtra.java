/*
 * Plain serializable record of one search, with accessors from @Data. Every value is held as a
 * string, page size and result total included.
 */
package com.huawei.his.uem.sdk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 一次搜索：所在页面、关键词、分类、分页与结果总数
 */
@Data
public class SearchExtra implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uniqueKey;
    private String searchId;
    private String searchName;
    private String clickType;
    private String time;
    private String pageTitle;
    private String pageCode;
    private String preUrl;
    private String keyword;
    private String category;
    private String data;
    private String pageSize;
    private String resultTotal;
}
