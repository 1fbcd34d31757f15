/*
 * Holder for the knowledge base home page: the resource library, catalogue and hot-article
 * responses, plus flags for library creation permission and library availability.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 知识库首页数据结构 bean
 */
public class KnowledgeBaseBean implements Serializable{
    private static final long serialVersionUID = 8609127699964793799L;

    public ResourceLibDto resourceLibDto;
    public CataLogDto cataLogDto;
    public LibArticlesDto libArticlesDto;

    public boolean isLibCreatingPerm; // 是否有创建知识库权限
    public boolean isAvailableLib; // 是否是可用知识库

    public String libId;
    /**
     * Returns libId when it is set. Otherwise it returns the first resource library's id, or an
     * empty string when the response, its wrapper or its list is missing or empty.
     */
    public String getLibId() {
        if (!TextUtils.isEmpty(libId)) return libId;
        if (resourceLibDto == null || resourceLibDto.data == null || resourceLibDto.data.data == null
                || resourceLibDto.data.data.isEmpty()) {
            return "";
        }
        return resourceLibDto.data.data.get(0).getLibId();
    }
}
