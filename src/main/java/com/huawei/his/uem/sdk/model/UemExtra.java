/*
 * Page extension holding the sub-page, user role, data and extra data, all as strings, with
 * Lombok-generated accessors.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 页面的自定义扩展：子页面、用户角色与数据
 */
@Data
public class UemExtra implements Serializable {

    private static final long serialVersionUID = 1L;

    private String subPage;
    private String userRole;
    private String data;
    private String extraData;
}
