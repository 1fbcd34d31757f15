/*
 * Binds a list of interactive teams to cards, each holding a nested vertical RecyclerView whose
 * single row is a task banner. The adapter keeps its own copy of the beans, and setItems and
 * updateItem redraw every row. On each bind the holder does five things: it stores the bean, picks
 * one of three repeating backgrounds by position, shows the header title only on the first row,
 * toggles the message views, and attaches a new InteractiveTaskBannerAdapter filled through
 * bindInfo. Card taps go to listener with the holder's bean, and banner taps go to bannerListener.
 */
package com.huawei.android.klt.interactive.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.interactive.beans.IntearalInfoBean;

import app.resource.drawable.DrawableIds;
import app.lib.shared.base.interactive.LayoutIds;
import app.resource.drawable.ViewIds;
import app.resource.drawable.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for the interactive list; each item hosts a task banner.
 */
public class InteractiveListAdapter extends RecyclerView.Adapter<InteractiveListAdapter.ViewHolder> {
    /**
     * May stay null, in which case card taps are ignored.
     */
    public OnItemClickListener listener;
    public InteractiveTaskBannerAdapter.OnBannerClickListener bannerListener;
    /**
     * Shown above the first row only; setTitle does not notify, so a new title appears on the next
     * bind.
     */
    public SpannableString title;
    /**
     * Holds references copied from the caller's list, so later changes to that list show up only
     * through setItems or updateItem.
     */
    public List<IntearalInfoBean> items = new ArrayList<>();

    public InteractiveListAdapter(List<IntearalInfoBean> items, InteractiveTaskBannerAdapter.OnBannerClickListener bannerListener) {
        this.items.addAll(items);
        this.bannerListener = bannerListener;
    }

    /**
     * Matches by equals and returns -1 when the bean is absent.
     */
    public int getPosition(IntearalInfoBean data) {
        return this.items.indexOf(data);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.interactive_recyclerview_item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public IntearalInfoBean item;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Set once per holder; it reads item at tap time, so a recycled holder reports
            // whichever bean it last bound.
            itemView.findViewById(ViewIds.cl_bg).setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.onItemClick(item);
            });
        }

        public final int getItemBackground(int position) {
            // Rows cycle through three backgrounds: position 0 gives bg1, 1 gives bg2, 2 gives bg3
            // (index 0), and 3 starts over at bg1.
            int index = (position + 1) % 3;
            if (index == 1) {
                return DrawableIds.interactive_list_item_bg1;
            } else if (index == 2) {
                return DrawableIds.interactive_list_item_bg2;
            } else {
                return DrawableIds.interactive_list_item_bg3;
            }
        }

        public final int getItemTopBackground(int position) {
            int index = (position + 1) % 3;
            if (index == 1) {
                return DrawableIds.interactive_recyclerview_item_bg1;
            } else if (index == 2) {
                return DrawableIds.interactive_recyclerview_item_bg2;
            } else {
                return DrawableIds.interactive_recyclerview_item_bg3;
            }
        }

        public final String getRoleText(View itemView, int role) {
            // Only roles 0 and 1 have labels; any other role leaves the state text empty.
            if (role == 0) {
                return itemView.getResources().getString(StringResourceIds.interactive_i_created);
            } else if (role == 1) {
                return itemView.getResources().getString(StringResourceIds.interactive_i_joined);
            } else {
                return "";
            }
        }

        public void bind(int position, IntearalInfoBean item) {
            this.item = item;

            RecyclerView recyclerView = itemView.findViewById(ViewIds.recyclerView);
            // A fresh banner adapter is built on each bind, carrying the shared bannerListener so
            // every card reports taps to the same callback.
            InteractiveTaskBannerAdapter adapter = new InteractiveTaskBannerAdapter(item, bannerListener);
            if (position == 0 && title != null) {
                setGone(ViewIds.tvListDataStatics, false);
                setText(ViewIds.tvListDataStatics, title);
            } else {
                setGone(ViewIds.tvListDataStatics, true);
            }
            setBackgroundRes(ViewIds.cl_bg, getItemBackground(position));
            setBackgroundRes(ViewIds.ivTopBg, getItemTopBackground(position));
            setText(ViewIds.tvIntearalState, getRoleText(itemView, item.role));
            // 如果最后一条信息为空，那么不显示
            if (TextUtils.isEmpty(item.lastMessage)) {
                setGone(ViewIds.rlMsgText, true);
            } else {
                setGone(ViewIds.rlMsgText, false);
            }
            // 如果消息数为空，那么不显示
            if (TextUtils.isEmpty(item.messageCount)) {
                // Unlike setGone, this uses INVISIBLE, so the count area keeps its space in the
                // layout when the count is empty.
                setVisible(ViewIds.llMsg, false);
            } else {
                setVisible(ViewIds.llMsg, true);
            }
            setText(ViewIds.tvMsgText, item.lastMessage);
            setText(ViewIds.tvMsgCount, item.messageCount);

            setText(ViewIds.tvTitle, item.name);
            // tvType shows only when isPublic is non-zero.
            setGone(ViewIds.tvType, item.isPublic == 0);
            adapter.bindInfo(item);

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        }

        public final void setGone(int target, boolean isGone) {
            itemView.findViewById(target).setVisibility(isGone ? View.GONE : View.VISIBLE);
        }

        public final void setVisible(int target, boolean isVisibility) {
            itemView.findViewById(target).setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        }

        public final void setText(int target, CharSequence message) {
            // Only setText tolerates a view id missing from the layout; the other helpers call
            // straight into whatever findViewById returns.
            TextView textView = itemView.findViewById(target);
            if (textView != null) {
                textView.setText(message);
            }
        }

        public final void setBackgroundRes(int target, int sourceId) {
            itemView.findViewById(target).setBackgroundResource(sourceId);
        }
    }

    public void updateItem(int position, IntearalInfoBean item) {
        // Positions past the end are ignored; otherwise the whole list is rebound, not just this
        // row.
        if (position >= items.size()) {
            return;
        }
        items.set(position, item);
        notifyDataSetChanged();
    }

    public void setItems(List<IntearalInfoBean> list) {
        // Clears first, so passing the adapter's own items list here would leave it empty.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(IntearalInfoBean item);
    }

    public void setTitle(SpannableString title) {
        this.title = title;
    }
}
