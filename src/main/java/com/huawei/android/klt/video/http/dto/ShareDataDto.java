/*
 * Serializable holder of tenant, resource and owner ids together with creation and modification
 * stamps, all kept as strings; it has no behavior.
 */
package com.huawei.android.klt.video.http.dto;

public class ShareDataDto extends AbstractDto {

    private static final long serialVersionUID = 2914557633509242520L;

    public String tenant_id;
    public String resource_type;
    public String resource_id;
    public String owner_id;

    // 创建信息
    public String created_time;
    public String created_by;
    // 更新信息
    public String modified_time;
    public String modified_by;

    public ShareDataDto() {

    }
}
