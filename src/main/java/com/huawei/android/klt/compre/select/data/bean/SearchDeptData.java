/*
 * Wraps a department search response: error and result strings plus a list of SearchDeptBean.
 * getData stores and returns an empty list when data is null.
 */
package com.huawei.android.klt.compre.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchDeptData extends BaseBean {
    public String errorCode;
    public String errorMessage;
    public String details;
    public String resultCode;


    /**
     * 机构List
     */
    public List<SearchDeptBean> data;

    public List<SearchDeptBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
