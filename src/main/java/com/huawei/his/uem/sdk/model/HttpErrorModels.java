/*
 * Serializable error record for a failed HTTP request: ids, timing, method, page, messages, and a
 * nested Data holding URL, status and text. In OkHttpCollection, getErrotModel builds it from an
 * HttpModels record. It sets n to "fetch", t to the start time, and message and msg to the same
 * text, and leaves e, stack and startHighResTime unset.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class HttpErrorModels implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized records loadable; changing it breaks them.
     */
    private static final long serialVersionUID = -3168993165016541086L;

    /**
     * Stays null until setData is called.
     */
    private Data data;
    private String duration;
    /**
     * e and stack have accessors, but toString leaves them out.
     */
    private String e;
    private String eid;
    private String message;
    private String method;
    private String msg;
    private String n;
    private String pageCode;
    private String pageViewId;
    private String stack;
    private String startHighResTime;
    private String t;
    private String xtracerid;

    public HttpErrorModels() {

    }

    public Data getData() {
        return data;
    }

    public String getE() {
        return e;
    }

    public String getStack() {
        return stack;
    }

    public String getDuration() {
        return duration;
    }

    public String getEid() {
        return eid;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod() {
        return method;
    }

    public String getMsg() {
        return msg;
    }

    public String getN() {
        return n;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getPageViewId() {
        return pageViewId;
    }

    public String getStartHighResTime() {
        return startHighResTime;
    }

    public String getT() {
        return t;
    }

    public String getXtracerid() {
        return xtracerid;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setPageViewId(String pageViewId) {
        this.pageViewId = pageViewId;
    }

    public void setStartHighResTime(String startHighResTime) {
        this.startHighResTime = startHighResTime;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setXtracerid(String xtracerid) {
        this.xtracerid = xtracerid;
    }


    @Override
    public String toString() {
        // Data has no toString of its own, so data prints as a class name and hash, not its
        // fields; null fields print as "null".
        return "HttpErrorModels(xtracerid=" + this.getXtracerid() + ", eid=" + this.getEid() + ", startHighResTime=" + this.getStartHighResTime() + ", t=" + this.getT() + ", n=" + this.getN() + ", msg=" + this.getMsg() + ", message=" + this.getMessage() + ", method=" + this.getMethod() + ", pageCode=" + this.getPageCode() + ", pageViewId=" + this.getPageViewId() + ", duration=" + this.getDuration() + ", data=" + this.getData() + ")";
    }

    /**
     * Static nested class holding the URL, status and text. OkHttpCollection stores the HTTP code
     * here as a string, e.g. "404", or "500" for transport failures.
     */
    public static class Data implements Serializable {
        /**
         * Changing this value makes previously serialized Data unreadable.
         */
        private static final long serialVersionUID = 7894165461321L;
        private String resourceUrl;
        private String status;
        private String text;

        public Data() {

        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
