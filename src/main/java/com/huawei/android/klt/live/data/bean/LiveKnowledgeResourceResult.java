/*
 * Reply giving the resource id for a knowledge point in a live. It wraps a Data record of ids,
 * parent resource and audit fields with result code, details and code.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取直播中知识点的资源id
 *
 */
public class LiveKnowledgeResourceResult extends BaseBean {

    public int resultCode;
    public String details;
    public int code;

    public Data data;

    /**
     * 知识点需要的信息
     */
    public static class Data extends BaseBean {
        public String resourceId;
        public String modifiedBy;
        public String id;
        public String modifiedTime;
        public String parentResource;
        public String createdTime;
        public String liveId;
        public String tenantId;
        public String createdBy;
    }
}
