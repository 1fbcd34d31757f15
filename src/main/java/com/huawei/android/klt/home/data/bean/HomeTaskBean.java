/*
 * Holds two integer counts, total and records, from a task summary response.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class HomeTaskBean extends BaseBean {
    public int total;
    public int records;
}
