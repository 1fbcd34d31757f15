/*
 * Serializable record of a slow method on a page: class and method name, duration, start and end
 * times, page code, title and view id, and an event id. It also holds a list of nested SlowFunc
 * entries, each with its own class, method, order and timing. All values are strings, and the list
 * starts empty.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppSlowFuncModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized records loadable; changing it breaks them.
     */
    private static final long serialVersionUID = -8895919967192095838L;
    private String className;
    private String duration;
    private String eid;
    private String endTime;
    private String methodName;
    private String pageCode;
    private String pageTitle;
    private String pageViewId;

    /**
     * Starts as an empty list, so getSlowFuncs returns a non-null list on a new instance;
     * setSlowFuncs can replace it with any list, including null.
     */
    private List<SlowFunc> slowFuncs = new ArrayList<>();
    private String startTime;

    public AppSlowFuncModel() {
    }

    public String getClassName() {
        return className;
    }

    public String getDuration() {
        return duration;
    }

    public String getEid() {
        return eid;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageViewId() {
        return pageViewId;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this record directly.
     */
    public List<SlowFunc> getSlowFuncs() {
        return slowFuncs;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageViewId(String pageViewId) {
        this.pageViewId = pageViewId;
    }

    /**
     * Stores the given list reference as is; later changes by the caller show up here.
     */
    public void setSlowFuncs(List<SlowFunc> slowFuncs) {
        this.slowFuncs = slowFuncs;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Overrides Object.toString even without the annotation. slowFuncs prints via List.toString,
     * which calls each SlowFunc.toString in list order.
     */
    public String toString() {
        return "AppSlowFuncModel(eid=" + this.getEid() + ", pageViewId=" + this.getPageViewId() + ", pageCode=" + this.getPageCode() + ", pageTitle=" + this.getPageTitle() + ", duration=" + this.getDuration() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", className=" + this.getClassName() + ", methodName=" + this.getMethodName() + ", slowFuncs=" + this.getSlowFuncs() + ")";
    }

    /**
     * Static nested class, so it can be created and serialized without an outer instance; its
     * serialVersionUID is independent of the outer one.
     */
    public static class SlowFunc implements Serializable {
        private static final long serialVersionUID = 5186780199516426976L;
        private String className;
        private String duration;
        private String endTime;
        private String methodName;
        /**
         * order is stored as text and nothing here sorts by it; a text comparison would put "10"
         * before "9".
         */
        private String order;
        private String startTime;

        public SlowFunc() {

        }

        public String getClassName() {
            return className;
        }

        public String getDuration() {
            return duration;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMethodName() {
            return methodName;
        }

        public String getOrder() {
            return order;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String toString() {
            // Prints className and methodName before order and the timings, not in declaration
            // order.
            return "AppSlowFuncModel.SlowFunc(className=" + this.getClassName() + ", methodName=" + this.getMethodName() + ", order=" + this.getOrder() + ", duration=" + this.getDuration() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
        }
    }

}
