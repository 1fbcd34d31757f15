/*
 * One traced resource request tied to a page view and page code. Every value is a string: the
 * trace id, the timings (start, request start, response end, duration), size, status, method and
 * initiator type. Lombok generates the accessors.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 资源（xtrace）追踪记录
 */
@Data
public class TraceModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String event;
    private String xtracerid;
    private String decodedBodySize;
    private String duration;
    private String eid;
    private String initiatorType;
    private String type;
    private String method;
    private String name;
    private String requestStart;
    private String startTime;
    private String responseEnd;
    private String size;
    private String status;
    private String pageViewId;
    private String pageCode;
}
