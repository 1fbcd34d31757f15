/*
 * Shows schools as selectable cards backed by the adapter's own copy of the given list, so later
 * addSchools and setSchools calls change only that copy. SchoolViewHolder.bind builds every row
 * from one SchoolBean: logo, name, an authentication badge, a description, learner and course
 * counts, and a highlight on the school whose id matches the one held by SchoolManager. A tap goes
 * to the optional OnSchoolClickListener and is then logged as a tracking click.
 */
package com.huawei.android.klt.school.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.constants.SchoolAuthStatus;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;

import app.ui.ids.DrawableIds;
import app.ui.ids.DrawableRes2;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 学校适配器
 */
public class GridPublicSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this copy, so later changes to the caller's list have no effect until
     * setSchools or addSchools is called.
     */
    public List<SchoolBean> schools;

    public Context context;

    public OnSchoolClickListener listener;

    /**
     * schoolsList must be non-null here because it goes straight to addAll; the add and set
     * methods below accept null instead.
     */
    public GridPublicSchoolAdapter(Context context, List<SchoolBean> schoolsList) {
        this.schools = new ArrayList<SchoolBean>();
        this.schools.addAll(schoolsList);
        this.context = context;
    }

    /**
     * Appends after the existing rows; a null list adds nothing but the whole list is still
     * refreshed.
     */
    public void addSchools(List<SchoolBean> schoolsList) {
        if (schoolsList != null) {
            this.schools.addAll(schoolsList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows; a null list keeps the current rows rather than clearing them, and the
     * list is refreshed either way.
     */
    public void setSchools(List<SchoolBean> schoolsList) {
        if (schoolsList != null) {
            this.schools.clear();
            this.schools.addAll(schoolsList);
        }
        notifyDataSetChanged();
    }

    /**
     * Rows that are already bound keep the listener they captured in bind until they are bound
     * again.
     */
    public void setOnSchoolClickListener(OnSchoolClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.schools.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so this check always passes for holders made by
        // onCreateViewHolder.
        if (holder instanceof SchoolViewHolder) {
            ((SchoolViewHolder) holder).bind(schools.get(position), listener);
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new SchoolViewHolder(
            LayoutInflater.from(context).inflate(LayoutRes.host_grid_public_school_item_view, parent, false));
    }

    public static class SchoolViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout contentLayout;

        public ImageView logoView;

        public TextView nameView;

        public View authAndDescLayout;

        public TextView authTypeView;

        public TextView descView;

        public TextView tipsView;

        public View markView;

        public SchoolViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(ViewIds.rl_content);
            logoView = itemView.findViewById(ViewIds.iv_school_logo);
            nameView = itemView.findViewById(ViewIds.tv_school_name);
            authAndDescLayout = itemView.findViewById(ViewIds.layout_auth_and_desc);
            authTypeView = itemView.findViewById(ViewIds.tv_auth_type);
            descView = itemView.findViewById(ViewIds.tv_school_desc);
            tipsView = itemView.findViewById(ViewIds.tv_school_tips);
            markView = itemView.findViewById(ViewIds.v_mark);
        }

        /**
         * Each view's visibility, text and background is set in every branch, because a recycled
         * holder still shows the previous school; the tips line joins the learner and course
         * strings with four spaces.
         */
        public void bind(SchoolBean school, OnSchoolClickListener listener) {
            RouteUtils.loadImage(itemView.getContext(), logoView, school.getLogo());

            nameView.setText(school.getName());

            boolean hasAuth = false, hasDesc = false;

            SchoolAuthStatus status = SchoolAuthStatus.create(school.configValue, null);

            // Set before the branch so that an individual authentication also counts towards
            // showing the auth-and-description container further down.
            hasAuth |= status.getAuthStatus() == SchoolAuthStatus.AuthStatus.INDIVIDUAL_AUTHENTICATION;

            // 鉴权信息
            if (status.getAuthStatus() == SchoolAuthStatus.AuthStatus.INDIVIDUAL_AUTHENTICATION) {
                authTypeView.setVisibility(View.VISIBLE);
                authTypeView.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes2.host_icon_auth_individual_little, 0, 0, 0);
                authTypeView.setText(StringIds.host_school_auth_individual);
            } else {
                // The three other listed statuses all share the enterprise badge and label; any
                // other status hides the badge.
                hasAuth |= status.getAuthStatus() == SchoolAuthStatus.AuthStatus.ENTERPRISE_AUTHENTICATION;
                hasAuth |= status.getAuthStatus() == SchoolAuthStatus.AuthStatus.HUAWEI_AUTHENTICATION;
                hasAuth |= status.getAuthStatus() == SchoolAuthStatus.AuthStatus.CLOUD_AUTHENTICATION;
                if (hasAuth) {
                    authTypeView.setVisibility(View.VISIBLE);
                    authTypeView.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableRes2.host_icon_auth_enterprise_little, 0, 0, 0);
                    authTypeView.setText(StringIds.host_school_auth_enterprise);
                } else {
                    authTypeView.setVisibility(View.GONE);
                }
            }

            // 简介信息
            if (!TextUtils.isEmpty(school.getDescription())) {
                hasDesc = true;
                descView.setVisibility(View.VISIBLE);
                descView.setText(school.getDescription());
            } else {
                descView.setVisibility(View.GONE);
                // Clears the text so the hidden view does not keep a previous row's description.
                descView.setText("");
            }

            // Collapses the container when there is neither a badge nor a description, for example
            // for an unauthenticated school whose description is empty.
            authAndDescLayout.setVisibility(hasAuth || hasDesc ? View.VISIBLE : View.GONE);

            // 学习/课程
            tipsView.setText(
                itemView.getResources().getString(StringIds.host_how_study_num, school.onLearnHeadcount) + "    "
                    + itemView.getResources().getString(StringIds.host_how_course_num, school.coursesNumber));

            // TextUtils.equals treats two nulls as equal, so a school with a null id is
            // highlighted when SchoolManager also has no school id.
            boolean isSelected = TextUtils.equals(SchoolManager.getInstance().getSchoolId(), school.id);
            if (isSelected) {
                markView.setVisibility(View.VISIBLE);
                contentLayout.setBackgroundResource(DrawableIds.host_shape_selected_school_bg);
            } else {
                markView.setVisibility(View.GONE);
                contentLayout.setBackgroundResource(DrawableIds.host_shape_unselect_school_bg);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captured at bind time may be null; the tracking click is
                    // recorded in either case.
                    if (listener != null) {
                        listener.onSchoolClick(school);
                    }

                    // 埋点-选择学校
                    EventTracker2.getInstance().trackClick("021603", view);
                }
            });
        }
    }

    public interface OnSchoolClickListener {
        void onSchoolClick(SchoolBean school);
    }
}
