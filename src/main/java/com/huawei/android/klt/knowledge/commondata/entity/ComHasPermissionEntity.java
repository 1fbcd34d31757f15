/*
 * Permission check result held as string flags. isNeedCheck is true only when needCheck is "1",
 * and noCurPermission is true only when curPermission is "0", so null or any other value makes
 * both false.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

public class ComHasPermissionEntity extends KEntity {
    public String curPermission;
    public String needCheck;
    public String permissionType;

    public boolean isNeedCheck() {
        return "1".equals(this.needCheck);
    }

    public boolean noCurPermission() {
        return "0".equals(this.curPermission);
    }
}
