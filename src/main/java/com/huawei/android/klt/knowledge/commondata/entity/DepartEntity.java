/*
 * Department record exposed as a NamedItem through its name field; nameEn is held, but getName
 * never returns it.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import knowledge.api.model.NamedItem;

public class DepartEntity extends KEntity implements NamedItem {
    public String name;
    public String nameEn;

    @Override
    public String getName() {
        return this.name;
    }
}
