/*
 * Shows a paged list of positions as coloured cards, each with its title, degree count,
 * comma-joined degree names and study count. A tap on a card opens AbilityJobDegreeListActivity
 * for that position. bindItem stores the holder's binding in a shared field and then calls
 * applyItemColors, which styles whatever binding that field holds. applyItemColors is therefore
 * only correct straight after the field is set. The records list is kept by reference and grown in
 * place by addRecords.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.ability.activity.AbilityJobDegreeListActivity;
import com.huawei.android.klt.center.ability.activity.SearchJobListActivity;
import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.PositionListBean;
import com.huawei.android.klt.center.common.util.CardStyleUtil;
import com.huawei.android.klt.center.databinding.CenterItemFindJobBinding;
import app.analytics.EventTracker2;

import java.util.List;

/**
 * 描述：发现岗位适配器
 */
public class MoreJobListAdapter extends BaseRvAdapter<PositionListBean.DataBean.PositionsResDtoBean.RecordsBean, MoreJobListAdapter.JobViewHolder> {

    public SearchJobListActivity activity;
    public List<PositionListBean.DataBean.PositionsResDtoBean.RecordsBean> records;
    /**
     * Holds the binding of the row bound most recently. applyItemColors reads this field and takes
     * no holder of its own.
     */
    public CenterItemFindJobBinding binding;

    public MoreJobListAdapter(SearchJobListActivity activity, List<PositionListBean.DataBean.PositionsResDtoBean.RecordsBean> records) {
        super(activity, records);
        this.activity = activity;
        this.records = records;
    }

    /**
     * Adds a loaded page to the end of the list and redraws every row.
     */
    public void addRecords(List<PositionListBean.DataBean.PositionsResDtoBean.RecordsBean> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Clears in place without notifying, so the visible rows stay until the next notify.
     */
    public void clearRecords() {
        if (records != null) {
            this.records.clear();
        }
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * 岗位等级名称，以逗号做拼接
     */
    public final String joinDegreeNames(PositionListBean.DataBean.PositionsResDtoBean.RecordsBean recordsBean) {
        // Null input, a null degree list and an empty degree list all give an empty string. This
        // avoids trimming a separator that was never added.
        if (recordsBean == null || recordsBean.degreeList == null || recordsBean.degreeList.size() == 0) {
            return "";
        }
        StringBuilder degreeName = new StringBuilder();
        for (int i = 0; i < recordsBean.degreeList.size(); i++) {
            degreeName.append(recordsBean.degreeList.get(i).positionDegreeName).append(",");
        }
        // Drops the separator left after the last name. For example, names "A" and "B" build
        // "A,B," and come out as "A,B".
        return degreeName.substring(0, degreeName.length() - 1);
    }

    @Override
    public void bindItem(@NonNull JobViewHolder baseViewHolder, PositionListBean.DataBean.PositionsResDtoBean.RecordsBean recordsBean, int position) {
        final int itemPosition = position;
        // This must run before applyItemColors, which styles whatever binding this field holds.
        binding = baseViewHolder.binding;
        binding.itemTitle.setText(recordsBean.name);

        binding.tvJobLevel.setText(String.format(activity.getString(R.string.center_degree), recordsBean.degreeNum));
        binding.tvJobLevelName.setText(joinDegreeNames(recordsBean));
        binding.tvStudyNumber.setText(String.format(activity.getString(R.string.center_study_of), recordsBean.studyNum));

        // Styles depend on the adapter position, so the same record can look different if the list
        // order changes.
        applyItemColors(position);

        binding.getRoot().setOnClickListener(view -> {
            EventTracker2.getInstance().trackClick("0512010302",view);
            Intent intent = new Intent(activity, AbilityJobDegreeListActivity.class);
            intent.putExtra("positionId", recordsBean.id);
            intent.putExtra("positionName", recordsBean.name);
            // The row's position is passed to the next screen as "card_position", next to the
            // position id and name.
            intent.putExtra("card_position", itemPosition);
            activity.startActivity(intent);
        });
    }

    /**
     * 设置每个 item 的颜色
     *
     * @param position 角标
     */
    public final void applyItemColors(int position) {
        binding.getRoot().setBackgroundResource(CardStyleUtil.getCardBackground(position));
        binding.itemTitle.setTextColor(CardStyleUtil.getTextColor(position));

        binding.tvJobLevel.setTextColor(CardStyleUtil.getTextColor(position));
        binding.tvJobLevelName.setTextColor(CardStyleUtil.getTextColor(position));
        // The degree-count view takes a fill colour as well as a text colour, both chosen from the
        // same position.
        binding.tvJobLevel.setFillColor(CardStyleUtil.getFillColor(position));
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_item_find_job, parent, false);
        return new JobViewHolder(itemView);
    }

    public static class JobViewHolder extends BaseRvViewHolder {

        public CenterItemFindJobBinding binding;

        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterItemFindJobBinding.bind(itemView);
        }
    }
}
