/*
 * Response wrapper holding a list of community card entries; getShowData never returns null and
 * gives a fresh empty list when data is null or empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import java.util.ArrayList;

/**
 * 社区卡片数据 dto
 */
public class ComCardDto extends KDto<ArrayList<ComCardEntity>> {
    public ArrayList<ComCardEntity> getShowData() {
        return (data != null && !data.isEmpty()) ? data : new ArrayList<>();
    }
}
