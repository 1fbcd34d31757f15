/*
 * Serializable holder for one app launch record. It holds a warm/cold flag, start time and
 * duration, application-create timing and scene, the first activity creation value, process,
 * memory totals, and ids linking it to an event and a page view. Accessors do plain reads and
 * writes with no checks.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class AppLaunchModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes;
     * changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 2816731155804609111L;

    // 启动冷热状态
    private boolean isWarmStartUp;
    /**
     * Timing values are strings, while applicationCreateTime, mem and memFree are longs that
     * default to 0 when unset.
     */
    private String startupTime;
    private String pageViewId;
    private String applicationCreateDuration;
    private String applicationCreateScene;
    private long applicationCreateTime;
    private String eid;
    private String firstActivityCreate;
    private String process;
    private String startupDuration;

    /**
     * mem and memFree are plain longs; this class states no unit for them.
     */
    private long mem;
    private long memFree;

    public AppLaunchModel() {
    }

    public String getApplicationCreateDuration() {
        return applicationCreateDuration;
    }

    public String getApplicationCreateScene() {
        return applicationCreateScene;
    }

    public long getApplicationCreateTime() {
        return applicationCreateTime;
    }

    public String getEid() {
        return eid;
    }

    public String getFirstActivityCreate() {
        return firstActivityCreate;
    }

    public long getMem() {
        return mem;
    }

    public long getMemFree() {
        return memFree;
    }

    public String getPageViewId() {
        return pageViewId;
    }

    public String getProcess() {
        return process;
    }

    public String getStartupDuration() {
        return startupDuration;
    }

    public String getStartupTime() {
        return startupTime;
    }

    public boolean isWarmStartUp() {
        return isWarmStartUp;
    }

    public void setApplicationCreateDuration(String applicationCreateDuration) {
        this.applicationCreateDuration = applicationCreateDuration;
    }

    public void setApplicationCreateScene(String applicationCreateScene) {
        this.applicationCreateScene = applicationCreateScene;
    }

    public void setApplicationCreateTime(long applicationCreateTime) {
        this.applicationCreateTime = applicationCreateTime;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setFirstActivityCreate(String firstActivityCreate) {
        this.firstActivityCreate = firstActivityCreate;
    }

    public void setMem(long mem) {
        this.mem = mem;
    }

    public void setMemFree(long memFree) {
        this.memFree = memFree;
    }

    public void setPageViewId(String pageViewId) {
        this.pageViewId = pageViewId;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setStartupDuration(String startupDuration) {
        this.startupDuration = startupDuration;
    }

    public void setStartupTime(String startupTime) {
        this.startupTime = startupTime;
    }

    /**
     * The parameter name differs from the field isWarmStartUp, so the assignment needs no this
     * qualifier.
     */
    public void setWarmStartUp(boolean warmStartUp) {
        isWarmStartUp = warmStartUp;
    }


    @Override
    public String toString() {
        // Fields print in alphabetical order; null strings print as "null".
        return "AppLaunchModel(applicationCreateDuration=" + this.getApplicationCreateDuration() + ", applicationCreateScene=" + this.getApplicationCreateScene() + ", applicationCreateTime=" + this.getApplicationCreateTime() + ", eid=" + this.getEid() + ", firstActivityCreate=" + this.getFirstActivityCreate() + ", isWarmStartUp=" + this.isWarmStartUp() + ", mem=" + this.getMem() + ", memFree=" + this.getMemFree() + ", pageViewId=" + this.getPageViewId() + ", process=" + this.getProcess() + ", startupDuration=" + this.getStartupDuration() + ", startupTime=" + this.getStartupTime() + ")";
    }

}
