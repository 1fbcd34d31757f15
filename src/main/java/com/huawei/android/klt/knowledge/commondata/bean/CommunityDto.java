/*
 * Response wrapper whose data is a list wrapper holding community entities. getShowData unwraps
 * the inner list, returning a fresh empty list when either level is null or the list is empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KListDto;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import java.util.ArrayList;

/**
 * 查询社区 dto
 */
public class CommunityDto extends KDto<KListDto<ArrayList<CommunityEntity>>> {
    public ArrayList<CommunityEntity> getShowData() {
        return (data == null || data.data == null || data.data.isEmpty()) ? new ArrayList<>() : data.data;
    }
}
