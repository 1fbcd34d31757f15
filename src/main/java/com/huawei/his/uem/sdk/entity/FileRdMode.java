/*
 * One batch read from the log file. Records arrive through addItem, which drops nulls, alongside
 * the byte length and line count reached.
 */
package com.huawei.his.uem.sdk.entity;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 一次从日志文件读出的待上报数据：记录、字节数，以及读到的行号
 */
@Data
public class FileRdMode {
    private List<PageData> pageDatas = new ArrayList<>();
    private long length;
    private int total;

    public void addItem(PageData pageData) {
        if (pageData != null) {
            pageDatas.add(pageData);
        }
    }
}
