/*
 * Holds the search hints the server returns for a keyword, with the response's details and result
 * code; getData lets callers iterate the hints without a null check.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The search tips for a keyword: each hint's name (may hold HTML marks) and its type (1 course,
 * 2 exam, 3 knowledge, 4 live, 5 class).
 */
public class SearchHintBean extends BaseBean {
    private static final long serialVersionUID = 1L;
    public List<DataBean> data;
    public String details;
    public int resultCode;

    /**
     * Replaces a null data with a stored empty list, so an absent field reads as no hints.
     */
    public List<DataBean> getData() {
        // The empty list is stored in data, so later calls and any writes to it share that one
        // list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 1L;
        public String name;
        public int type;
    }
}
