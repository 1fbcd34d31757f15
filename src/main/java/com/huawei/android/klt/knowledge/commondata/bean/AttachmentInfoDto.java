/*
 * Plain data holder for one attachment: resource id, uid, download url, display name, size kept as
 * text, and service type, all as strings.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class AttachmentInfoDto extends BaseBean {

    /**
     * 附件Id
     */
    public String resourceId;

    /**
     * 附件SM值
     */
    public String uid;

    /**
     * 附件路径url
     */
    public String url;

    /**
     * 附件名
     */
    public String name;

    /**
     * 附件大小
     */
    public String docSize;

    /**
     * 附件服务类型
     */
    public String servType;

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 2458204670045078545L;
}
