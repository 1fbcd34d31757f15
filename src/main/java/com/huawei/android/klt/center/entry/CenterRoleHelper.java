/*
 * Converts a school manager flag string into an "isSchoolManager" event posted on the event bus.
 */
package com.huawei.android.klt.center.entry;

import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;

import d.g.a.b.j1.eventbus.EventBusHelper;

import java.io.Serializable;

public class CenterRoleHelper implements Serializable {
    private static final long serialVersionUID = -8004263084758821909L;

    /**
     * com.huawei.android.klt.center.entry.CenterRoleHelper Posts whether the user is a school manager.
     *
     */
    public void isSchoolManage(String schoolManage) {
        // Empty or null input posts nothing. Any text other than "true" (ignoring case) posts
        // false.
        if (TextUtils.isEmpty(schoolManage)) {
            return;
        }

        EventBusData busData = new EventBusData("isSchoolManager");
        boolean isManager = "true".equalsIgnoreCase(schoolManage);
        busData.data = isManager;

        EventBusHelper.post(busData);
    }
}
