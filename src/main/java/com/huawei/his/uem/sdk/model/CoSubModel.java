/*
 * Context payload sent for a page. It holds the page view's identity and its predecessor's, then
 * performance, resource, error, exception, control, action, startup, memory, slow-function and
 * opt-event data. resourceList is an untyped collection, so it accepts any element type.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import lombok.Data;

/**
 * 页面上报的上下文：页面信息、性能、资源、错误与操作数据
 */
@Data
public class CoSubModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pageViewId;
    private String pageCode;
    private String pageId;
    private String time;
    private String url;
    private String preUrl;
    private String prePageCode;
    private String pageTitle;
    private PageData.PerformanceModel performance;
    private Collection<?> resourceList;
    private List<HttpErrorModels> errorList;
    private List<HttpErrorModels> exceptionModels;
    private CoExtraModel controls;
    private AppDataSub appData;
    private AppLaunchModel appStartupPerformance;
    private List<AppMemoryModel> mem;
    private List<AppSlowFuncModel> slow;
    private List<OptEventModel> optEventList;
}
