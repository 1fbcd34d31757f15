/*
 * Facet node for filtering that forms a tree through terms or children and carries UI state such
 * as isChoosed and isopen. Equality and hashing use only id and type, so two facets with the same
 * id and type but different titles or selection state are equal and collide in sets and maps.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import java.util.ArrayList;
import java.util.List;

public class FacetEntity extends KEntity {
    public static final int ALL = 1;
    public static final int NORMAL = 0;
    public static final int PARENT = 2;
    public static final String TAG = FacetEntity.class.getSimpleName();
    public List<FacetEntity> children;
    public String domaonName;
    public boolean isChoosed;
    public boolean isopen = false;
    public String path;
    public List<FacetEntity> terms;
    public String title;
    /**
     * Defaults to NORMAL (0); ALL is 1 and PARENT is 2.
     */
    public int type = 0;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FacetEntity)) {
            return false;
        }
        FacetEntity facetEntity = (FacetEntity) obj;
        // A null id equals only another null id, matching how hashCode treats a null id.
        return (facetEntity.id == null ? this.id == null : facetEntity.id.equals(this.id)) && facetEntity.type == this.type;
    }

    /**
     * Prefers terms when non-empty, then children when non-empty, and otherwise returns a new
     * empty list that is not stored.
     */
    public List<FacetEntity> getChildren() {
        List<FacetEntity> terms = this.terms;
        if (terms != null && !terms.isEmpty()) {
            return this.terms;
        }
        List<FacetEntity> children = this.children;
        return (children == null || children.isEmpty()) ? new ArrayList<>() : this.children;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Example: a null id with type 2 gives 17 * 31 + 2 = 529, and id "a" (hash 97) with type 0
        // gives (527 + 97) * 31 = 19344.
        return (id != null ? 527 + id.hashCode() : 17) * 31 + this.type;
    }

    @Override
    public String toString() {
        return "FacetEntity{terms=" + this.terms + ", children=" + this.children + ", title='" + this.title + "', path='" + this.path + "', domaonName='" + this.domaonName + "', isChoosed=" + this.isChoosed + ", type=" + this.type + '}';
    }
}
