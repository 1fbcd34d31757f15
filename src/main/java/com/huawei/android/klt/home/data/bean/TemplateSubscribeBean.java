package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * Subscribe result. data is a primitive boolean, so a missing or null value reads as false.
 */
public class TemplateSubscribeBean extends BaseResultBean {

    private static final long serialVersionUID = -7107160166566384455L;

    /**
     * msg : null code : 0 data : false success : true
     */

    public boolean data;
}
