/*
 * Wraps one team's tasks in a single-row adapter whose only row holds a Banner. bindInfo rebuilds
 * the tasks list from the team's goals, or from one placeholder task when there are none, and then
 * notifies. onBindViewHolder gives the banner a new InteractiveTaskListAdapter over that same
 * list. A tap on any banner page reports the whole team bean, not the tapped task.
 */
package com.huawei.android.klt.interactive.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.huawei.android.klt.interactive.beans.IntearalInfoBean;
import com.huawei.android.klt.interactive.beans.IntearalTaskInfoBean;

import app.banner.listener.BannerItemListener;
import app.util.ClickUtils;
import app.resource.drawable.ViewIds;
import app.lib.shared.base.interactive.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Banner adapter for the task area.
 */
public class InteractiveTaskBannerAdapter extends RecyclerView.Adapter<InteractiveTaskBannerAdapter.ViewHolder> {
    public IntearalInfoBean info;
    public OnBannerClickListener listener;
    public List<IntearalTaskInfoBean> tasks = new ArrayList<>();

    public InteractiveTaskBannerAdapter(IntearalInfoBean info, OnBannerClickListener listener) {
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        // 初始化banner
        Banner banner = holder.itemView.findViewById(ViewIds.banner);
        // The page adapter receives the tasks list itself, so it sees whatever bindInfo last put
        // there.
        banner.setAdapter(new InteractiveTaskListAdapter(holder.itemView.getContext(), tasks))
                .setIndicator(new CircleIndicator(holder.itemView.getContext()))
                .setOrientation(1).setBannerGalleryEffect(11, 0, 0.825F);
        banner.setOnBannerListener(new BannerItemListener<IntearalTaskInfoBean>() {
            @Override
            public void onItemClick(IntearalTaskInfoBean data, int position) {
                // Taps that ClickUtils reports as fast clicks are dropped before they reach
                // listener.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                listener.onBannerClick(info);
            }
        });
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.interactive_list_item_banner, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one row; the banner itself pages through the tasks.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }

    public void bindInfo(@Nullable IntearalInfoBean item) {
        // Clearing first keeps tasks from piling up across repeated binds.
        this.tasks.clear();
        // A team without goals still gets one page, built from its name and with teamId set to the
        // team's id.
        if (item.goalListDtos != null && !item.goalListDtos.isEmpty()) {
            this.tasks.addAll(item.goalListDtos);
        } else {
            IntearalTaskInfoBean infoBean = new IntearalTaskInfoBean();
            infoBean.name = item.name;
            infoBean.teamId = item.id;
            this.tasks.add(infoBean);
        }
        notifyDataSetChanged();
    }

    public interface OnBannerClickListener {
        void onBannerClick(IntearalInfoBean item);
    }
}
