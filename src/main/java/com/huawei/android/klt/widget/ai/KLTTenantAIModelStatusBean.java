/*
 * Wraps a KLTTenantAIModelStatus as the data member of a response body.
 */
package com.huawei.android.klt.widget.ai;

import com.huawei.android.klt.core.data.BaseBean;

public class KLTTenantAIModelStatusBean extends BaseBean {

    private static final long serialVersionUID = -3476891664945800632L;

    public KLTTenantAIModelStatus data;
}
