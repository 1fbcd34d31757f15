/*
 * Binds SpaceWorkItemBean rows to the me_item_space_work layout, loading each cover image and
 * setting the title and date. The type fixed at construction chooses one of three display and
 * click modes. Mode 1 shows a view icon and count and puts a tag before the title based on the
 * resource type. Mode 2 reformats the timestamp and hides the icon and count, and mode 3 hides
 * them too. A row click goes through SpaceNavigator to a detail screen; the target depends on the
 * same type and, in mode 1, on the resource type.
 */
package com.huawei.android.klt.me.space.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.util.DateUtils;
import app.shared.android.base.me.R;
import app.shared.android.base.me.router.SpaceNavigator;
import app.ui.helper.TextFormatter;
import app.ui.span.RoundBackgroundSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.me.bean.SpaceWorkItemBean;

import org.jetbrains.annotations.NotNull;

public class SpaceWorksAdapter extends BaseQuickAdapter<SpaceWorkItemBean, BaseViewHolder> {

    public Context context;
    /**
     * Expected values are 1, 2 or 3. Any other value binds only the divider, cover and title, and
     * the click then does nothing.
     */
    public int type;

    public SpaceWorksAdapter(Context context, int type) {
        super(R.layout.me_item_space_work);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SpaceWorkItemBean item) {
        // Only the last row hides its divider; for example, with 5 items the row at position 4
        // hides it. Rows are recycled, so visibility is set in both branches.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.view_divider, false);
        } else {
            holder.setVisible(R.id.view_divider, true);
        }
        // A null or empty coverUrl is replaced by "", so the loader never receives null and shows
        // the placeholder instead.
        ImageRequest load =
            ImageLoader.getInstance().load(TextUtils.isEmpty(item.coverUrl) ? "" : item.coverUrl);
        load.placeholder(R.drawable.common_placeholder);
        load.centerCrop();
        load.with(context);
        load.into(holder.getView(R.id.resource_cover));
        holder.setText(R.id.tv_title, item.title);

        if (type == 1) {
            holder.setImageResource(R.id.iv_head, R.drawable.common_browse_line);
            holder.setText(R.id.tv_see_nums, TextFormatter.formatCount(item.likeCount));
            holder.setText(R.id.tv_date, TextFormatter.formatDate(item.createdTime));
            // A discuss item gets the discuss tag. An article gets the article tag when libId is
            // empty and the document tag otherwise. Other resource types keep the plain title set
            // above.
            if (TextUtils.equals("discuss", item.resourceType)) {
                holder.setText(R.id.tv_title,
                    buildTitle(item.title, context.getResources()
                        .getString(R.string.me_knowledge_type_discuss)));
            } else if (TextUtils.equals("article", item.resourceType)) {
                if (TextUtils.isEmpty(item.libId)) {
                    holder.setText(R.id.tv_title,
                        buildTitle(item.title, context.getResources()
                            .getString(R.string.me_knowledge_type_article)));
                } else {
                    holder.setText(R.id.tv_title,
                        buildTitle(item.title, context.getResources()
                            .getString(R.string.me_knowledge_type_document)));
                }
            }
            // The cover is hidden only in mode 1 and only when there is no URL. Both branches are
            // set because the views are reused between rows.
            if (TextUtils.isEmpty(item.coverUrl)) {
                holder.getView(R.id.resource_cover).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.resource_cover).setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            holder.setImageResource(R.id.iv_head, R.drawable.common_contact_line);
            holder.setText(R.id.tv_see_nums, TextFormatter.formatCount(item.likeCount));
            // The stored timestamp is first converted from the ISO-style pattern with literal T
            // and Z to "yyyy-MM-dd HH:mm:ss", and only then formatted.
            holder.setText(R.id.tv_date,
                TextFormatter.formatDate(DateUtils.convertFormat(item.createdTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd HH:mm:ss")));
            // The icon and count set just above end up hidden, so mode 2 rows show only the cover,
            // title and date.
            holder.setGone(R.id.iv_head, true);
            holder.setGone(R.id.tv_see_nums, true);
        } else if (type == 3) {
            holder.setGone(R.id.iv_head, true);
            holder.setGone(R.id.tv_see_nums, true);
            holder.setText(R.id.tv_date, TextFormatter.formatDate(item.createdTime));
        }

        // The lambda captures the item bound in this call. Rebinding the row replaces the
        // listener, so a click always acts on the current item.
        holder.getView(R.id.rl_root).setOnClickListener((view -> {
            if (type == 1) {
                jumpToDetail(item);
            } else if (type == 2) {
                SpaceNavigator.openPostDetail(context, item.id);
            } else if (type == 3) {
                SpaceNavigator.openCommentDetail(context, item.id);
            }
        }));
    }

    /**
     * 装饰作品标题
     */
    public final SpannableStringBuilder buildTitle(String title, String type) {
        // The type parameter here is the tag text, not the adapter's type field. The tag is joined
        // in front of the title, and the span covers only [0, tag length); for a 2-character tag
        // and the title "Intro", characters 0–1 get the rounded grey background.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spanTitle = new SpannableString(type + title);
        spanTitle.setSpan(
            new RoundBackgroundSpan(context, 4, Color.parseColor("#666666"), 10), 0,
            type.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spanTitle);
        return stringBuilder;
    }

    /**
     * Discuss items open the discussion detail, and every other resource type opens the article
     * detail. A null or empty libId or id is passed on as "".
     */
    public final void jumpToDetail(SpaceWorkItemBean item) {
        if (TextUtils.equals("discuss", item.resourceType)) {
            SpaceNavigator.openDiscussDetail(context,
                TextUtils.isEmpty(item.libId) ? "" : item.libId,
                TextUtils.isEmpty(item.id) ? "" : item.id);
        } else {
            SpaceNavigator.openArticleDetail(context,
                TextUtils.isEmpty(item.libId) ? "" : item.libId,
                TextUtils.isEmpty(item.id) ? "" : item.id);
        }
    }

}
