/*
 * Binds a FindArticleEntity into the picture-article row of a multi-type RecyclerView adapter,
 * showing the cover, boutique badge, title, like count, avatar and author. Tapping the row opens
 * the article detail page and records a click event. Only the cover and boutique-badge handling
 * differ from TextArticleProvider.
 */
package app.knowledge.list.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;

import app.util.NumUtils;
import app.res.strings2.ResourceIds;
import app.res.strings2.KnowledgeLayouts;
import d.g.a.b.community.nav.DetailNavigator;
import app.analytics.EventTracker2;
import knowledge.helper.AvatarLoader;

public class PictureArticleProvider extends BaseItemProvider<FindArticleEntity> {
    @Override
    public int getItemViewType() {
        // View type 0 is how the adapter routes entities to this provider, so it must stay
        // distinct from TextArticleProvider's 1.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_item_article_picture;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FindArticleEntity entity) {
        // Rows are recycled, so both branches reset the top padding on every bind. Positions 0 and
        // 1 get 0, and later positions copy the bottom padding; for example, a bottom padding of
        // 12px gives a top padding of 12px.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1) {
            helper.itemView.setPadding(helper.itemView.getPaddingStart(), 0,
                    helper.itemView.getPaddingEnd(), helper.itemView.getPaddingBottom());
        } else {
            helper.itemView.setPadding(helper.itemView.getPaddingStart(), helper.itemView.getPaddingBottom(),
                    helper.itemView.getPaddingEnd(), helper.itemView.getPaddingBottom());
        }
        // A null or empty coverUrl hides the whole cover frame.
        helper.setGone(ResourceIds.fl_Cover, TextUtils.isEmpty(entity.coverUrl));
        // The boutique badge is shown only when isBoutique() is true.
        helper.setGone(ResourceIds.ivBoutique, !entity.isBoutique());
        AvatarLoader.loadPlaceholderImage(helper.getView(ResourceIds.ivCover), entity.coverUrl);
        helper.setText(ResourceIds.tvContent, entity.getTitle());
        helper.setText(ResourceIds.tvDig, NumUtils.formatLongCount(entity.likeCount));
        AvatarLoader.loadAvatar(helper.getView(ResourceIds.ivHead), entity.avatarUrl);
        // Falls back to authorId when author is null or empty.
        helper.setText(ResourceIds.tvName, TextUtils.isEmpty(entity.author) ? entity.authorId : entity.author);
        // The listener is set again on every bind so that it captures the entity currently shown,
        // not one from an earlier use of this recycled view.
        helper.itemView.setOnClickListener(v -> onItemClick(entity, helper, v));

    }

    private void onItemClick(FindArticleEntity entity, BaseViewHolder helper, View v) {
        DetailNavigator.open(getContext(), "lib_type", "", entity.id);
        EventTracker2.getInstance().trackClick("0801040903", helper.itemView);
    }
}
