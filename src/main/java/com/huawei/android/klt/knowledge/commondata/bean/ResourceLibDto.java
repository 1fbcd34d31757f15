/*
 * Response wrapper whose data is a list wrapper holding resource library entries. getShowData
 * unwraps the inner list, returning a fresh empty list when either level is null or the list is
 * empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KListDto;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;

import java.util.ArrayList;

/**
 * 知识库首页获取资源库列表 dto
 */
public class ResourceLibDto extends KDto<KListDto<ArrayList<ResourceLibEntity>>> {
    public ArrayList<ResourceLibEntity> getShowData() {
        return (data == null || data.data == null || data.data.isEmpty()) ? new ArrayList<>() : data.data;
    }
}
