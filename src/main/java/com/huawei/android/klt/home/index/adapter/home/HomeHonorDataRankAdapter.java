/*
 * Binds each honor rank entry: a medal image for the first three places or a numbered label
 * otherwise, the avatar loaded with a default placeholder, the name, the department (hidden when
 * empty) and a capped score. Tapping a row logs a click event and opens that user's portal page
 * from the activity that owns the row.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.HonorDataBean;

import app.analytics.EventTracker2;
import app.analytics.view.ActivityUtils;
import app.image.ImageLoaderHub;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;

import org.jetbrains.annotations.NotNull;

public class HomeHonorDataRankAdapter extends BaseQuickAdapter<HonorDataBean.HonorRankBean, BaseViewHolder> {

    public HomeHonorDataRankAdapter() {
        super(LayoutIds.home_list_item_honor_data_rank);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HonorDataBean.HonorRankBean bean) {
        ImageView rankIconIv = holder.getView(ViewIds.iv_rank_icon);
        TextView rankNumTv = holder.getView(ViewIds.tv_rank_num);
        ImageView headIv = holder.getView(ViewIds.iv_head);
        TextView userNameTv = holder.getView(ViewIds.tv_user_name);
        TextView deptNameTv = holder.getView(ViewIds.tv_dept_name);
        TextView scoreTv = holder.getView(ViewIds.tv_score);
        setRankView(rankIconIv, rankNumTv, bean.ranking);
        ImageLoaderHub.getInstance()
            .fromPath(bean.avatar)
            .with(getContext())
            .placeholder(DrawableRes2.common_default_avatar_fill)
            .into(headIv);
        userNameTv.setText(bean.name);
        deptNameTv.setText(bean.deptName);
        // TextUtils.isEmpty is true for null as well as an empty string, so a missing department
        // removes the line instead of leaving a blank gap.
        deptNameTv.setVisibility(TextUtils.isEmpty(bean.deptName) ? View.GONE : View.VISIBLE);
        scoreTv.setText(formatScore(bean.score));

        // 跳转个人页
        holder.itemView.setOnClickListener(v -> {
            EventTracker2.getInstance().trackClick(TrackingPoints.pointsRankCardClick.first, v);
            LearnHomeUtils.openUserWePortal(ActivityUtils.getActivityFromView(v), bean.userId);
        });
    }

    /**
     * Caps the shown score at six digits: 999999 prints as is, while 1000000 or more prints
     * "999999+".
     */
    public final String formatScore(long score) {
        return score > 999999L ? "999999+" : String.valueOf(score);
    }

    /**
     * Ranks 1, 2 and 3 show only the matching medal; any other value, including 0 or negatives,
     * hides the icon and shows the number followed by a dot, so 4 becomes "4.". Each branch sets
     * both views because recycled rows may hold the other state.
     */
    public final void setRankView(ImageView iconIV, TextView numberTv, int num) {
        if (num == 1) {
            iconIV.setVisibility(View.VISIBLE);
            iconIV.setImageResource(DrawableRes2.home_honor_rank_first);
            numberTv.setVisibility(View.GONE);
        } else if (num == 2) {
            iconIV.setVisibility(View.VISIBLE);
            iconIV.setImageResource(DrawableRes2.home_honor_rank_second);
            numberTv.setVisibility(View.GONE);
        } else if (num == 3) {
            iconIV.setVisibility(View.VISIBLE);
            iconIV.setImageResource(DrawableRes2.home_honor_rank_third);
            numberTv.setVisibility(View.GONE);
        } else {
            iconIV.setVisibility(View.GONE);
            numberTv.setVisibility(View.VISIBLE);
            numberTv.setText(String.format("%s.", num));
        }
    }
}
