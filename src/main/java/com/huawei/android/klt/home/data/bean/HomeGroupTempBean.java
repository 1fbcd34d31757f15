/*
 * Paging state for a group list, starting at page 1 with 20 items per page, plus the loaded
 * records, their total and an id.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.login.bean.GroupBean;

import java.util.List;

public class HomeGroupTempBean extends BaseBean {

    private static final long serialVersionUID = 9032244581668732565L;

    public int page = 1;

    public int pageSize = 20;

    public int total;

    public List<GroupBean> records;

    public String id;
}
