/*
 * Response wrapper for the current user's permission check, where the payload may be absent.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.entity.ComHasPermissionEntity;

/**
 * 当前用户权限查询dto
 */
public class ComHasPermissionDto extends KDto<ComHasPermissionEntity> {

    public ComHasPermissionEntity getData() {
        if (data == null) {
            // A missing payload is replaced by a new entity with needCheck "0" and stored in data,
            // so later calls return that same object.
            data = new ComHasPermissionEntity();
            data.needCheck = "0";
        }
        return data;
    }
}
