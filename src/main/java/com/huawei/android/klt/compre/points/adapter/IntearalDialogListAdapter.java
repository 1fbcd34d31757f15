/*
 * Binds each IntearalDialogListBean to one list row. Rows whose bonusPoint is zero or negative are
 * hidden by marking them gone and setting their height to 0. Other rows get a title, an image,
 * tips and a button whose background, wording and colour depend on status and on shareType. The
 * row's layout height is read once and put back on visible rows, because a recycled holder may
 * still have height 0. Taps on the button text report the item's subType to the
 * SubTypeClickListener given at construction.
 */
package com.huawei.android.klt.compre.points.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.compre.points.model.IntearalDialogListBean;

import app.host.resourceids.DrawableIds;
import app.host.resourceids.ViewIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.StringResources;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 积分弹窗的列表适配器
 */
public class IntearalDialogListAdapter extends BaseQuickAdapter<IntearalDialogListBean, BaseViewHolder> {
    /**
     * Receives the subType of the tapped row; when null, taps do nothing.
     */
    public SubTypeClickListener listener;
    /**
     * "share" selects the share wording for the button, and any other value selects the learn
     * wording; it must not be null, since convert calls equals on it.
     */
    public String shareType;
    /**
     * Height of the row root as first read, before any row was set to 0; it stays null until a row
     * with no bonus points has been bound.
     */
    private Integer rootHeight;

    public interface SubTypeClickListener {
        void onSubTypeClick(String subType);
    }

    public IntearalDialogListAdapter(List<IntearalDialogListBean> data, SubTypeClickListener listener, String shareType) {
        super(LayoutIds2.host_item_intearal, data);
        this.listener = listener;
        this.shareType = shareType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IntearalDialogListBean item) {
        // A row worth no points is both set gone and given height 0; the height is saved before it
        // is zeroed so later rows can restore it.
        if (item.bonusPoint <= 0) {
            // Read only once, so the saved value is the layout's own height rather than the 0 left
            // on a recycled holder.
            if (rootHeight == null) {
                rootHeight = helper.getView(ViewIds.rootView).getLayoutParams().height;
            }
            helper.setGone(ViewIds.rootView, true);
            helper.getView(ViewIds.rootView).getLayoutParams().height = 0;
        } else {
            helper.setGone(ViewIds.rootView, false);
            // A holder reused from a hidden item still has height 0, so the saved height is put
            // back; while it is null no row has been zeroed yet.
            if (rootHeight != null) {
                helper.getView(ViewIds.rootView).getLayoutParams().height = rootHeight;
            }
            helper.setText(ViewIds.tvTitle, item.title).setImageResource(ViewIds.ivLogo, item.image).setText(ViewIds.tvTips, item.tips);
            // Status 0 makes the text clickable and uses the active background and wording; any
            // other status uses the inactive background and wording and turns clickability off.
            if (item.status == 0) {
                helper.getView(ViewIds.tvShareCourse).setClickable(true);
                helper.setBackgroundResource(ViewIds.btnShare, DrawableIds.host_btn_bg_intearal_learn)
                    .setText(ViewIds.tvShareCourse, shareType.equals("share") ?
                        StringResources.host_intearal_to_share : StringResources.host_intearal_to_learn).setTextColor(ViewIds.tvShareCourse, Color.parseColor("#FF0D94FF"));
            } else {
                helper.getView(ViewIds.tvShareCourse).setClickable(false);
                helper.setBackgroundResource(ViewIds.btnShare, DrawableIds.host_btn_bg_intearal_learn_not)
                    .setText(ViewIds.tvShareCourse, shareType.equals("share") ?
                        StringResources.host_intearal_shared : StringResources.host_intearal_learned).setTextColor(ViewIds.tvShareCourse, Color.parseColor("#FF999999"));
            }
            // Set on every bind so that a recycled holder reports the item bound now, not the one
            // bound earlier.
            helper.getView(ViewIds.tvShareCourse).setOnClickListener(view -> onItemClick(item, view));
        }
    }

    private void onItemClick(IntearalDialogListBean item, View view) {
        if (listener != null) {
            listener.onSubTypeClick(item.subType);
        }
    }
}
