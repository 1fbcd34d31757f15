/*
 * Lists playback records in a single layout, chosen for the whole list by the viewType field: 0
 * uses the _h item layout and other values use the _v layout. A click first checks network
 * capability, then notifies itemClickListener, stores the clicked position in the static
 * selectedPosition and redraws every row. That redraw moves the selected background, the play
 * indicator and, in the _v layout, the "currently playing" note. Durations are shown in whole
 * minutes through formatDuration.
 */
package com.huawei.android.klt.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NetworkUtils;
import app.common.SystemUtil;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.live.data.klt.livedetail.Records;
import com.huawei.android.klt.live.databinding.LivePlaybackListItemHBinding;
import com.huawei.android.klt.live.databinding.LivePlaybackListItemVBinding;
import com.huawei.android.klt.live.player.util.PlayingListData;

import java.util.ArrayList;
import java.util.List;

public class LivePlaybackListAdapter extends RecyclerView.Adapter<LivePlaybackListAdapter.LivePlaybackListHolder> {
    /*本地数据*/
    public List<Records> records = new ArrayList<>();
    /**
     * Static, so the selection is shared by every instance of this adapter; it starts at 0, so the
     * first row is highlighted until a click.
     */
    public static int selectedPosition;

    /**
     * Returned for every position, so all rows share one layout; onBindViewHolder only fills rows
     * for 0 and 1.
     */
    public int viewType;
    public List<PlayingListData> playingList = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public LivePlaybackListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.live_playback_list_item_h, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.live_playback_list_item_v, parent, false);
        }
        // Passes the field rather than the parameter; the two are equal because getItemViewType
        // returns the field.
        return new LivePlaybackListHolder(view, this.viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull LivePlaybackListHolder holder, final int position) {
        // The click handler captures the position at bind time; the full refresh after each click
        // rebinds every row with fresh handlers.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without network, the user sees a toast, and the listener and selection stay
                // untouched.
                if (!NetworkUtils.hasInternetCapability()) {
                    ToastUtils.makeToast(SystemUtil.getAppContext(), SystemUtil.getAppContext().getString(StringResources.live_network_die)).show();
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(records.get(position), position, view);
                }
                // The selection is updated after the listener runs, and the full refresh redraws
                // both the previously and the newly selected rows.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        };

        if (this.records != null) {
            if (viewType == 0) {
                holder.hBinding.titleText.setText(this.records.get(position).name);
                holder.hBinding.itemLengthText.setText(formatDuration(this.records.get(position).duration));
                holder.hBinding.contentLayout.setOnClickListener(onClickListener);
                holder.hBinding.contentLayout.setBackgroundResource(selectedPosition == position ? DrawableIds.live_shape_playback_list_item_selected_bg : DrawableIds.live_shape_playback_list_item_normal_bg);
                holder.hBinding.playView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            } else if (viewType == 1) {
                holder.vBinding.lengthText.setText(formatDuration(this.records.get(position).duration));
                holder.vBinding.itemTitleText.setText(this.records.get(position).name);
                holder.vBinding.contentLayout.setOnClickListener(onClickListener);
                holder.vBinding.contentLayout.setBackgroundResource(selectedPosition == position ? DrawableIds.live_shape_playback_list_item_selected_bg : DrawableIds.live_shape_playback_list_item_normal_bg);
                if (selectedPosition == position) {
                    holder.vBinding.noteText.setText(holder.vBinding.noteText.getContext().getResources().getString(StringResources.live_playback_current_playing));
                } else {
                    holder.vBinding.noteText.setText("");
                }
                // INVISIBLE keeps the icon's space in the _v row, whereas the _h row uses GONE for
                // its play view.
                holder.vBinding.playImage.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * 格式化时长（秒）：不足60秒显示1分钟，否则按整分钟显示
     */
    public final String formatDuration(long duration) {
        // Duration is in seconds: anything under 60 (including 0 or negative) gives 1 minute;
        // otherwise integer division applies, so 150 gives 2 and 3599 gives 59.
        String delDur;
        delDur = 1 + SystemUtil.getAppContext().getString(StringResources.live_playback_min);
        if (duration >= 60) {
            delDur = duration / 60 + SystemUtil.getAppContext().getString(StringResources.live_playback_min);
        }
        return delDur;
    }

    /**
     * Only the binding matching the holder's view type is created; the other stays null.
     */
    public class LivePlaybackListHolder extends RecyclerView.ViewHolder {
        public LivePlaybackListItemVBinding vBinding;
        public LivePlaybackListItemHBinding hBinding;

        public LivePlaybackListHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                this.hBinding = LivePlaybackListItemHBinding.bind(itemView);
            } else if (viewType == 1) {
                vBinding = LivePlaybackListItemVBinding.bind(itemView);
            }
        }
    }

    /**
     * Receives the clicked Records item as an Object, along with its position and the clicked
     * view.
     */
    public interface OnItemClickListener {
        void onItemClick(Object object, int position, View view);
    }
}
