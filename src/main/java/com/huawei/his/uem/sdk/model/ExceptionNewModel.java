/*
 * Serializable crash and error record in three groups: basic ids and crash time; handling details
 * (module, process, type, stack, protection flag, reply duration); and basic error text. Every
 * setter returns this, so a record can be filled in one chained expression. There is no toString
 * override, so printing it shows only the class name and hash.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class ExceptionNewModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized records loadable; changing it breaks them.
     */
    private static final long serialVersionUID = -1330357842242951859L;

    // 基本数据
    private String eid;
    private String causes;
    private String crashTime;
    // 报错处理
    private String module;
    private String processId;
    private String processName;
    private String type;
    private String errorStack;
    /**
     * isProtection is a String, not a boolean, so its values are whatever the caller supplies.
     */
    private String isProtection;
    /**
     * replyDuration is a boxed Long and stays null when unset; unboxing that null into a long
     * throws NullPointerException.
     */
    private Long replyDuration;
    // 基本错误
    private String msg;
    private String data;
    private String name;
    private String location;

    public ExceptionNewModel() {

    }

    public String getCauses() {
        return causes;
    }

    public String getCrashTime() {
        return crashTime;
    }

    public String getData() {
        return data;
    }

    public String getEid() {
        return eid;
    }

    public String getErrorStack() {
        return errorStack;
    }

    public String getIsProtection() {
        return isProtection;
    }

    public String getLocation() {
        return location;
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

    public String getProcessId() {
        return processId;
    }

    public String getProcessName() {
        return processName;
    }

    public Long getReplyDuration() {
        return replyDuration;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns this for chaining, e.g. new ExceptionNewModel().setEid(id).setType(t).setMsg(m)
     * builds the record in one expression.
     */
    public ExceptionNewModel setCauses(String causes) {
        this.causes = causes;
        return this;
    }

    public ExceptionNewModel setCrashTime(String crashTime) {
        this.crashTime = crashTime;
        return this;
    }

    public ExceptionNewModel setData(String data) {
        this.data = data;
        return this;
    }

    public ExceptionNewModel setEid(String eid) {
        this.eid = eid;
        return this;
    }

    public ExceptionNewModel setErrorStack(String errorStack) {
        this.errorStack = errorStack;
        return this;
    }

    public ExceptionNewModel setIsProtection(String isProtection) {
        this.isProtection = isProtection;
        return this;
    }

    public ExceptionNewModel setLocation(String location) {
        this.location = location;
        return this;
    }

    public ExceptionNewModel setModule(String module) {
        this.module = module;
        return this;
    }

    public ExceptionNewModel setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ExceptionNewModel setName(String name) {
        this.name = name;
        return this;
    }

    public ExceptionNewModel setProcessId(String processId) {
        this.processId = processId;
        return this;
    }

    public ExceptionNewModel setProcessName(String processName) {
        this.processName = processName;
        return this;
    }

    public ExceptionNewModel setReplyDuration(Long replyDuration) {
        this.replyDuration = replyDuration;
        return this;
    }

    public ExceptionNewModel setType(String type) {
        this.type = type;
        return this;
    }
}
