/*
 * Result wrapper for a school domain lookup.
 */
package com.huawei.android.klt.widget.school.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

public class SchoolDomainData extends BaseResultBean {
    public SchoolDomainBean data;

    @Override
    public boolean isSuccess() {
        // Success also requires a non-null data body, so a success code with no payload counts as
        // a failure.
        return super.isSuccess() && data != null;
    }

}
