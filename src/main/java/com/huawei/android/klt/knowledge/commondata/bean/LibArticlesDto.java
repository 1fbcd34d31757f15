/*
 * Response wrapper whose data is a list wrapper holding a library's hot article entries;
 * getShowData unwraps the inner list, or gives a fresh empty list when anything is missing.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KListDto;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;

import java.util.ArrayList;

/**
 * 知识库热门资源 dto
 */
public class LibArticlesDto extends KDto<KListDto<ArrayList<LibArticlesEntity>>> {
    public ArrayList<LibArticlesEntity> getShowData() {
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
        for (LibArticlesEntity item : data.data) {
            item.parsingContent();
        }
    }
}
