/*
 * Lists schools for switching, each row a GridSchoolAdapterItemView showing a logo, a name, an
 * authentication badge, a description and a mark on the current school. Tapping a row, or an inner
 * grid item of it, checks network access, switches the current school through SchoolHelper, asks a
 * hosting SwitchManageActivity to refresh, and logs a click event; the row tap also requires the
 * school's permission. A row's load-more callback is forwarded to the OnSchoolSelectListener set
 * by the host. The adapter keeps its own copy of the school list, which setSchools replaces.
 */
package com.huawei.android.klt.manage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.DrawableIds;
import app.ui.ids.DrawableRes2;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;
import app.util.NetworkUtils;
import app.school.util.SchoolHelper;
import app.school.adapter.SchoolAdapter;

import com.huawei.android.klt.core.constants.SchoolAuthStatus;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.manage.ui.SwitchManageActivity;
import com.huawei.android.klt.school.ui.view.GridSchoolAdapterItemView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 切换学校Adapter
 */
public class SwitchManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The adapter's own list. Callers' lists are copied in, so later changes to them do not show
     * until setSchools is called.
     */
    public List<SchoolBean> schools = new ArrayList<>();

    public SwitchManageAdapter(Context context, List<SchoolBean> schoolList) {
        this.context = context;
        // A null list leaves the adapter empty.
        if (schoolList != null) {
            schools.addAll(schoolList);
        }
    }

    public interface OnSchoolSelectListener {
        void onSchoolSelect(SchoolBean school);
    }

    public OnSchoolSelectListener listener;

    public void setSchools(List<SchoolBean> schoolList) {
        // A null list keeps the current schools, but the adapter still refreshes.
        if (schoolList != null) {
            schools.clear();
            schools.addAll(schoolList);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnSchoolSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type is ever created, so this check holds for every row.
        if (holder instanceof SchoolViewHolder) {
            bindSchool((SchoolViewHolder) holder, position);
        }
    }

    public final void bindSchool(SchoolViewHolder holder, int position) {
        SchoolBean school = schools.get(position);
        // Inner grid items switch school after only a network check, with no permission check, and
        // log a different event id from the row tap below.
        holder.bind(school, new GridSchoolAdapterItemView.OnItemClickListener() {
            @Override
            public void onItemClick(SchoolBean gridAdapterBean, View view) {
                if (!NetworkUtils.isConnected()) {
                    RouteUtils.showToast(context, context.getResources().getString(StringIds.host_network_error_504));
                    return;
                }
                SchoolHelper.switchSchool(gridAdapterBean);
                // The refresh happens only when the adapter was built with a SwitchManageActivity
                // as its context.
                if (context instanceof SwitchManageActivity) {
                    ((SwitchManageActivity) context).refreshSchoolModel();
                }
                EventTracker2.getInstance().trackClick("02170702", view);
            }
        }, new SchoolAdapter.SchoolListener() {
            @Override
            public void onClickExpand() {

            }

            @Override
            public void onLoadMore(SchoolBean schoolBean) {
                if (listener != null) {
                    listener.onSchoolSelect(schoolBean);
                }
            }
        });

        RouteUtils.loadImage(this.context, holder.logoView, school.getLogo());
        holder.nameView.setText(school.getName());

        boolean isCurAuthType = false;
        // Individual verification gets its own badge, the three other listed verified statuses
        // share the enterprise badge, and any other status hides the badge.
        SchoolAuthStatus schoolAuthStatus = SchoolAuthStatus.create(school.configValue, null);
        if (schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.INDIVIDUAL_AUTHENTICATION) {
            holder.authTypeView.setVisibility(View.VISIBLE);
            holder.authTypeView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.host_icon_auth_individual_little, 0, 0, 0);
            holder.authTypeView.setText(StringIds.host_school_auth_individual);
            isCurAuthType = true;
        } else if (schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.ENTERPRISE_AUTHENTICATION
            || schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.HUAWEI_AUTHENTICATION
            || schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.CLOUD_AUTHENTICATION) {
            holder.authTypeView.setVisibility(View.VISIBLE);
            holder.authTypeView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.host_icon_auth_enterprise_little, 0, 0, 0);
            holder.authTypeView.setText(StringIds.host_school_auth_enterprise);
            isCurAuthType = true;
        } else {
            holder.authTypeView.setVisibility(View.GONE);
        }
        boolean isDesc = true;
        if (TextUtils.isEmpty(school.getDescription())) {
            holder.descView.setVisibility(View.GONE);
            // Clearing the text stops a recycled holder from keeping the previous school's
            // description.
            holder.descView.setText("");
            isDesc = false;
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(school.getDescription());
        }
        // The container for the badge and description is hidden only when both are absent.
        holder.authLayout.setVisibility(isDesc || isCurAuthType ? View.VISIBLE : View.GONE);
        // A school counts as current when its id equals the id held by SchoolManager.
        boolean isCurrentSchool = TextUtils.equals(SchoolManager.getInstance().getSchoolId(), school.id);

        if (isCurrentSchool) {
            holder.markView.setVisibility(View.VISIBLE);
        } else {
            holder.markView.setVisibility(View.GONE);
        }

        // Schools with children get the third background whether or not they are current. A
        // childless school gets the selected background only when it is current.
        if (isCurrentSchool && school.getChildrenList().isEmpty()) {
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_selected_school_bg);
        } else if (school.getChildrenList().isEmpty()) {
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_unselect_school_bg);
        } else {
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_unselect_school_bg1);
        }

        holder.schoolItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network check comes first, so an offline tap shows the network error even
                // for a school without permission.
                if (!NetworkUtils.isConnected()) {
                    RouteUtils.showToast(context, context.getResources().getString(StringIds.host_network_error_504));
                    return;
                }
                // A school without permission shows a message and is not switched to.
                if (!school.isPermission()) {
                    RouteUtils.showToast(context, context.getResources().getString(StringIds.host_no_permission_entry2));
                    return;
                }

                SchoolHelper.switchSchool(school);
                if (context instanceof SwitchManageActivity) {
                    ((SwitchManageActivity) context).refreshSchoolModel();
                }
                EventTracker2.getInstance().trackClick("02170701", view);
            }
        });
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Built in code with the adapter's context, at full width and content height, since no
        // layout is inflated.
        GridSchoolAdapterItemView itemView = new GridSchoolAdapterItemView(context);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SchoolViewHolder(itemView);
    }

    public static class SchoolViewHolder extends RecyclerView.ViewHolder {
        public GridSchoolAdapterItemView schoolItemView;
        public LinearLayout contentLayout;
        public ImageView logoView;
        public TextView nameView;
        public View authLayout;
        public TextView authTypeView;
        public TextView descView;
        public View markView;

        public SchoolViewHolder(GridSchoolAdapterItemView itemView) {
            super(itemView);
            schoolItemView = itemView;
            contentLayout = itemView.findViewById(ViewIds.ll_content);
            logoView = itemView.findViewById(ViewIds.iv_school_logo);
            nameView = itemView.findViewById(ViewIds.tv_school_name);
            authLayout = itemView.findViewById(ViewIds.layout_auth_and_desc);
            authTypeView = itemView.findViewById(ViewIds.tv_auth_type);
            descView = itemView.findViewById(ViewIds.tv_school_desc);
            markView = itemView.findViewById(ViewIds.v_mark);
        }

        /**
         * Hands the school and both listeners to the item view, which draws its inner content and
         * fires the callbacks.
         */
        public void bind(SchoolBean gridAdapterBean, GridSchoolAdapterItemView.OnItemClickListener onItemClickListener,
            SchoolAdapter.SchoolListener schoolListener) {
            schoolItemView.bindData(gridAdapterBean, onItemClickListener, schoolListener);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it changes whenever the list is reordered.
        return position;
    }
}
