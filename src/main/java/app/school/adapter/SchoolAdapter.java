/*
 * Feeds a list of schools in which each SchoolBean's kltViewStyle picks one of six row layouts: a
 * child-count row, a school row, a load-more row, a title row, an expand row or the default
 * switch-school card. getView inflates a layout and its holder once per new view and stores the
 * holder in the view's tag. It then dispatches on the holder's class to one bind method. Taps on
 * school rows and switch cards check the network and the school's domain, then switch the current
 * school through SchoolHelper. After that they either refresh through expandListener or start
 * login. Load-more and expand taps are forwarded to listener.
 */
package app.school.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.android.klt.core.constants.SchoolAuthStatus;
import com.huawei.android.klt.core.data.BaseListBean;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;

import app.ui.ids.DrawableRes2;
import app.ui.ids.StringIds;
import app.ui.ids.DrawableIds;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;
import course.CourseAudioController;
import app.ui.ids.RouteUtils;
import app.util.NetworkUtils;
import app.school.util.SchoolHelper;
import app.login.LoginManager;
import app.analytics.EventTracker2;
import app.common.SystemUtil;
import school.equity.EquityFormatter;
import app.ui.ids.Refreshable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the school manage and switch lists, one layout per view type.
 */
public class SchoolAdapter extends BaseAdapter {
    /**
     * Used for inflation, resources and image loading; checkLogin also casts it to Activity.
     */
    public Context context;
    /**
     * The adapter's own list: the constructor and setSchools copy elements into it, so later
     * changes to a caller's list show only after setSchools.
     */
    public List<SchoolBean> schools = new ArrayList<>();
    /**
     * Receives load-more and expand taps; while it is null those taps do nothing.
     */
    public SchoolListener listener;

    /**
     * Refreshed after a successful school switch when the user is logged in.
     */
    public Refreshable expandListener;

    public SchoolAdapter(Context context, List<SchoolBean> schools) {
        this.context = context;
        if (schools != null) {
            this.schools.addAll(schools);
        }
    }

    /**
     * BaseAdapter requires every item type to lie between 0 and getViewTypeCount() - 1, so each
     * kltViewStyle must be 0 to 5 for view recycling to work.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    @Override
    public Object getItem(int position) {
        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across setSchools.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // kltViewStyle doubles as the recycling type, so a recycled view always carries the layout
        // for this position's style.
        return schools.get(position).kltViewStyle;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        int type = getItemViewType(position);

        BaseHolder holder;
        // Only new views are inflated and given a holder; a recycled view already carries its
        // holder in the tag set below.
        if (itemView == null) {
            if (type == 1) {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_manage_item_view1, parent, false);
                holder = new ChildCountHolder(itemView);
            } else if (type == 2) {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_manage_item_view2, parent, false);
                holder = new SchoolHolder(itemView);
            } else if (type == 3) {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_manage_item_view3, parent, false);
                holder = new ExpandItemHolder(itemView);
            } else if (type == 4) {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_switch_item_view1, parent, false);
                holder = new TitleHolder(itemView);
            } else if (type == 5) {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_switch_item_view2, parent, false);
                holder = new ExpandHolder(itemView);
            } else {
                itemView = LayoutInflater.from(context).inflate(LayoutRes.host_school_switch_item_view, parent, false);
                holder = new SwitchSchoolHolder(itemView);
            }
            itemView.setTag(holder);
        } else {
            holder = (BaseHolder) itemView.getTag();
        }

        // Dispatch goes by the holder's class, so the holder found in the tag decides which bind
        // method runs.
        if (holder instanceof SwitchSchoolHolder) {
            bindSwitchItem((SwitchSchoolHolder) holder, position);
        } else if (holder instanceof ChildCountHolder) {
            bindChildCount((ChildCountHolder) holder, position);
        } else if (holder instanceof SchoolHolder) {
            bindSchoolItem((SchoolHolder) holder, position);
        } else if (holder instanceof ExpandItemHolder) {
            bindExpandItem((ExpandItemHolder) holder, position);
        } else if (holder instanceof TitleHolder) {
            bindTitleItem((TitleHolder) holder, position);
        } else if (holder instanceof ExpandHolder) {
            bindExpandLayout((ExpandHolder) holder, position);
        }

        return itemView;
    }

    public final void bindChildCount(ChildCountHolder holder, int position) {
        // The count falls back to 0 when the school has no childrenPage.
        int total = 0;
        BaseListBean childrenPage = schools.get(position).childrenPage;
        if (childrenPage != null) {
            total = childrenPage.total;
        }
        // The total is passed as the format argument of the string resource.
        holder.childCount.setText(context.getResources().getString(StringIds.host_child_school_count, total));
    }

    public final void bindSchoolItem(SchoolHolder holder, int position) {
        SchoolBean schoolBean = schools.get(position);
        RouteUtils.loadLogoImage(context, holder.schoolLogo, schoolBean.getLogo(), true);
        holder.schoolName.setText(schoolBean.getName());

        // The mark is set on every bind because recycled rows keep their old visibility.
        if (TextUtils.equals(SchoolManager.getInstance().getSchoolId(), schoolBean.id)) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected()) {
                    RouteUtils.showToast(context, context.getResources().getString(StringIds.host_network_error_504));
                    return;
                }
                // The switch happens only when the domain check reports both success and hidden
                // loading; any other outcome leaves the current school unchanged.
                EquityFormatter.checkSchoolDomain(context, schoolBean.domain, (isSuccess, isHideLoading) -> {
                    if (isSuccess && isHideLoading) {
                        SchoolHelper.switchSchool(schoolBean);
                        if (LoginManager.getInstance().isLoggedIn()) {
                            if (expandListener != null) {
                                expandListener.refresh();
                            }
                        } else {
                            checkLogin();
                        }
                        // The click is tracked only after a successful switch.
                        EventTracker2.getInstance().trackClick("021603", view);
                    }
                });
            }
        });
    }

    public final void bindExpandItem(ExpandItemHolder holder, int position) {
        SchoolBean schoolBean = schools.get(position);

        // The content area shows only when the school has loaded children.
        if (schoolBean.getChildrenList().isEmpty()) {
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
        }

        // The load-more row needs more than three children in total and fewer loaded than that
        // total. Total 10 with 3 loaded shows it; total 10 with 10 loaded, or a total of 3, hides
        // it.
        if (schoolBean.childrenPage != null && schoolBean.childrenPage.total > 3
                && schoolBean.childrenPage.getSchoolList().size() < schoolBean.childrenPage.total) {
            holder.expandLayout.setVisibility(View.VISIBLE);
            holder.expandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLoadMore(schoolBean);
                    }
                }
            });
        } else {
            holder.expandLayout.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from firing load-more for a school it
            // showed earlier.
            holder.expandLayout.setOnClickListener(null);
        }
    }

    public final void bindExpandLayout(ExpandHolder holder, int position) {
        SchoolBean schoolBean = schools.get(position);
        // The expand tap passes no school; the listener alone decides what happens.
        holder.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickExpand();
                }
            }
        });
    }

    public final void bindSwitchItem(SwitchSchoolHolder holder, int position) {
        SchoolBean item = schools.get(position);
        RouteUtils.loadImage(context, holder.schoolLogo, item.getLogo());
        holder.schoolName.setText(item.getName());

        // These flags record whether the auth label and the description are shown, which decides
        // whether their shared row is hidden.
        boolean authShow = false;
        boolean descShow = false;

        // The auth status is derived from the school's configValue.
        SchoolAuthStatus schoolAuthStatus = SchoolAuthStatus.create(item.configValue, null);
        if (schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.INDIVIDUAL_AUTHENTICATION) {
            authShow = true;
            holder.authType.setVisibility(View.VISIBLE);
            holder.authType.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.host_icon_auth_individual_little, 0, 0, 0);
            holder.authType.setText(StringIds.host_school_auth_individual);
        } else if (schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.ENTERPRISE_AUTHENTICATION
                | schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.HUAWEI_AUTHENTICATION
                | schoolAuthStatus.getAuthStatus() == SchoolAuthStatus.AuthStatus.CLOUD_AUTHENTICATION) {
            // The three other listed statuses all share the enterprise icon and text.
            authShow = true;
            holder.authType.setVisibility(View.VISIBLE);
            holder.authType.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.host_icon_auth_enterprise_little, 0, 0, 0);
            holder.authType.setText(StringIds.host_school_auth_enterprise);
        } else {
            authShow = false;
            holder.authType.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getDescription())) {
            descShow = false;
            holder.schoolDesc.setVisibility(View.GONE);
            // The text is cleared too, so a recycled row keeps no stale description.
            holder.schoolDesc.setText("");
        } else {
            descShow = true;
            holder.schoolDesc.setVisibility(View.VISIBLE);
            holder.schoolDesc.setText(item.getDescription());
        }

        // The shared row hides only when both the label and the description are hidden.
        if (!authShow && !descShow) {
            holder.authAndDescLayout.setVisibility(View.GONE);
        } else {
            holder.authAndDescLayout.setVisibility(View.VISIBLE);
        }

        if (item.isOpenSchool()) {
            holder.publicLabel.setVisibility(View.VISIBLE);
            // Open schools show the learner and course tips only when the position is at or past
            // the end of SchoolHelper.schoolList, or when that cache is null.
            if (SchoolHelper.schoolList == null || position >= SchoolHelper.schoolList.size()) {
                holder.schoolTips.setVisibility(View.VISIBLE);
            } else {
                holder.schoolTips.setVisibility(View.GONE);
            }
        } else {
            // Non-open schools never show the public label or the tips.
            holder.publicLabel.setVisibility(View.GONE);
            holder.schoolTips.setVisibility(View.GONE);
        }

        // The tips text is always filled with the learner and course counts, separated by four
        // spaces; only its visibility varies.
        holder.schoolTips.setText(context.getResources().getString(StringIds.host_how_study_num,
                Long.valueOf(item.onLearnHeadcount)) + "    " + context.getResources().getString(StringIds.host_how_course_num,
                Long.valueOf(item.coursesNumber)));

        // This check runs last, so it hides the tips even for open schools that the earlier rule
        // would show.
        if (EquityFormatter.shouldHideTips()) {
            holder.schoolTips.setVisibility(View.GONE);
        }

        boolean isSelected = TextUtils.equals(SchoolManager.getInstance().getSchoolId(), item.id);
        if (isSelected) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }

        // The selected background applies only to a school without children. Any school with
        // children gets the third background whether or not it is selected.
        if (isSelected && item.getChildrenList().isEmpty()) {
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_selected_school_bg);
        } else if (item.getChildrenList().isEmpty()) {
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_unselect_school_bg);
        } else {
            holder.contentLayout.setBackgroundResource(DrawableIds.host_shape_unselect_school_bg1);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected()) {
                    RouteUtils.showToast(context, context.getResources().getString(StringIds.host_network_error_504));
                    return;
                }
                // Same switch flow as the school row: network check, domain check, switch, then
                // either refresh or login.
                EquityFormatter.checkSchoolDomain(context, item.domain, (isSuccess, isHideLoading) -> {
                    if (isSuccess && isHideLoading) {
                        SchoolHelper.switchSchool(item);
                        if (LoginManager.getInstance().isLoggedIn()) {
                            if (expandListener != null) {
                                expandListener.refresh();
                            }
                        } else {
                            checkLogin();
                        }
                        EventTracker2.getInstance().trackClick("021603", view);
                    }
                });

            }
        });
    }

    public final void bindTitleItem(TitleHolder holder, int position) {
        SchoolBean schoolBean = schools.get(position);
        // Title rows show only the bean's name field.
        holder.title.setText(schoolBean.name);
    }

    /**
     * Login starts only when SystemUtil.isActivityDestroyed(context) returns false. The cast requires the
     * context to be an Activity; audio is released after the login screen is requested.
     */
    public void checkLogin() {
        if (!SystemUtil.isActivityDestroyed(context)) {
            RouteUtils.startLogin((Activity) context);
            CourseAudioController.releaseAudio(context);
        }
    }

    /**
     * A null list keeps the current rows but still notifies, so visible rows are rebound.
     */
    public void setSchools(List<SchoolBean> schools) {
        if (schools != null) {
            this.schools.clear();
            this.schools.addAll(schools);
        }
        notifyDataSetChanged();
    }

    public void setListener(SchoolListener listener) {
        this.listener = listener;
    }

    public void setExpandListener(Refreshable expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Callbacks for the two kinds of tap that the adapter does not handle itself.
     */
    public interface SchoolListener {
        void onLoadMore(SchoolBean schoolBean);

        void onClickExpand();
    }

    /**
     * Keeps the row's root view so bind methods can attach click listeners to the whole row.
     */
    public static class BaseHolder {
        public View itemView;

        public BaseHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Used for style 2 rows, which show a logo, a name and the current-school mark.
     */
    public static class SchoolHolder extends BaseHolder {
        public ImageView schoolLogo;
        public TextView schoolName;
        public View selectedMark;

        public SchoolHolder(View itemView) {
            super(itemView);
            schoolLogo = itemView.findViewById(ViewIds.iv_school_logo);
            schoolName = itemView.findViewById(ViewIds.tv_school_name);
            selectedMark = itemView.findViewById(ViewIds.v_mark);
        }
    }

    /**
     * Views are looked up once per inflated card and reused on every rebind.
     */
    public static class SwitchSchoolHolder extends BaseHolder {
        public LinearLayout contentLayout;
        public ImageView schoolLogo;
        public TextView schoolName;
        public TextView publicLabel;
        public View authAndDescLayout;
        public TextView authType;
        public TextView schoolDesc;
        public TextView schoolTips;
        public View selectedMark;

        public SwitchSchoolHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(ViewIds.ll_content);
            schoolLogo = itemView.findViewById(ViewIds.iv_school_logo);
            schoolName = itemView.findViewById(ViewIds.tv_school_name);
            publicLabel = itemView.findViewById(ViewIds.tv_school_public);
            authAndDescLayout = itemView.findViewById(ViewIds.layout_auth_and_desc);
            authType = itemView.findViewById(ViewIds.tv_auth_type);
            schoolDesc = itemView.findViewById(ViewIds.tv_school_desc);
            schoolTips = itemView.findViewById(ViewIds.tv_school_tips);
            selectedMark = itemView.findViewById(ViewIds.v_mark);
        }
    }

    public static class ChildCountHolder extends BaseHolder {
        public TextView childCount;

        public ChildCountHolder(View itemView) {
            super(itemView);
            childCount = itemView.findViewById(ViewIds.tv_child_count);
        }
    }

    /**
     * Used for style 3 rows: contentLayout follows whether children are loaded, and expandLayout
     * is the load-more control.
     */
    public static class ExpandItemHolder extends BaseHolder {
        public RelativeLayout contentLayout;
        public LinearLayout expandLayout;

        public ExpandItemHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(ViewIds.rl_content);
            expandLayout = itemView.findViewById(ViewIds.ll_expand);
        }
    }

    public static class TitleHolder extends BaseHolder {
        public TextView title;

        public TitleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(ViewIds.tv_title);
        }
    }

    /**
     * Used for style 5 rows, whose only bound view is the expand control.
     */
    public static class ExpandHolder extends BaseHolder {
        public LinearLayout expandLayout;

        public ExpandHolder(View itemView) {
            super(itemView);
            expandLayout = itemView.findViewById(ViewIds.ll_expand);
        }
    }
}
