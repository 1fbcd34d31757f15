/*
 * Binds each search-result facet as one row showing its title with its domain name in full-width
 * parentheses. When a keyword is set, matches are highlighted in blue, and a right arrow appears
 * only on chosen rows. Tapping a row flips its chosen flag, adds it to the set the dialog passed
 * in, and redraws that row.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public class ClassificationSearchAdapter extends BaseQuickAdapter<FacetEntity, BaseViewHolder> {
    public String searchKeyword;
    public HashSet<FacetEntity> selectedEntities;

    public ClassificationSearchAdapter(HashSet<FacetEntity> selectedList) {
        super(KnowledgeLayouts.knowledge_dialog_classification_search_item);
        this.selectedEntities=selectedList;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final FacetEntity entity) {
        String member = entity.title + "（" + entity.domaonName + "）";
        String text;
        if (!TextUtils.isEmpty(searchKeyword)) {
            // Both strings are HTML-escaped before a literal, case-sensitive replace, so every
            // occurrence is wrapped. For example, title "Java", domain "IT" and keyword "va" give
            // Ja<font…>va</font>（IT）.
            text = TextUtils.htmlEncode(member).replace(TextUtils.htmlEncode(searchKeyword), "<font color=\"#0d94ff\">" + TextUtils.htmlEncode(searchKeyword) + "</font>");
            baseViewHolder.setText(ResourceIds.com_top_text, Html.fromHtml(text));
        } else {
            baseViewHolder.setText(ResourceIds.com_top_text, member);
        }
        baseViewHolder.setGone(ResourceIds.iv_com_arrow_right, !entity.isChoosed);

        baseViewHolder.itemView.setOnClickListener(v -> {
            entity.isChoosed=!entity.isChoosed;
            selectedEntities.add(entity);
            notifyItemChanged(baseViewHolder.getLayoutPosition());
        });
    }
}
