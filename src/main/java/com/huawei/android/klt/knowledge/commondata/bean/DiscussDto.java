/*
 * Response wrapper whose data is a list wrapper holding discussion entries. getShowData returns
 * the inner list, or a fresh empty list when data or the inner list is null or the list is empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KListDto;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;

import java.util.ArrayList;

/**
 * 圈子 dto
 */
public class DiscussDto extends KDto<KListDto<ArrayList<DiscussEntity>>> {
    public ArrayList<DiscussEntity> getShowData() {
        return (data == null || data.data == null || data.data.isEmpty()) ? new ArrayList<>() : data.data;
    }
}
