/*
 * Response wrapper holding a list of knowledge libraries; getShowData never returns null and gives
 * a fresh empty list when data is null or empty.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;

import java.util.ArrayList;

/**
 * 知识库列表 dto
 */
public class LibraryListDto extends KDto<ArrayList<LibraryInfoDto>> {
    private static final long serialVersionUID = -6244839785306467243L;

    public ArrayList<LibraryInfoDto> getShowData() {
        return (data != null && !data.isEmpty()) ? data : new ArrayList<>();
    }
}
