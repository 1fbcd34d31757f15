/*
 * Config listing the school IDs for which interaction messages are hidden, checked against the
 * current school from SchoolManager.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.login.SchoolManager;

import java.util.ArrayList;

public class NotifyConfigBean extends BaseBean {
    private static final long serialVersionUID = 2836368794368585086L;
    public ArrayList<String> schoolIds;

    /**
     * A null list shows messages for every school, and an empty list also shows them; only a
     * listed current school ID hides them.
     */
    public boolean isShowInteractionMsg() {
        ArrayList<String> arrayList = this.schoolIds;
        if (arrayList == null) {
            return true;
        }
        return !arrayList.contains(SchoolManager.getInstance().getSchoolId());
    }
}
