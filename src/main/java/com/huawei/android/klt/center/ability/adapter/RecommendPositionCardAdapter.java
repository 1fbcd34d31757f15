/*
 * Shows recommended positions as cards in a RecyclerView, with each card's name, shape icon and
 * score label chosen by the item and its row index. The adapter keeps its own list. setData
 * replaces that list without notifying, so the caller must call notifyDataSetChanged afterwards,
 * as CenterAbilityFragment does. Tapping a card opens that item's degree group and records a click
 * event. It does this only when the context is set and the user is logged in.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.bean.RecommendPositionBean;
import com.huawei.android.klt.center.databinding.CenterRecommendPositionItemBinding;

import app.analytics.EventTracker2;
import app.res.DrawableResources;
import app.res.LayoutIds;
import klt.route.KltRouteUtils;
import app.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class RecommendPositionCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RecommendPositionBean.DataBean> items;
    /**
     * Score labels indexed by row position. Rows 0 to 5 read from this array, and later rows get a
     * fixed fallback in onBindViewHolder.
     */
    public String[] scores = new String[]{"90", "92", "95", "90", "92", "95"};


    public RecommendPositionCardAdapter(Context context, List<RecommendPositionBean.DataBean> items) {
        this.context = context;
        setData(items);
    }


    /**
     * Copies the elements into the adapter-owned list instead of keeping the caller's reference,
     * so later edits to the caller's list do not reach the adapter. A null argument clears the
     * list.
     */
    public void setData(List<RecommendPositionBean.DataBean> position) {
        if (position == null) {
            position = new ArrayList<>();
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.center_recommend_position_item, parent, false);
        return new PositionItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PositionItemHolder)) {
            return;
        }

        // Null entries are skipped, so that row gets no text, icon or click listener set here.
        RecommendPositionBean.DataBean item = this.items.get(position);
        if (item == null) {
            return;
        }

        PositionItemHolder viewHolder = (PositionItemHolder) holder;
        viewHolder.binding.tvPositionName.setText(item.name);

        // Even rows get the hexagon and odd rows the pentagon. For example, row 0 is a hexagon and
        // row 3 a pentagon.
        if (position % 2 == 0) {
            setIconBackground(viewHolder.binding.ivHotCover, DrawableResources.center_ic_hexagon);
        } else {
            setIconBackground(viewHolder.binding.ivHotCover, DrawableResources.center_ic_pentagon);
        }
        // Positions inside the array read from it and the rest show "80". For example, position 2
        // shows "95" and position 7 shows "80".
        if (position < scores.length) {
            viewHolder.binding.tvHot.setText(scores[position]);
        } else {
            viewHolder.binding.tvHot.setText("80");
        }
        // The lambda captures the item bound at this moment, so a tap acts on this row's data.
        viewHolder.binding.getRoot().setOnClickListener(view -> onPositionClick(item, view));
    }

    private void onPositionClick(RecommendPositionBean.DataBean item, View view) {
        if (context == null) {
            return;
        }

        // Taps from a user who is not logged in are dropped with no feedback and no tracking
        // event.
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        KltRouteUtils.openDegreeGroup(context, item.id, item.name);

        // 埋点-推荐职务点击
        EventTracker2.getInstance().trackClick("051211", view);
    }

    @Override
    public int getItemCount() {
        if (this.items == null || this.items.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    public final void setIconBackground(ImageView iconView, int iconRes) {
        iconView.setBackgroundResource(iconRes);
    }

    public static class PositionItemHolder extends RecyclerView.ViewHolder {
        public CenterRecommendPositionItemBinding binding;

        public PositionItemHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = CenterRecommendPositionItemBinding.bind(itemView);
        }

    }
}
