/*
 * Common page extras. @Accessors(chain = true) makes each setter return this, so calls can be
 * chained.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 页面的公共扩展参数
 */
@Data
@Accessors(chain = true)
public class CommExtra implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pageCode;
    private String subPage;
    private String userRole;
    private String data;
    private String extraData;
    private boolean hasExtra;
}
