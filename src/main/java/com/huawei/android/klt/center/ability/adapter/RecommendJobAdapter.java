/*
 * Lists recommended job positions, one row per position, each with an optional next icon, the
 * degree name and a subtitle. The subtitle is built from the row's entry in dataList but kept
 * invisible. Tapping the detail button opens AbilityJobDetailsActivity with the position and
 * degree ids and names plus isViewPoint set to true, and tracks the click.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.ability.activity.AbilityJobDetailsActivity;
import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.PositionListBean;
import com.huawei.android.klt.center.databinding.CenterItemRecommendJobBinding;
import app.analytics.EventTracker2;

import java.util.List;

public class RecommendJobAdapter extends BaseRvAdapter<PositionListBean.DataBean.RecommendListBean, RecommendJobAdapter.RecommendJobViewHolder> {
    public Context context;
    /**
     * The same list passed to the base adapter; buildSubtitle indexes into it by row position.
     */
    public List<PositionListBean.DataBean.RecommendListBean> dataList;

    public RecommendJobAdapter(Context context, List<PositionListBean.DataBean.RecommendListBean> dataList) {
        super(context,dataList);
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecommendJobViewHolder holder, final PositionListBean.DataBean.RecommendListBean bean, int position) {
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or not
        // isNext is 1.
        holder.binding.nextIcon.setVisibility(bean.isNext == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.degreeName.setText(bean.positionDegreeName);
        // The subtitle text is set and then hidden on the next line; the view still takes up its
        // space.
        holder.binding.subtitle.setText(buildSubtitle(position));
        holder.binding.subtitle.setVisibility(View.INVISIBLE);
        holder.binding.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new Intent from the bean captured for this row, so a recycled
                // row opens its current position.
                Intent intent = new Intent(context, AbilityJobDetailsActivity.class);
                intent.putExtra("positionId", bean.positionId);
                intent.putExtra("positionName", bean.positionName);
                intent.putExtra("degreeName", bean.positionDegreeName);
                intent.putExtra("degreeId", bean.positionDegreeId);
                intent.putExtra("isViewPoint", true);
                context.startActivity(intent);
                EventTracker2.getInstance().trackClick("0512010301",v);
            }
        });
    }

    @Override
    @NonNull
    public RecommendJobAdapter.RecommendJobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_item_recommend_job, parent, false);
        return new RecommendJobViewHolder(v);
    }

    /**
     * The first part formats a fixed value of 33 into the department string, and the second
     * formats this row's studyNum. The two are joined with " · ". The position must be a valid
     * index into dataList.
     */
    public final String buildSubtitle(int position) {
        String s1 = String.format(context.getResources().getString(R.string.center_depts_of), 33);
        String s2 = String.format(context.getResources().getString(R.string.center_study_of), dataList.get(position).studyNum);
        String subtitle = s1 + " " + "·" + " " + s2;
        return subtitle;
    }

    public class RecommendJobViewHolder extends BaseRvViewHolder {
        public CenterItemRecommendJobBinding binding;

        public RecommendJobViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder and reused each time the row is bound.
            binding = CenterItemRecommendJobBinding.bind(itemView);
        }
    }
}
