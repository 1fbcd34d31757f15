/*
 * Shows RecyclerView video cards, each with a cover, a view count or visibility-range icon, a top
 * flag and a duration, and opens the player when a card is tapped. bindItem fills each holder and
 * hands taps to handleItemClick. handleItemClick checks connectivity, records a click event whose
 * id depends on manageMode and the top flag, and then calls openVideo. manageMode is read only at
 * click time, so changing it with setManageMode needs no rebind.
 */
package com.huawei.android.klt.me.space.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.me.base.BaseRvAdapter;
import com.huawei.android.klt.me.base.BaseRvViewHolder;
import com.huawei.android.klt.me.bean.VideoListBean;
import com.huawei.android.klt.me.databinding.MeItemSpaceVideoBinding;

import app.widget.util.ToastUtils;
import app.util.NetworkUtils;
import app.util.ViewUtils2;
import app.image.ImageLoaderHub;
import app.common.SystemUtil;
import app.resource.v1.ColorRes2;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.analytics.EventTracker2;
import app.ui.helper.TextFormatter;
import navigation.open.OpenHelper;

import java.util.List;

public class MeSpaceVideoListAdapter
    extends BaseRvAdapter<VideoListBean.DataBeanX.DataBean, MeSpaceVideoListAdapter.VideoViewHolder> {
    public Context context3;
    /**
     * The list given to the constructor, also passed to the base adapter; appendVideos and
     * clearVideos change it in place.
     */
    public List<VideoListBean.DataBeanX.DataBean> videos;
    public boolean manageMode = false;

    public MeSpaceVideoListAdapter(Context context, List<VideoListBean.DataBeanX.DataBean> videos) {
        super(context, videos);
        this.context3 = context;
        this.videos = videos;
    }

    /**
     * notifyDataSetChanged rebinds every card, not just the appended ones.
     */
    public void appendVideos(List<VideoListBean.DataBeanX.DataBean> videos) {
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying the adapter; a refresh has to come from the
     * caller or from a later appendVideos.
     */
    public void clearVideos() {
        if (videos != null) {
            videos.clear();
        }
    }

    /**
     * A null cover URL is passed to the loader as an empty string, with common_placeholder set as
     * the placeholder image.
     */
    @Override
    public void bindItem(MeSpaceVideoListAdapter.VideoViewHolder holder, VideoListBean.DataBeanX.DataBean bean,
        int position) {
        //Load video cover video thumbnail
        ImageLoaderHub.getInstance()
            .fromPath(bean.coverUrl == null ? "" : bean.coverUrl)
            .placeholder(DrawableIds.common_placeholder)
            .build()
            .with(context3)
            .into(holder.binding.videoIcon);

        //visibility
        if (bean.isVisibleToAll()) {
            // Videos visible to all show the white-tinted play icon with the view count; others
            // hide both and show the visibility-range icon. Each branch sets all three views, so a
            // recycled holder does not keep the other state.
            holder.binding.leftIcon.setVisibility(View.VISIBLE);
            holder.binding.numberText.setVisibility(View.VISIBLE);
            holder.binding.visibleRangeIcon.setVisibility(View.GONE);
            ViewUtils2.setTintedImage(holder.binding.leftIcon, DrawableIds.common_play_fill, ColorRes2.host_white);
            holder.binding.numberText.setText(String.valueOf(bean.viewCount)); // number
            } else {
                holder.binding.leftIcon.setVisibility(View.GONE);
                holder.binding.numberText.setVisibility(View.GONE);
                holder.binding.visibleRangeIcon.setVisibility(View.VISIBLE);
            }

            // top
            if (bean.isTop()) {
                // Both branches set the flag, so recycled cards do not keep a stale top marker.
                holder.binding.topFlag.setVisibility(View.VISIBLE);
            } else {
                holder.binding.topFlag.setVisibility(View.GONE);
            }

            //duration format
            holder.binding.timeText.setText(TextFormatter.formatDuration(bean.playDuration));

            // The listener captures this bind's position, which is handed to the player along with
            // the video and author ids.
            holder.binding.getRoot().setOnClickListener(v -> {
                handleItemClick(bean, position, v);
            });
        }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.me_item_space_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    public void setManageMode(boolean manageOwnVideo) {
        this.manageMode = manageOwnVideo;
    }

    public class VideoViewHolder extends BaseRvViewHolder {
        public MeItemSpaceVideoBinding binding;

        /**
         * Binds the generated view binding once per inflated card.
         */
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MeItemSpaceVideoBinding.bind(itemView);
        }
    }

    private void handleItemClick(VideoListBean.DataBeanX.DataBean bean, int position, View v) {
        // Without network capability the tap only shows a toast: no click is tracked and the
        // player is not opened.
        if (!NetworkUtils.hasInternetCapability()) {
            ToastUtils.makeToast(SystemUtil.getAppContext(), context3.getString(StringResources.host_network_weak_error_toast)).show();
            return;
        }
        // Manage mode uses one tracking id for every card; otherwise the id depends on whether the
        // video is on top.
        if (manageMode) {
            EventTracker2.getInstance().trackClick("0511030606", v);
        } else {
            if (bean.isTop()) {
                EventTracker2.getInstance().trackClick("051103030301", v);
            } else {
                EventTracker2.getInstance().trackClick("051103030302", v);
            }
        }
        openVideo(bean, position);
    }

    public final void openVideo(VideoListBean.DataBeanX.DataBean bean, int position) {
        // Passes the context, the video id, the author id and the card position to the player
        // opener.
        OpenHelper.openVideoPlayOne(context3, bean.id, bean.authorId, position);
    }
}
