/*
 * Extends the article list adapter so each bound title shows the current search keyword in blue.
 * The search screen sets the keyword before it notifies the adapter, so rebound rows pick up the
 * new highlight.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.home.adapter.KnowledgeBaseAdapter2;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;

import app.res.strings2.ResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * 知识库搜索适配器
 */
public class KnowledgeBaseSearchAdapter extends KnowledgeBaseAdapter2 {
    /**
     * An empty keyword means no highlighting. A null keyword is also treated as empty by the
     * isEmpty check below.
     */
    public String keyword = "";

    @Override
    public void convert(@NotNull BaseViewHolder helper, LibArticlesEntity item) {
        super.convert(helper, item);
        // 查询关键词高亮
        TextView title = (TextView) helper.getView(ResourceIds.tvTitle);
        if (!TextUtils.isEmpty(keyword)) {
            // Every exact, case-sensitive occurrence is wrapped. For example, the title "Java and
            // Java" with the keyword "Java" renders both words in blue, while the title "java" is
            // left plain.
            title.setText(Html.fromHtml(item.getTitle()
                    .replace(keyword, "<font color=\"#0d94ff\">" + TextUtils.htmlEncode(keyword) + "</font>")));
        } else {
            title.setText(item.getTitle());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
