/*
 * Serializable holder for one memory and CPU sample. It holds process id and name, time, CPU and
 * memory sizes and usage, plus event and page view ids. Accessors do plain reads and writes with
 * no checks.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 内存数据
 * </pre>
 */
public class AppMemoryModel implements Serializable {
    /**
     * A fixed serialVersionUID lets older serialized samples still load; changing it breaks them.
     */
    private static final long serialVersionUID = -4651588636666296275L;

    /**
     * Every size and usage value is a string, so units and number format are set by whoever fills
     * them; unset fields stay null.
     */
    private String cpuSize;
    private String cpuUseSize;
    private String eid;
    private String memorySize;

    private String memoryUseSize;

    private String pageViewId;
    private String processId;
    private String processName;
    private String time;

    public AppMemoryModel() {
    }

    public String getCpuSize() {
        return cpuSize;
    }

    public String getCpuUseSize() {
        return cpuUseSize;
    }

    public String getEid() {
        return eid;
    }

    public String getMemorySize() {
        return memorySize;
    }

    public String getMemoryUseSize() {
        return memoryUseSize;
    }

    public String getPageViewId() {
        return pageViewId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getTime() {
        return time;
    }

    public void setCpuSize(String cpuSize) {
        this.cpuSize = cpuSize;
    }

    public void setCpuUseSize(String cpuUseSize) {
        this.cpuUseSize = cpuUseSize;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setMemorySize(String memorySize) {
        this.memorySize = memorySize;
    }

    public void setMemoryUseSize(String memoryUseSize) {
        this.memoryUseSize = memoryUseSize;
    }

    public void setPageViewId(String pageViewId) {
        this.pageViewId = pageViewId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints ids first, then process, time, CPU and memory, not in declaration order; null
        // fields print as "null".
        return "AppMemoryModel(eid=" + this.getEid() + ", pageViewId=" + this.getPageViewId() + ", processId=" + this.getProcessId() + ", processName=" + this.getProcessName() + ", time=" + this.getTime() + ", cpuSize=" + this.getCpuSize() + ", cpuUseSize=" + this.getCpuUseSize() + ", memorySize=" + this.getMemorySize() + ", memoryUseSize=" + this.getMemoryUseSize() + ")";
    }

}
