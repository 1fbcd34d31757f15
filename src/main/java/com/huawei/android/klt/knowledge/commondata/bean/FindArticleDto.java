/*
 * Response wrapper whose data is a list wrapper holding home-page article entries; getShowData
 * unwraps the inner list, or gives a fresh empty list when anything is missing.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KListDto;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;

import java.util.ArrayList;

/**
 * 首页资源 dto
 */
public class FindArticleDto extends KDto<KListDto<ArrayList<FindArticleEntity>>> {
    public ArrayList<FindArticleEntity> getShowData() {
        return (data == null || data.data == null || data.data.isEmpty()) ? new ArrayList<>() : data.data;
    }

    /**
     * Asks each entry to parse its own content. It returns early when getShowData is empty, so
     * data.data is only iterated when it exists.
     */
    public void parsingContent() {
        if (getShowData().isEmpty()) {
            return;
        }
        for (FindArticleEntity item : data.data) {
            item.parsingContent();
        }
    }
}
