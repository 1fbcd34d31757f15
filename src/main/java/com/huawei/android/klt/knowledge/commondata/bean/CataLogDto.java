/*
 * Response wrapper holding a list of catalogue entries; getShowData never returns null and gives a
 * fresh empty list when data is null or empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;

import java.util.ArrayList;

/**
 * 获取目录 dto
 */
public class CataLogDto extends KDto<ArrayList<CataLogEntity>> {
    public ArrayList<CataLogEntity> getShowData() {
        return (data != null && !data.isEmpty()) ? data : new ArrayList<>();
    }
}
