/*
 * Renders a breadcrumb of departments. setData puts a synthetic root with deptId "0" first,
 * followed by the parent-department chain from the loaded info. Each crumb except the last shows
 * an arrow and darker text, and a tap hands that crumb's department to the
 * OnDepartmentClickListener. getParentDeptId combines the list with currentDeptId to find the
 * crumb before the last one.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.knowledge.commondata.bean.DepartmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryInfoDto;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DepartmentTabAdapter extends RecyclerView.Adapter<DepartmentTabAdapter.ViewHolder> {
    public List<DepartmentInfoDto> depts = new ArrayList<>();
    public OnDepartmentClickListener listener;
    /**
     * Compared with the last crumb's id by isCurrentDeptLast; it is set from the constructor
     * argument and not reassigned in this class.
     */
    public String currentDeptId;

    public DepartmentTabAdapter(String libId) {
        currentDeptId = libId;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(KnowledgeLayouts.knowledge_department_tab_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        // The arrow flag is false only for the final crumb, which gets the lighter text and no
        // arrow.
        holder.bind(depts.get(position), position != getItemCount() - 1);

        holder.itemView.setOnClickListener(view -> {
            if (listener == null) {
                return;
            }

            listener.onDepartmentClick(depts.get(position));
        });
    }

    /**
     * Returns "" when there are fewer than two crumbs or the last crumb is the current department,
     * and otherwise the second-to-last crumb's id. For example, crumbs [0, A, B] with
     * currentDeptId C give A, and with currentDeptId B they give "".
     */
    public String getParentDeptId() {
        if (depts.size() < 2 || isCurrentDeptLast()) {
            return "";
        }

        return depts.get(depts.size() - 2).deptId;
    }

    public final boolean isCurrentDeptLast() {
        if (depts.size() > 0 && depts.get(depts.size() - 1).deptId.equals(currentDeptId)) {
            return true;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return depts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(ResourceIds.tv_name);
            arrow = itemView.findViewById(ResourceIds.rv_right_arrow);
        }

        public void bind(DepartmentInfoDto info, boolean isShowArrow) {
            if (isShowArrow) {
                arrow.setVisibility(View.VISIBLE);
                title.setTextColor(Color.parseColor("#333333"));
            } else {
                arrow.setVisibility(View.GONE);
                title.setTextColor(Color.parseColor("#999999"));
            }

            // The synthetic root shows a fixed string resource instead of a library name.
            if ("0".equals(info.deptId)) {
                title.setText(StringResources.knowledge_all_communitys);
            } else {
                title.setText(info.getLibName());
            }
        }
    }

    public interface OnDepartmentClickListener {
        void onDepartmentClick(DepartmentInfoDto info);
    }

    public void setOnDepartmentClickListener(OnDepartmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null info or a null parentDeptInfo still leaves the root crumb, so the list holds at least
     * one entry after setData.
     */
    public void setData(@Nullable DepartmentLibraryInfoDto info) {
        depts.clear();
        DepartmentInfoDto allDept = new DepartmentInfoDto();
        allDept.deptId = "0";
        depts.add(allDept);

        if (info != null && info.parentDeptInfo != null) {
            depts.addAll(info.parentDeptInfo);
        }

        notifyDataSetChanged();
    }
}
