/*
 * Extension of a click on a search result: the content and its URL, the action's name, type and
 * two positions, and the page number, all as strings. The setters chain because of
 * @Accessors(chain = true).
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 搜索结果点击的扩展
 */
@Data
@Accessors(chain = true)
public class UemSearchItemExtra implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;
    private String action_name;
    private String action_position_absolute;
    private String actionPosition;
    private String action_type;
    private String pageNum;
    private String content_url;
}
