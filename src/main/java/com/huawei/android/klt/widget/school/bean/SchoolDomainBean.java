/*
 * School domain record with a flag saying whether the school is open.
 */
package com.huawei.android.klt.widget.school.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SchoolDomainBean extends BaseBean {
    public String domain;

    public String openSchool; //1:开通，非1未开通

    public boolean isOpenSchool() {
        // Only the exact string "1" means open; null or any other value means not open.
        return "1".equals(openSchool);
    }
}
