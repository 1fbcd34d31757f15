/*
 * Search result holder that pairs the search string with the list of matching knowledge libraries.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;

/**
 * <pre>
 *     @desc：搜索后的知识库结果
 * </pre>
 */
public class SearchingLibInfoDto extends BaseBean {
    private static final long serialVersionUID = 4401283063778638019L;
    /**
     * 搜索字符串
     **/
    public String searchStr;

    /**
     * 知识库列表
     */
    public ArrayList<LibraryInfoDto> list;
}
