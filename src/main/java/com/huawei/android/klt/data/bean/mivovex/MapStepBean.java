/*
 * One step of a map, identified by id; equality and hashing consider only that id.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.Objects;

public class MapStepBean extends BaseBean {

    public String id;

    public String name;

    public int index;

    public int resourceCount;

    public String schoolId;

    public String mapId;

    public String createdBy;

    @Override
    public boolean equals(Object o) {
        // Two steps with the same id, or with both ids null, are equal even if their name or index
        // differ.
        if (o instanceof MapStepBean) {
            return Objects.equals(id, ((MapStepBean) o).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, matching equals.
        return Objects.hashCode(id);
    }
}
