/*
 * Shows the rows of the school switch list in a RecyclerView grid by handing almost everything to
 * a SchoolAdapter kept in rows. That adapter supplies the count, the view types, the data and the
 * bind logic; this class only creates the views and wraps them in that adapter's holders. School
 * cards also list child schools, and a tap on one goes through switchToChild, which repeats the
 * network and domain checks before switching. The listener and refresh callback set here are
 * passed on to rows, which is where switchToChild and jumpToLogin read them.
 */
package com.huawei.android.klt.school.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.school.ui.view.GridSchoolAdapterItemView;

import app.analytics.EventTracker2;
import app.login.LoginManager;
import app.school.adapter.SchoolAdapter;
import app.school.util.SchoolHelper;
import app.ui.ids.LayoutRes;
import app.ui.ids.Refreshable;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.util.NetworkUtils;
import school.equity.EquityFormatter;

import java.util.List;

/**
 * 我的学校（网格）：the rows SchoolHelper.buildSchoolList makes (a title, the schools with their
 * child schools, the "more" row) in a grid. Each row is bound the way the school switch list binds
 * it (SchoolAdapter): a tap checks the school's domain, switches to it, then refreshes or asks for
 * a sign-in.
 */
public class GridMySchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Owns the school list; every count, type and item below is read from it.
     */
    public final SchoolAdapter rows;

    public GridMySchoolAdapter(Context context, List<SchoolBean> schools) {
        this.context = context;
        this.rows = new SchoolAdapter(context, schools);
    }

    public void setData(List<SchoolBean> schools) {
        rows.setSchools(schools);
        // The whole list is redrawn, since new schools can change every position and row type.
        notifyDataSetChanged();
    }

    public void setListener(SchoolAdapter.SchoolListener listener) {
        rows.setListener(listener);
    }

    public void setCallback(Refreshable callback) {
        rows.setExpandListener(callback);
    }

    /**
     * After a switch the signed-in user goes on in the new school's main page; anyone else signs in.
     */
    public void jumpToLogin() {
        // A signed-in user gets the main page restarted. That happens only when context is an
        // Activity; otherwise nothing happens.
        if (LoginManager.getInstance().isLoggedIn()) {
            if (context instanceof Activity) {
                RouteUtils.restartMainPage((Activity) context);
            }
        } else {
            // A user who is not signed in is sent through the row adapter's sign-in check.
            rows.checkLogin();
        }
    }

    @Override
    public int getItemCount() {
        return rows.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Type 4 rows use the title layout and type 5 rows the expand layout; every other type is
        // a school card built in code.
        if (viewType == 4) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_switch_item_view1, parent, false);
        } else if (viewType == 5) {
            itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_switch_item_view2, parent, false);
        } else {
            itemView = new GridSchoolAdapterItemView(context);
            // A card built in code has no layout params of its own, so it is given full width and
            // wrapped height to fill its grid cell.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the view.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 4) {
            // A new SchoolAdapter holder wraps the same itemView on every bind. This lets that
            // adapter's bind code run unchanged, and these holders keep no state between binds.
            rows.bindTitleItem(new SchoolAdapter.TitleHolder(holder.itemView), position);
        } else if (type == 5) {
            rows.bindExpandLayout(new SchoolAdapter.ExpandHolder(holder.itemView), position);
        } else {
            rows.bindSwitchItem(new SchoolAdapter.SwitchSchoolHolder(holder.itemView), position);
            // The cast holds because only school-card rows reach this branch; the card then binds
            // the school's child schools, with switchToChild as their tap handler.
            SchoolBean school = (SchoolBean) rows.getItem(position);
            ((GridSchoolAdapterItemView) holder.itemView).bindData(school, this::switchToChild, rows.listener);
        }
    }

    /**
     * A child school tapped in a school's card: the same checks and switch as the card's own.
     */
    public final void switchToChild(SchoolBean child, View view) {
        // When offline, a network-error toast is shown and the method stops before any domain
        // check.
        if (!NetworkUtils.isConnected()) {
            RouteUtils.showToast(context, context.getResources().getString(StringIds.host_network_error_504));
            return;
        }
        EquityFormatter.checkSchoolDomain(context, child.domain, (isSuccess, isHideLoading) -> {
            // The switch happens only when the callback reports both success and hidden loading;
            // any other combination does nothing.
            if (isSuccess && isHideLoading) {
                SchoolHelper.switchSchool(child);
                if (LoginManager.getInstance().isLoggedIn()) {
                    // A signed-in user gets the refresh callback set through setCallback; with
                    // none set, nothing more happens after the switch.
                    if (rows.expandListener != null) {
                        rows.expandListener.refresh();
                    }
                } else {
                    rows.checkLogin();
                }
                // The click is recorded only after a switch has been made.
                EventTracker2.getInstance().trackClick("021603", view);
            }
        });
    }
}
