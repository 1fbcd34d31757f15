/*
 * Response wrapper holding a list of facet entries; getShowData never returns null and gives a
 * fresh empty list when data is null or empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import java.util.ArrayList;

/**
 * 获取分面信息(一级目录) dto
 */
public class FacetDto extends KDto<ArrayList<FacetEntity>> {
    public ArrayList<FacetEntity> getShowData() {
        return (data != null && !data.isEmpty()) ? data : new ArrayList<>();
    }
}
