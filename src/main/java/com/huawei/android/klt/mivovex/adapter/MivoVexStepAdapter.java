/*
 * Lists map steps in two modes. In normal mode the rows come from items. In edit mode they come
 * from selectedSteps, a working copy refilled from items each time editing starts, and each row's
 * delete icon removes a step as long as more than three remain. getUnselectedSteps returns the
 * items removed during editing. Row taps and removals are reported to the optional
 * StepActionListener.
 */
package com.huawei.android.klt.mivovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import mivovex.convert.MapBeanConverter;
import app.util.DensityUtils;
import app.util.StringUtils;
import com.huawei.android.klt.base.BaseRecyclerAdapter;
import com.huawei.android.klt.data.bean.mivovex.MapStepBean;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class MivoVexStepAdapter extends BaseRecyclerAdapter<MapStepBean, MivoVexStepAdapter.CheckViewHolder> {

    /**
     * Decides which list both getItemCount and onBindViewHolder read, so these two must always
     * switch together.
     */
    public boolean editing;

    /**
     * Holds the steps still kept during editing. Outside edit mode it is empty.
     */
    public List<MapStepBean> selectedSteps = new ArrayList<>();

    public MivoVexStepAdapter(Context context, List<MapStepBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckViewHolder holder, int position) {
        MapStepBean bean;
        if (editing) {
            bean = selectedSteps.get(position);
        } else {
            bean = items.get(position);
        }
        // The shown number counts down and does not come from bean.index. With 5 rows, position 0
        // shows "5" and position 4 shows "1".
        holder.indexText.setText(String.valueOf((getItemCount() - position)));
        holder.titleText.setText(StringUtils.removeLineBreaks(bean.name));
        holder.resourceText.setText(context.getResources().getString(StringIds.host_step_resource_num, bean.resourceCount));
        // The colour shade is chosen by bean.index: above 6 gives shade 3, 5 or 6 gives 2, 3 or 4
        // gives 1, and anything lower gives 0. For example, index 5 gets getGreenColor(2).
        if (bean.index > 6) {
            holder.indexText.setFillAndPressedColor(MapBeanConverter.getGreenColor(3), false);
        } else if (bean.index > 4) {
            holder.indexText.setFillAndPressedColor(MapBeanConverter.getGreenColor(2), false);
        } else if (bean.index > 2) {
            holder.indexText.setFillAndPressedColor(MapBeanConverter.getGreenColor(1), false);
        } else {
            holder.indexText.setFillAndPressedColor(MapBeanConverter.getGreenColor(0), false);
        }
        // The cast requires the content layout to sit inside a RelativeLayout. Both branches set
        // every margin, so a recycled holder never keeps the other mode's spacing.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.contentLayout.getLayoutParams();
        if (editing) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.contentLayout.setBackgroundResource(DrawableIds.host_map_white_bg);
            params.setMargins(DensityUtils.dpToPx(16f), 0, 0, DensityUtils.dpToPx(24f));
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_white_bg);
            params.setMargins(DensityUtils.dpToPx(24f), 0, DensityUtils.dpToPx(24f), DensityUtils.dpToPx(24f));
        }
        holder.contentLayout.setLayoutParams(params);
        // Both lambdas capture this row's bean, so clicks act on the step currently bound to the
        // holder.
        holder.deleteIcon.setOnClickListener(view -> removeStep(bean, view));
        holder.itemView.setOnClickListener(view -> onItemClick(bean, holder, view));
    }

    @NonNull
    @Override
    public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_step_item_view, parent, false);
        return new CheckViewHolder(view);
    }

    /**
     * Entering edit mode copies items again, which undoes removals from any earlier edit session.
     * Leaving edit mode empties the copy.
     */
    public void setEditMode(boolean editing) {
        if (editing) {
            selectedSteps.clear();
            selectedSteps.addAll(items);
        } else {
            selectedSteps.clear();
        }
        this.editing = editing;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (editing) {
            return selectedSteps.size();
        } else {
            return items.size();
        }
    }

    /**
     * 获取未选择的步骤列表
     */
    public List<MapStepBean> getUnselectedSteps() {
        // Uses contains, so a step counts as selected whenever an item equal to it under
        // MapStepBean's equals is still in selectedSteps.
        List<MapStepBean> list = new ArrayList<>();
        for (MapStepBean bean : items) {
            if (!selectedSteps.contains(bean)) {
                list.add(bean);
            }
        }
        return list;
    }

    public void setListener(StepActionListener listener) {
        this.listener = listener;
    }

    public StepActionListener listener;

    public interface StepActionListener {
        /**
         * 步骤被删除
         *
         * @param bean 被移除的步骤对象
         */
        void onStepRemoved(MapStepBean bean);

        /**
         * 步骤被选择
         *
         * @param bean  被选择的步骤对象
         * @param index 当前步骤对应的索引编号
         */
        void onStepSelected(MapStepBean bean, String index);
    }

    /**
     * 删除一个步骤
     */
    private void removeStep(MapStepBean bean, View view) {
        // At three or fewer kept steps a toast is shown and nothing is removed. If editing starts
        // with three or fewer items, no step can be deleted.
        if (selectedSteps.size() <= 3) {
            RouteUtils.showToast(context, context.getResources().getString(StringIds.host_step_least_three));
            return;
        }
        // The listener hears about the removal before the step leaves selectedSteps and before the
        // list refreshes.
        if (listener != null) {
            listener.onStepRemoved(bean);
        }
        selectedSteps.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * 步骤被点击
     *
     * @param bean       步骤对应的bean
     * @param viewHolder 点击的目标对象
     */
    private void onItemClick(MapStepBean bean, CheckViewHolder viewHolder, View view) {
        if (listener != null) {
            // Passes the displayed countdown number, not bean.index, as the step's index.
            listener.onStepSelected(bean, viewHolder.indexText.getText().toString());
        }
    }

    public static class CheckViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon;
        public ConstraintLayout contentLayout;
        public ShapeTextView indexText;
        public TextView titleText;
        public TextView resourceText;

        public CheckViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteIcon = itemView.findViewById(ViewIds.iv_delete);
            contentLayout = itemView.findViewById(ViewIds.cl_content);
            indexText = itemView.findViewById(ViewIds.tv_index);
            titleText = itemView.findViewById(ViewIds.tv_title);
            resourceText = itemView.findViewById(ViewIds.tv_resource);
        }
    }


}
