/*
 * Catalog node that can hold nested catalogs of the same type, forming a tree through
 * childLibCatalogList. Its accessors turn null fields into defaults: a null resourceCount reads as
 * 0, a null name as an empty string, and a missing or empty child list as no children.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import java.util.ArrayList;

public class CataLogEntity extends KEntity {
    public String catalogName;
    public String catalogPath;
    /**
     * hasChild reads only this list; the hasSubCatalog flag is a separate value that no method
     * here consults.
     */
    public ArrayList<CataLogEntity> childLibCatalogList;
    public String createdBy;
    public String createdTime;
    public boolean hasSubCatalog;
    public String isValid;
    public String modifiedBy;
    public String modifiedTime;
    public String moduleId;
    public String moduleType;
    public Integer orderByIndex;
    public Integer resourceCount;
    public String schoolId;

    /**
     * Unboxes resourceCount and returns 0 when it is null, so a catalog with no count looks the
     * same as one with a count of 0.
     */
    public int getDocumentCount() {
        Integer resourceCount = this.resourceCount;
        if (resourceCount == null) {
            return 0;
        }
        return resourceCount.intValue();
    }

    public String getTitle() {
        String catalogName = this.catalogName;
        return catalogName == null ? "" : catalogName;
    }

    /**
     * True only when the list exists and has at least one element; null and empty both give false.
     */
    public boolean hasChild() {
        ArrayList<CataLogEntity> arrayList = this.childLibCatalogList;
        return (arrayList == null || arrayList.isEmpty()) ? false : true;
    }

    @Override
    public String toString() {
        // Nested children are printed through their own toString, so a deep tree yields one long
        // string.
        return "CataLogEntity{createdBy='" + this.createdBy + "', schoolId='" + this.schoolId + "', modifiedBy='" + this.modifiedBy + "', createdTime='" + this.createdTime + "', modifiedTime='" + this.modifiedTime + "', isValid='" + this.isValid + "', catalogName='" + this.catalogName + "', moduleId='" + this.moduleId + "', moduleType='" + this.moduleType + "', catalogPath='" + this.catalogPath + "', orderByIndex=" + this.orderByIndex + ", resourceCount=" + this.resourceCount + ", childLibCatalogList=" + this.childLibCatalogList + '}';
    }
}
