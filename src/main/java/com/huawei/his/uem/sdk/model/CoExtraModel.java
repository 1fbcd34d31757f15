/*
 * Event extras: control id, label and a free-form data string, with accessors from @Data.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 事件的扩展数据：控件 id、标签与自定义数据
 */
@Data
public class CoExtraModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uem_id;
    private String uem_label;
    private String data;
}
