/*
 * Generic upload envelope: schema names the format and data carries a value of type T.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 上报数据的外层：schema 标明 data 的格式
 */
@Data
public class NetMode<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String schema;
    private T data;
}
