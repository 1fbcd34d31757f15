/*
 * Binds video-set rows that show the set name next to a gray-tinted collection icon. Tapping a row
 * opens that series through OpenHelper with the set and author ids. It optionally tracks the tap
 * when trackClicks is on.
 */
package com.huawei.android.klt.me.space.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.me.bean.VideoSetBean;

import app.util.ViewUtils2;
import app.resource.v1.ColorRes2;
import app.resource.v1.DrawableIds;
import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;
import app.analytics.EventTracker2;
import navigation.open.OpenHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoSetAdapter extends BaseQuickAdapter<VideoSetBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Read when a tap happens, so calling setTrackClicks also affects rows that are already bound.
     */
    public boolean trackClicks = false;

    public VideoSetAdapter(@Nullable List<VideoSetBean.DataBeanX.DataBean> data) {
        super(LayoutRes.me_item_video_set, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, VideoSetBean.DataBeanX.DataBean bean) {
        holder.setText(ViewIds.tv_set_name, bean.setName);
        // 设置icon
        ViewUtils2.setTintedImage(holder.getView(ViewIds.iv_tag), DrawableIds.common_video_collection_fill, ColorRes2.host_gray_99);

        // The listener is set on each bind and captures the current bean, so recycled rows open
        // the right set.
        holder.getView(ViewIds.ll_root).setOnClickListener(v -> openVideoSet(bean, v));
    }

    public void setTrackClicks(boolean track) {
        this.trackClicks = track;
    }

    private void openVideoSet(VideoSetBean.DataBeanX.DataBean item, View v) {
        if (trackClicks) {
            EventTracker2.getInstance().trackEvent("0511030605", v);
        }
        OpenHelper.openSeries(getContext(), item.setId, item.authorId, true);
    }
}
