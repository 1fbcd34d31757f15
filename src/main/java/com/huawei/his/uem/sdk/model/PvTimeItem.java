/*
 * One page-stay record with every value held as a string. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, and the class is Serializable.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 页面停留时间记录
 */
@Data
public class PvTimeItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eid;
    private String page_code;
    private String page_title;
    private String page_url;
    private String page_view_id;
    private String start_time;
    private String end_time;
    private String last_stay_time;
    private String duration;
    private String switch_count;
}
