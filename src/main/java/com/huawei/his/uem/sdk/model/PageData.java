/*
 * One collected record of any kind, told apart by eType. Page identity, environment, performance
 * and common extras are always present, and the per-kind lists start empty rather than null. The
 * add methods move queued items into this record by draining their queues. An item polled here
 * therefore leaves the shared queue and is sent only with this record. isValid requires both eType
 * and eid to be non-empty.
 */
package com.huawei.his.uem.sdk.model;

import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import lombok.Data;

/**
 * 一条采集记录：页面（pv）、停留（pst）、事件（pp/se）、搜索（ss/sse）、性能（perf）、网络（net）、
 * apm/opt 或异常（exception），按 eType 区分；写入日志文件时每条一行 json
 */
@Data
public class PageData implements Serializable {

    private static final long serialVersionUID = 1L;

    /* app 标识 */
    private String aid;
    private String enterpriseId;
    private String userEnterpriseId;
    private String userId;
    /* 事件类型 */
    private String eType;
    /* 事件标识 */
    private String eid;
    /* 事件发生时间，Epoch 毫秒 */
    private String dtmTime;
    private String pageViewId;
    private String pageCode;
    private String pageUrl;
    private String pageTitle;
    /* 上一个页面的路径与编码 */
    private String prePath;
    private String preCode;
    /* 页面类型 activity/fragment */
    private String pvType;
    /* 页面可见的时间点，毫秒；0 为未可见 */
    private long visibleTime;

    /**
     * Nested models are created eagerly, so callers can set their fields without null checks.
     */
    private EnvModel envModel = new EnvModel();
    private PerformanceModel performanceModel = new PerformanceModel();
    private CommExtra commExtra = new CommExtra();

    /**
     * Lists start empty, so drains and readers never meet null.
     */
    private List<EventItem> clickDatas = new ArrayList<>();
    private List<PvTimeItem> stayTimeSets = new ArrayList<>();
    private List<SearchExtra> searchData = new ArrayList<>();
    private List<SearchItem> searchItems = new ArrayList<>();
    private List<TraceModel> traceModels = new ArrayList<>();
    private List<HttpModels> httpModels = new ArrayList<>();
    private List<HttpErrorModels> httpErrorModels = new ArrayList<>();
    private List<OptEventModel> optEventModels = new ArrayList<>();
    private List<AppMemoryModel> appMemoryModels = new ArrayList<>();
    private List<AppSlowFuncModel> appSlowFuncModels = new ArrayList<>();
    /**
     * These three stay null unless a record of that kind sets them.
     */
    private AppLaunchModel appLaunchModel;
    private ExceptionNewModel exceptionNewModel;
    private HttpErrorModels appExcpM;

    /**
     * 有类型和事件标识的记录才写入文件上报
     */
    public boolean isValid() {
        // For example, eType pv with an empty eid fails; both must be non-null and non-empty.
        return eType != null && !eType.isEmpty() && eid != null && !eid.isEmpty();
    }

    public void addTraceModels(Queue<TraceModel> queue) {
        drain(queue, traceModels);
    }

    public void addHttpModels(Queue<HttpModels> queue) {
        drain(queue, httpModels);
    }

    public void addOptEventModels(Queue<OptEventModel> queue) {
        drain(queue, optEventModels);
    }

    public void addMemoryModels(Queue<AppMemoryModel> queue) {
        drain(queue, appMemoryModels);
    }

    public void addSlowFuncModels(Queue<AppSlowFuncModel> queue) {
        drain(queue, appSlowFuncModels);
    }

    /**
     * 把队列中待上报的数据移到本条记录，每条数据只随一条记录上报
     */
    private static <T> void drain(Queue<T> queue, List<T> target) {
        T item;
        // Loops until poll returns null, meaning the queue is empty. Anything added while the
        // drain runs is taken in the same pass.
        while ((item = queue.poll()) != null) {
            target.add(item);
        }
    }

    /**
     * 采集时的环境：时区、语言、应用名、版本、包名、系统版本、网络类型与信号
     */
    @Data
    public static class EnvModel implements Serializable {
        private static final long serialVersionUID = 1L;

        private String tz;
        private String lang;
        private String man;
        private String mav;
        private String map;
        private String os_version;
        private String mnt;
        private String msl;
    }

    /**
     * 页面性能：duration 为加载耗时毫秒，"-1" 为没有性能数据
     */
    @Data
    public static class PerformanceModel implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The default of -1 marks a record with no performance data. It is kept as a string, like
         * the other reported values.
         */
        private String duration = "-1";
    }
}
