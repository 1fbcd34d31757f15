/*
 * Shows one topic header row with a cover image and a description that starts clamped to three
 * lines, plus an expand/fold control. A tap on the control switches between a wrap-content header
 * with unlimited lines and a 110dp header clamped to three lines with an ellipsis. It also swaps
 * the label text and the arrow icon.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;

import app.util.DensityUtils;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;

public class HomeTopicHeadAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {

    /**
     * Shared toggle state. bindItem clamps the text again but does not reset this flag, so after a
     * rebind while expanded the next tap takes the fold branch.
     */
    public boolean expanded;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_topic_head;
    }

    private void toggleExpansion(ViewHolder holder, Context context, View v) {
        // The branch is chosen by the flag and not by the view's current height, so the flag and
        // the view must change together.
        if (!expanded) {
            holder.getView(ViewIds.nsl_header)
                .getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.setText2(ViewIds.tv_expansion, context.getString(StringResources.home_fold));
            ((ImageView) holder.getView(ViewIds.iv_arrow))
                .setImageResource(DrawableRes2.common_arrow_up_line);
            ((TextView) holder.getView(ViewIds.tv_header))
                .setMaxLines(Integer.MAX_VALUE);
            expanded = true;
        } else {
            holder.getView(ViewIds.nsl_header)
                .getLayoutParams().height = DensityUtils.dp2px(context, 110.0F);
            holder.setText2(ViewIds.tv_expansion,
                context.getString(StringResources.home_unfold));
            ((ImageView) holder.getView(ViewIds.iv_arrow))
                .setImageResource(DrawableRes2.common_arrow_down_line);
            ((TextView) holder.getView(ViewIds.tv_header)).setMaxLines(3);
            ((TextView) holder.getView(ViewIds.tv_header)).setEllipsize(TextUtils.TruncateAt.END);
            expanded = false;
        }
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean data, int pos, int viewType) {
        // Each bind starts folded: the text is set and clamped to three lines with an end
        // ellipsis.
        holder.setText2(ViewIds.tv_header, data.coverDecescription);
        // 限制最多3行
        ((TextView) holder.getView(ViewIds.tv_header)).setMaxLines(3);
        ((TextView) holder.getView(ViewIds.tv_header)).setEllipsize(TextUtils.TruncateAt.END);

        holder.getView(ViewIds.l_expansion).setOnClickListener(v -> {
            toggleExpansion(holder, context, v);
        });
        // Loads the cover image resized to 328 by 308, with the topic background drawable as the
        // placeholder.
        ImageLoaderHelper.loadImageResized((ImageView) holder.getView(ViewIds.iv_bg), data.coverImgurl,
            DrawableRes2.home_topic_learning_bg, 328, 308);
    }
}
