/*
 * Serializable record of one operation event: type, name, code, module, time, duration, data and
 * message, a boolean result, and event and page view ids. Accessors do plain reads and writes with
 * no checks.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class OptEventModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized events loadable; changing it breaks them.
     */
    private static final long serialVersionUID = -4320615975290323429L;

    private String code;
    private String data;
    private String duration;
    private String eid;
    private String module;
    private String msg;
    private String name;
    private String pageViewId;
    /**
     * A primitive boolean, so it defaults to false and cannot be unset; its getter is isResult.
     */
    private boolean result;
    private String time;
    private String type;

    public OptEventModel() {

    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getDuration() {
        return duration;
    }

    public String getEid() {
        return eid;
    }

    public String getModule() {
        return module;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getPageViewId() {
        return pageViewId;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageViewId(String pageViewId) {
        this.pageViewId = pageViewId;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Overrides Object.toString without the annotation; it prints ids first and result and msg
     * last, with nulls as "null".
     */
    public String toString() {
        return "OptEventModel(eid=" + this.getEid() + ", pageViewId=" + this.getPageViewId() + ", type=" + this.getType() + ", name=" + this.getName() + ", code=" + this.getCode() + ", time=" + this.getTime() + ", module=" + this.getModule() + ", duration=" + this.getDuration() + ", data=" + this.getData() + ", result=" + this.isResult() + ", msg=" + this.getMsg() + ")";
    }

}
