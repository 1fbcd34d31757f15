/*
 * Search-event extension in which even the page size and result total are strings. The setters
 * return this, as in new UemSearchExtra().setKeyword(k).setCategory(c).
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 搜索事件的扩展：关键词、分类、数据、分页与结果总数
 */
@Data
@Accessors(chain = true)
public class UemSearchExtra implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyword;
    private String category;
    private String data;
    private String pageSize;
    private String resultTotal;
}
