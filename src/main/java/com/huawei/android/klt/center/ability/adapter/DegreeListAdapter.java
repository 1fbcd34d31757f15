/*
 * Adapts a position's degree records into cards, each showing a name, study and resource counts,
 * and a join button. bindItem gives each card a background chosen by positionIndex, so every card
 * in one list shares it. A tap on the join button goes to the registered OnDegreeClickListener. A
 * tap on the card opens AbilityJobDetailsActivity. The adapter keeps its own reference to the list
 * passed in: addRecords, clearRecords and updateJoinStatus change that list in place, and
 * getItemCount reads it.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.ability.activity.AbilityJobDetailsActivity;
import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.DegreeListBean;
import com.huawei.android.klt.center.common.util.CardStyleUtil;
import com.huawei.android.klt.center.databinding.CenterItemJobLevelDetailBinding;
import app.analytics.EventTracker2;

import java.util.List;

public class DegreeListAdapter extends BaseRvAdapter<DegreeListBean.DataBean.RecordsBean, DegreeListAdapter.DegreeViewHolder> {

    public OnDegreeClickListener listener;
    public Context context;
    public List<DegreeListBean.DataBean.RecordsBean> records;
    /**
     * Sent unchanged as the "positionName" extra from every card, since each record only carries a
     * positionId.
     */
    public final String positionName;
    /**
     * The only input to the card background, so it is fixed for the whole adapter rather than
     * varying per row.
     */
    public final int positionIndex;

    public DegreeListAdapter(Context context, List<DegreeListBean.DataBean.RecordsBean> records, String positionName, int positionIndex) {
        super(context, records);
        this.context = context;
        this.records = records;
        this.positionName = positionName;
        this.positionIndex = positionIndex;
    }

    /**
     * Appends to the shared list and then redraws every row, because the new items' positions are
     * not tracked.
     */
    public void addRecords(List<DegreeListBean.DataBean.RecordsBean> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without a notify call, so the rows on screen only change at the
     * next notify.
     */
    public void clearRecords() {
        if (records != null) {
            this.records.clear();
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : this.records.size();
    }

    @Override
    public void bindItem(@NonNull DegreeViewHolder baseViewHolder, DegreeListBean.DataBean.RecordsBean recordsBean, int position) {
        // The captured position is what the join listener receives; it stays correct because
        // updateJoinStatus rebinds the changed row.
        final int itemPosition = position;

        baseViewHolder.binding.tvJobName.setText(recordsBean.name);
        baseViewHolder.binding.tvStudyNumber.setText(String.format(context.getString(R.string.center_study_of), recordsBean.studyNum));
        baseViewHolder.binding.tvResourceNumber.setText(String.format(context.getString(R.string.center_study_resource_of), recordsBean.resourceNum));

        baseViewHolder.binding.getRoot().setBackgroundResource(CardStyleUtil.getDegreeBackground(positionIndex));

        // isJoin 1 gives the cancel-study label on a neutral background; any other value gives the
        // join label in white on the blue gradient.
        if (recordsBean.isJoin == 1) {
            baseViewHolder.binding.tvJoin.setText(context.getString(R.string.center_cancel_study));
            baseViewHolder.binding.tvJoin.setTextColor(Color.parseColor("#666666"));
            baseViewHolder.binding.tvJoin.setBackgroundResource(R.drawable.center_bg_join_22);
        } else {
            baseViewHolder.binding.tvJoin.setText(context.getString(R.string.center_join_study));
            baseViewHolder.binding.tvJoin.setTextColor(Color.parseColor("#FFFFFF"));
            baseViewHolder.binding.tvJoin.setBackgroundResource(R.drawable.center_bg_gradient_blue_22);
        }

        // ivPass is hidden on every bind, so a recycled view never keeps an earlier state.
        baseViewHolder.binding.ivPass.setVisibility(View.GONE);

        // The join button is shown only when isCancel is 1. For any other value the card can still
        // be opened, but nothing can be joined from the list.
        if (recordsBean.isCancel == 1) {
            baseViewHolder.binding.tvJoin.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.binding.tvJoin.setVisibility(View.GONE);
        }

        baseViewHolder.binding.tvJoin.setOnClickListener(view -> {
            // The listener is read when the tap happens, not at bind time, so a listener set after
            // binding still receives clicks.
            if (listener != null) {
                listener.onDegreeClick(recordsBean, itemPosition, view);
            }
        });

        // The extras carry the record's current isJoin and isCancel, so the detail screen opens
        // with the state this card shows.
        baseViewHolder.binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, AbilityJobDetailsActivity.class);
            intent.putExtra("degreeId", recordsBean.id);
            intent.putExtra("degreeName", recordsBean.name);
            intent.putExtra("positionName", positionName);
            intent.putExtra("positionId", recordsBean.positionId);
            intent.putExtra("isJoin", recordsBean.isJoin);
            intent.putExtra("canCancel", recordsBean.isCancel);
            context.startActivity(intent);
            EventTracker2.getInstance().trackClick("051201030201",view);
        });
    }

    @NonNull
    @Override
    public DegreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_item_job_level_detail, parent, false);
        return new DegreeViewHolder(itemView);
    }

    /**
     * Binds the generated view binding once per inflated view, so later binds of a recycled holder
     * reuse it.
     */
    public static class DegreeViewHolder extends BaseRvViewHolder {

        public CenterItemJobLevelDetailBinding binding;

        public DegreeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterItemJobLevelDetailBinding.bind(itemView);
        }
    }

    public interface OnDegreeClickListener {
        void onDegreeClick(DegreeListBean.DataBean.RecordsBean record, int position, View view);
    }

    public void setListener(OnDegreeClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新报名状态
     *
     * @param position 角标
     * @param isJoin   是否报名
     */
    public void updateJoinStatus(int position, int isJoin) {
        // The position must be inside records, or get throws. For example, updateJoinStatus(2, 1)
        // sets record 2 to joined, and notifyItemChanged rebinds only that row, which then shows
        // the cancel label.
        records.get(position).isJoin = isJoin;
        notifyItemChanged(position);
    }
}
