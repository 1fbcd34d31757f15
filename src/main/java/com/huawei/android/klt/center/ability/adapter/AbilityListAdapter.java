/*
 * Adapter for the ability list. Each row shows a level title, a resource count, an optional
 * description button and a progress ring, and it can expand to show that ability's resources in a
 * nested list. At most one row is expanded, and expandedPosition tracks it. Expanding calls the
 * OnItemExpandListener, and the owner then feeds data back through updateResources and
 * updateLoadState. Those methods store a single shared resources list and load state and rebind
 * only the given row. Link clicks go to linkViewModel.checkLink, and feedback clicks go to
 * modeViewModel.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.center.bean.AbilityResourceBean;
import com.huawei.android.klt.center.databinding.CenterAbilityItemBinding;
import com.huawei.android.klt.center.entry.viewmodel.AbilityModeViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.LinkResourceViewModel;
import com.huawei.android.klt.center.widget.dialog.AbilityDescriptionCard;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.analytics.EventTracker2;
import app.res.ColorRes2;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.center.dialog2.ActionDialog;
import app.util.ClickUtils;
import app.util.ColorUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AbilityListAdapter extends RecyclerView.Adapter<AbilityListAdapter.AbilityItemViewHolder> {
    /**
     * Replaced only through setModelData; it starts empty so the list is usable before any data
     * arrives.
     */
    public List<AbilityModelBean.DataBean.OuterListBean> items = new ArrayList<>();
    public FragmentActivity activity;
    /**
     * A value of 0 hides the progress ring in every row; any other value shows it, as bindProgress
     * does.
     */
    public int progressType;
    public AbilityModeViewModel modeViewModel;
    public LinkResourceViewModel linkViewModel;
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded.
     */
    public int expandedPosition = -1;
    public OnItemExpandListener expandListener;
    /**
     * One list for the whole adapter, not one per row: it holds the resources of whichever row is
     * expanded and is bound only to that row.
     */
    public List<AbilityResourceBean.DataBean.ListBean> resources;
    /**
     * Load state of the expanded row's resources; it stays null until updateLoadState is first
     * called.
     */
    public SimpleStateView.State loadState;

    public AbilityListAdapter(FragmentActivity activity, int type, AbilityModeViewModel modeViewModel, LinkResourceViewModel linkViewModel) {
        this.activity = activity;
        this.modeViewModel = modeViewModel;
        this.linkViewModel = linkViewModel;
        this.progressType = type;
    }

    /**
     * 格式化标题
     *
     * @param model 能力pojo
     * @return 能力标题
     */
    public final String buildLevelTitle(AbilityModelBean.DataBean.OuterListBean model) {
        // Example: level 3 with name "Java" gives "L3-Java"; an empty name gives just "L3".
        if (model == null) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        title.append("L").append(model.level);
        if (!TextUtils.isEmpty(model.name)) {
            title.append("-").append(model.name);
        }
        return title.toString();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AbilityItemViewHolder holder, final int position) {
        final AbilityModelBean.DataBean.OuterListBean item = items.get(position);
        CenterAbilityItemBinding binding = holder.binding;
        binding.capName.setText(item.capName);
        // 设置标题
        if (TextUtils.isEmpty(item.name)) {
            // Same format as buildLevelTitle, so level 2 with name "Sales" shows "L2-Sales".
            binding.titleView.setText("L" + item.level);
        } else {
            binding.titleView.setText("L" + item.level + "-" + item.name);
        }
        // 设置资源数量
        binding.courseView.setText(String.format(activity.getString(StringRes2.center_study_resource_of), item.allCnt));
        // 描述是否有值，过滤显示
        if (TextUtils.isEmpty(item.description) && TextUtils.isEmpty(item.capDesc)) {
            // The description button is hidden only when both texts are empty; the dialog shows
            // both texts.
            binding.viewDescription.setVisibility(View.GONE);
        } else {
            binding.viewDescription.setVisibility(View.VISIBLE);
        }
        binding.viewDescription.setOnClickListener(view -> onDescriptionClick(item, view));
        // 设置进度
        bindProgress(item, binding);
        // A recycled holder keeps its decoration, so the 16dp transparent spacer is added only the
        // first time a holder is bound.
        if (binding.resourceList.getItemDecorationCount() == 0) {
            XVerticalDecoration linearDecoration = new XVerticalDecoration().setDividerHeight(DensityUtils.dp2px(16.0F)).setColor(Color.TRANSPARENT);
            binding.resourceList.addItemDecoration(linearDecoration);
        }

        // 点击展开查看资源
        binding.ivArrow.setOnClickListener(view -> onExpandClick(position, item, binding, view));
        // Resources and load state are applied only to the row at expandedPosition; every other
        // row is shown folded.
        if (expandedPosition == position) {
            binding.llUnfold.setVisibility(View.VISIBLE);
            binding.ivArrow.setImageResource(DrawableResources.common_arrow_up_line);
            // 填充资源数据
            if (resources != null) {
                // A new nested adapter is built on each bind of the expanded row; it copies
                // resources into its own list, and its link clicks go to queryLinkResource.
                AbilityResourceAdapter adapter = new AbilityResourceAdapter(activity);
                binding.resourceList.setAdapter(adapter);
                adapter.setItems(resources);
                adapter.setLinkListener(linkId -> queryLinkResource(linkId));
            }
            // 设置空视图状态
            if (loadState == SimpleStateView.State.EMPTY) {
                // EMPTY shows the no-ability text plus a feedback tip, NORMAL hides the whole
                // empty area, and any other state shows the loading view without the tip.
                showEmptyState(item, binding);
            } else if (loadState == SimpleStateView.State.ERROR) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.loadingView.showError();
                binding.tipView.setVisibility(View.GONE);
            } else if (loadState == SimpleStateView.State.NORMAL) {
                binding.llEmpty.setVisibility(View.GONE);
            } else {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.loadingView.setState(loadState);
                binding.tipView.setVisibility(View.GONE);
            }
        } else {
            // A folded row also resets its arrow, because a recycled holder may have been the
            // expanded one.
            binding.llUnfold.setVisibility(View.GONE);
            binding.ivArrow.setImageResource(DrawableResources.common_arrow_down_line);
        }
    }

    @NonNull
    @Override
    public AbilityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(LayoutIds.center_ability_item, parent, false);
        return new AbilityItemViewHolder(view);
    }

    /**
     * 更新资源列表
     */
    public void updateResources(List<AbilityResourceBean.DataBean.ListBean> newList, int position) {
        // The same list object is kept and refilled; null input leaves it empty but still rebinds
        // the row.
        if (this.resources == null) {
            this.resources = new ArrayList<>();
        } else {
            this.resources.clear();
        }
        if (newList != null) {
            this.resources.addAll(newList);
        }
        // Only this row rebinds, and no other row reads resources, so position should be the
        // expanded one.
        notifyItemChanged(position);
    }

    /**
     * 设置展示得类型
     *
     * @param type 类型值
     */
    public void setProgressType(int type) {
        progressType = type;
        // Every row rebinds, because the visibility of every ring depends on the type.
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param model 能力model
     */
    public void setModelData(AbilityModelBean model) {
        // If data is missing at any level, the current items stay in place and no rebind happens.
        if (model == null || model.data == null || model.data.outerList == null) {
            return;
        }
        items.clear();
        items.addAll(model.data.outerList);
        notifyDataSetChanged();
    }

    /**
     * 设置展开监听器
     *
     * @param listener 监听器
     */
    public void setExpandListener(OnItemExpandListener listener) {
        // Null is ignored, so once a listener is set it cannot be removed here.
        if (listener != null) {
            this.expandListener = listener;
        }
    }

    public final void bindProgress(AbilityModelBean.DataBean.OuterListBean item, CenterAbilityItemBinding binding) {
        // Ring color bands: 0 uses a color resource, values below 50 use the first fixed color,
        // values below 100 the second, and anything else the third. For example, 75 takes the
        // second fixed color.
        if (progressType == 0) {
            binding.progress.setVisibility(View.GONE);
        } else {
            binding.progress.setVisibility(View.VISIBLE);
            binding.progress.setProgress(item.progress);
            binding.progress.setTextColor(ColorUtils.parseColor("#333333"));
            // 资源进度条颜色修改
            if (item.progress == 0) {
                binding.progress.setRoundProgressColor(activity.getResources().getColor(ColorRes2.host_widget_menu_line));
            } else if (item.progress < 50) {
                binding.progress.setRoundProgressColor(ColorUtils.parseColor("#F66F6A"));
            } else if (item.progress < 100) {
                binding.progress.setRoundProgressColor(ColorUtils.parseColor("#FAC20A"));
            } else {
                binding.progress.setRoundProgressColor(ColorUtils.parseColor("#4DCEA6"));
            }
        }
    }

    public void updateLoadState(SimpleStateView.State loadState, int expandedPosition) {
        // Stores one state for the whole adapter and rebinds only the given row, which applies the
        // state only if it is still expandedPosition.
        this.loadState = loadState;
        notifyItemChanged(expandedPosition);
    }

    public final void showDescriptionDialog(AbilityModelBean.DataBean.OuterListBean item) {
        ActionDialog dialog = new ActionDialog(activity);
        AbilityDescriptionCard cardView = new AbilityDescriptionCard(activity);
        // The card gets capDesc, the title from buildLevelTitle and description, and capName
        // becomes the message; only the first button is shown.
        cardView.setDescriptionData(item.capDesc, buildLevelTitle(item), item.description);

        dialog.setFirstButtonVisible(true).setMessage(item.capName).setCustomContent(cardView).setThirdButtonVisible(false).setSecondButtonVisible(false).show();
    }

    public interface OnItemExpandListener {
        /**
         * Called with the row's item and position only when a row expands, after expandedPosition
         * has been updated.
         */
        void onItemExpanded(AbilityModelBean.DataBean.OuterListBean item, int position);
    }

    public final void showEmptyState(AbilityModelBean.DataBean.OuterListBean item, CenterAbilityItemBinding binding) {
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.loadingView.showEmptyWithText(activity.getString(StringRes2.center_no_ability_tip));
        // 反馈给管理者
        binding.tipView.setVisibility(View.VISIBLE);
        binding.tipView.setText(activity.getString(StringRes2.center_feedback_to_manager));
        // Each rebind sets a new listener for the current item, so a recycled holder never sends
        // feedback for an item it showed before.
        binding.tipView.setOnClickListener(view -> onFeedbackClick(item, view));
    }

    private void queryLinkResource(String linkId) {
        // Does nothing when no link view model was passed to the constructor.
        if (linkViewModel == null) {
            return;
        }
        linkViewModel.checkLink(linkId);
    }

    /**
     * 展开点击
     */
    private void onExpandClick(final int position, final AbilityModelBean.DataBean.OuterListBean item, CenterAbilityItemBinding binding, View view) {
        toggleExpand(position, item, binding, view);
    }

    /**
     * 切换展开和隐藏状态
     */
    public final void toggleExpand(final int position, final AbilityModelBean.DataBean.OuterListBean item, CenterAbilityItemBinding binding, View view) {
        // A quick repeat click returns before anything changes, including the click tracking.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Expanding a row folds the one expanded before it, and folding sets expandedPosition back
        // to -1; the listener, which loads the resources, is called only on expand.
        if (binding.llUnfold.getVisibility() == View.GONE) {
            int previous = expandedPosition;
            expandedPosition = position;
            // The choice depends on this holder's visibility, not on expandedPosition. Example:
            // row 2 is expanded and row 5 is tapped. expandedPosition becomes 5, and row 2 is
            // rebound, which folds it because it no longer matches.
            if (previous != -1 && previous != position) {
                notifyItemChanged(previous);
            }
            // This row is opened directly instead of being rebound; its resources arrive later
            // through updateResources.
            binding.llUnfold.setVisibility(View.VISIBLE);
            binding.ivArrow.setImageResource(DrawableResources.common_arrow_up_line);
            if (expandListener != null) {
                expandListener.onItemExpanded(item, position);
            }
        } else {
            // Folding does not call the listener or clear resources and loadState; they stay as
            // they are until the next update.
            expandedPosition = -1;
            binding.llUnfold.setVisibility(View.GONE);
            binding.ivArrow.setImageResource(DrawableResources.common_arrow_down_line);
        }
        // 能力展开点击
        EventTracker2.getInstance().trackClick("05120101", view);
    }

    private void onDescriptionClick(final AbilityModelBean.DataBean.OuterListBean item, View view) {
        showDescriptionDialog(item);
        // 描述点击
        EventTracker2.getInstance().trackClick("05120104", view);
    }

    private void onFeedbackClick(AbilityModelBean.DataBean.OuterListBean item, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (modeViewModel != null) {
            // The second argument is a fixed string resource, the same for every item.
            modeViewModel.sendAbilityFeedback(item.capName, activity.getString(StringRes2.center_learning_config_tip));
        }
        // 反馈给管理者
        EventTracker2.getInstance().trackClick("0512010103", view);
    }

    public static class AbilityItemViewHolder extends RecyclerView.ViewHolder {
        public CenterAbilityItemBinding binding;

        public AbilityItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterAbilityItemBinding.bind(itemView);
            // Runs once per holder when it is created and passes the row's root view to the nested
            // list.
            binding.resourceList.setViewListener(binding.getRoot());
        }
    }
}
