/*
 * Record of one network request in which every value, timings, status and sizes included, is held
 * as a string. pageViewId and pageViewTime link the request to the page view it occurred in.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 一次网络请求的采集记录
 */
@Data
public class HttpModels implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eid;
    private String xtracerid;
    private String startTime;
    private String time;
    private String requestStart;
    private String fetchStart;
    private String responseEnd;
    private String message;
    private String method;
    private String pageCode;
    private String pageViewId;
    private String pageViewTime;
    private String duration;
    private String name;
    private String status;
    private String type;
    private String initiatorType;
    private String transferSize;
    private String nextHopProtocol;
}
