/*
 * Shows community search results through BaseQuickAdapter, one row per CommunityEntity, with the
 * search keyword highlighted in each name. The caller sets the keyword with setSearchKeyword. For
 * each row, convert pads the first and last rows, loads the cover, sets the name and the join
 * state, and wires a tap that opens ComPreviewActivity for that community.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.util.DensityUtils;
import app.platform.mobile.learning.knowledge.R;
import knowledge.helper.AvatarLoader;

import org.jetbrains.annotations.NotNull;

public class SearchComAcAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {
    /**
     * A null or empty keyword turns highlighting off, and the plain name is shown.
     */
    public String keyword = "";
    public boolean enableHighlight = false;

    public SearchComAcAdapter() {
        super(R.layout.knowledge_item_ac_com_more);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommunityEntity item) {
        int pos = helper.getLayoutPosition();
        // Adds 12dp above the first row and 12dp below the last row. A list with a single row gets
        // both paddings, and rows in the middle get none.
        helper.itemView.setPadding(0, DensityUtils.dpToPx(getContext(), pos == 0 ? 12.0F : 0.0F), 0,
            DensityUtils.dpToPx(getContext(), pos != getData().size() - 1 ? 0.0F : 12.0F));
        AvatarLoader.loadPlaceholderImage(((ImageView) helper.getView(R.id.iv_cover)), item.communityCover);
        TextView tvContent = ((TextView) helper.getView(R.id.tv_name));
        // Both the keyword and the name are HTML-escaped before matching, so any markup in either
        // is shown as text. String.replace then wraps every exact, case-sensitive match in a blue
        // font tag. For example, the keyword art in the name art club becomes a blue art followed
        // by club.
        if (!TextUtils.isEmpty(keyword)) {
            // 关键词按字面匹配，名称先做 HTML 转义
            String safeKeyword = TextUtils.htmlEncode(keyword);
            tvContent.setText(Html.fromHtml(
                TextUtils.htmlEncode(item.getCommunityName())
                    .replace(safeKeyword, "<font color=\"#0d94ff\">" + safeKeyword + "</font>")));
        } else {
            tvContent.setText(item.getCommunityName());
        }

        ((ComJoinStateView) helper.getView(R.id.fl_join)).setCommunity(item, true);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ComPreviewActivity.class);
                // Only the id travels, under community_id_key, so the preview screen loads the
                // rest.
                intent.putExtra("community_id_key", item.id);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * The keyword is read only in convert, so rows already on screen keep the old highlight until
     * the list is bound again.
     */
    public void setSearchKeyword(String keyword) {
        this.keyword = keyword;
    }

}
