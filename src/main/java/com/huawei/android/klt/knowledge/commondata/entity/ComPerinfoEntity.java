/*
 * Builds one flat list of named items from departments grouped by key and from users, both of
 * which implement NamedItem.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import knowledge.api.model.NamedItem;

import java.util.ArrayList;
import java.util.Map;

public class ComPerinfoEntity extends KEntity {
    public Map<String, ArrayList<DepartEntity>> departInfo;
    public ArrayList<UserEntity> userInfo;

    /**
     * Departments come first, in the map's iteration order and each list's own order, followed by
     * users; a null map or a null user list is skipped. A new list is built on each call, so
     * adding to or removing from it leaves the entity's fields unchanged.
     */
    public ArrayList<NamedItem> getShowList() {
        ArrayList<NamedItem> arrayList = new ArrayList<>();
        if (this.departInfo != null) {
            for (Map.Entry<String, ArrayList<DepartEntity>> entry : this.departInfo.entrySet()) {
                if (entry != null) {
                    arrayList.addAll(entry.getValue());
                }
            }
        }
        if (this.userInfo != null) {
            arrayList.addAll(this.userInfo);
        }
        return arrayList;
    }
}
