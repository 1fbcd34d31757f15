/*
 * Plain value holder: the constructor copies its four arguments into public fields unchanged, with
 * no checks, and the fields stay writable afterwards.
 */
package com.huawei.android.klt.me.form;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Body of updatePersonSetting: one privacy switch (type) set on or off (mode) for a user in a school.
 */
public class PersonalSettingForm extends BaseBean {

    public int mode;
    public int type;
    public String tenantId;
    public String userId;

    public PersonalSettingForm(int mode, int type, String tenantId, String userId) {
        this.mode = mode;
        this.type = type;
        this.tenantId = tenantId;
        this.userId = userId;
    }
}
