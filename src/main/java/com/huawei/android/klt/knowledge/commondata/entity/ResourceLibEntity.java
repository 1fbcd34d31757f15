/*
 * Library reference that holds two id-and-name pairs and chooses one by whether communityId is
 * set: an empty or null communityId selects id and libName, and any other value selects resourceId
 * and resourceName.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.text.TextUtils;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

public class ResourceLibEntity extends KEntity {
    public String communityId;
    public String libName;
    public String resourceId;
    public String resourceName;

    public String getLibId() {
        return TextUtils.isEmpty(this.communityId) ? this.id : this.resourceId;
    }

    public String getLibName() {
        return TextUtils.isEmpty(this.communityId) ? this.libName : this.resourceName;
    }
}
