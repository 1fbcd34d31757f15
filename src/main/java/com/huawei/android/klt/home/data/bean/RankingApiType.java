/*
 * Maps ranking element type codes, the strings "0" through "9", to constants. findType turns a
 * code into a constant with NONE as the fallback, and canShowByApi marks which constants count as
 * showable.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

public enum RankingApiType {

    /**
     * 1。 NONE 0 默认值
     * 2。 DOC_SOLUTION 1 各类方案
     * 3。 DOC_PRODUCT 2 产品资料
     * 4。 DOC_VIDEO 3 I培训视频
     * 5。DOC_VIEW 4 资料浏览人数
     * 6。DOC_DOWNLOAD 5 资料下载人数
     * 7。DOC_RATE 6 资料评分
     * 8。INTERACT_RECOMMEND_ARTICLES 7 推荐文章
     * 9。INTERACT_LATEST_QA 8 最新问答
     * 10。INTERACT_LATEST_ARTICLES 9 最新文章
     */
    NONE("0"),
    DOC_SOLUTION("1"),
    DOC_PRODUCT("2"),
    DOC_VIDEO("3"),
    DOC_VIEW("4"),
    DOC_DOWNLOAD("5"),
    DOC_RATE("6"),
    INTERACT_RECOMMEND_ARTICLES("7"),
    INTERACT_LATEST_QA("8"),
    INTERACT_LATEST_ARTICLES("9");

    public final String apiType;

    RankingApiType(String apiType) {
        this.apiType = apiType;
    }

    /**
     * Returns true only for the three interaction types with codes "7", "8" and "9"; every
     * document type, NONE and a null argument give false.
     */
    public static boolean canShowByApi(RankingApiType api) {
        if (api == INTERACT_RECOMMEND_ARTICLES ||
                api == INTERACT_LATEST_QA ||
                api == INTERACT_LATEST_ARTICLES) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null or unmatched code, such as "10", returns NONE, the same constant that the code "0"
     * gives.
     */
    public static RankingApiType findType(String elementType) {
        for (RankingApiType type : values()) {
            if (TextUtils.equals(type.getApiType(), elementType)) {
                return type;
            }
        }
        return NONE;
    }

    public String getApiType() {
        return apiType;
    }
}
