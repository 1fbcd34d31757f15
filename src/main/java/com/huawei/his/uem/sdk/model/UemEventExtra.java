/*
 * Custom-event extension whose three values are strings. With @Accessors(chain = true) each setter
 * returns this, so calls can be chained.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 自定义事件的扩展：名称、资产 id 与数据
 */
@Data
@Accessors(chain = true)
public class UemEventExtra implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String assetId;
    private String data;
}
