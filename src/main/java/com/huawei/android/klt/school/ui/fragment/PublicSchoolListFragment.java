/*
 * Shows a paged grid of public schools and lets the user pick, join or create a school.
 * onCreateView wires the views and calls initData, which calls reloadData. reloadData asks
 * PublicSchoolViewModel for the first page. Results come back through the observed schoolList
 * LiveData to onSchoolListChanged, which passes valid data to updateAdapter. Load-more scrolling
 * asks for further pages. Tapping a school checks its domain, then switches school and restarts
 * the main page, either directly or after the observed manager-identity refresh. The join and
 * create rows route differently depending on whether the user is logged in.
 */
package com.huawei.android.klt.school.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.widget.recycleview.KltGridRecyclerView;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolListData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.login.ui.GuideCreateActivity;
import com.huawei.android.klt.school.adapter.GridPublicSchoolAdapter;
import com.huawei.android.klt.school.viewmodel.PublicSchoolViewModel;
import com.huawei.android.klt.widget.alliance.AllianceManagerViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.StringIds;
import app.ui.ids.RouteUtils;
import app.util.NetworkUtils;
import app.util.PreferenceUtils;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import app.school.util.SchoolHelper;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;
import app.ui.ids.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.login.LoginManager;
import school.equity.EquityFormatter;

/**
 * @brief 公共号选校Fragment
 */
public class PublicSchoolListFragment extends BaseMvvmFragment implements View.OnClickListener,
        GridPublicSchoolAdapter.OnSchoolClickListener {
    /**
     * Assigned in initViewModel, which must run before onCreateView, because initData reaches it
     * through reloadData and requestSchoolList.
     */
    public PublicSchoolViewModel mViewModel;
    /**
     * Stays null until the first valid page for the current view arrives; updateAdapter uses that
     * null to decide between building the grid and updating it.
     */
    public GridPublicSchoolAdapter mGridAdapter;
    public SimpleStateView mStateView;
    public SmartRefreshLayout mRefreshLayout;
    public KltGridRecyclerView mRecyclerView;
    /**
     * Read from the "from" argument; the value "accountDisable" makes the switch tips image
     * visible.
     */
    public String fromPage;
    public ImageView mTipsImage;
    public RelativeLayout mRlJoinSchool;
    public RelativeLayout mRlCreateSchool;

    /**
     * 创建PublicSchoolListFragment实例
     *
     * @param from 来源页面
     * @return PublicSchoolListFragment实例
     */
    public static PublicSchoolListFragment newInstance(String from) {
        // When from is null the key is never stored, so initData reads null and fromPage stays
        // null.
        PublicSchoolListFragment fragment = new PublicSchoolListFragment();
        Bundle args = new Bundle();
        if (from != null) {
            args.putString("from", from);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewModel() {
        // Both observers use the fragment as lifecycle owner, so emissions stop once the fragment
        // is destroyed.
        mViewModel = getViewModel(PublicSchoolViewModel.class);
        mViewModel.schoolList.observe(this, this::onSchoolListChanged);
        // Every emission restarts the main page, whether the status is true or false;
        // onAllianceStateChanged ignores the value.
        getViewModel(AllianceManagerViewModel.class).managerIdentityStatus.observe(this,
                this::onAllianceStateChanged);
    }

    private void onAllianceStateChanged(Boolean managerStatus) {
        RouteUtils.restartMainPage(getActivity());
    }

    public final void reloadData() {
        // The state view shows loading first, and stays that way until onSchoolListChanged hands
        // it the first-page data; the retry listener also lands here.
        mStateView.showLoading();
        requestSchoolList();
    }

    public final void openGuideCreate() {
        // Used only when a logged-out user taps the create row.
        Intent intent = new Intent(getActivity(), GuideCreateActivity.class);
        getActivity().startActivity(intent);
    }

    public final void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            fromPage = bundle.getString("from");
        }
        // Calling equals on the literal keeps a null fromPage from throwing.
        if ("accountDisable".equals(fromPage)) {
            mTipsImage.setVisibility(View.VISIBLE);
        }
        reloadData();
    }

    public final void initViews(View rootView) {
        mStateView = rootView.findViewById(ViewIds.state_view);
        mStateView.setRetryListener(this::reloadData);
        mRefreshLayout = rootView.findViewById(ViewIds.refresh_layout);

        // Pull-to-refresh is off, so after the initial load the first page is only requested again
        // through retry; the layout only pages forward.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        mRecyclerView = rootView.findViewById(ViewIds.lv_content);
        // Reset on every view creation, so a recreated view builds a new adapter for its new
        // RecyclerView instead of reusing one tied to the old view.
        mGridAdapter = null;
        mTipsImage = rootView.findViewById(ViewIds.iv_switch_tips);
        mRlJoinSchool = rootView.findViewById(ViewIds.rl_join_school);
        mRlJoinSchool.setOnClickListener(this);
        mRlCreateSchool = rootView.findViewById(ViewIds.rl_create_school);
        mRlCreateSchool.setOnClickListener(this);
    }

    /**
     * Load-more asks for the next page (loadSchoolsByType), while the first load and retry ask for
     * the first one (loadSchoolList).
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadSchoolsByType();
    }

    public final void requestSchoolList() {
        mViewModel.loadSchoolList();
    }

    /**
     * A first-page result goes to the state view, and the grid is only touched when the data is
     * valid. A load-more result finishes the refresh layout's load-more. If it failed, only a toast
     * is shown and the loaded list is kept.
     */
    public final void onSchoolListChanged(WrapListData<SchoolListData> publicSchoolList) {
        if (!publicSchoolList.isLoadMore()) {
            mStateView.onDataChanged(publicSchoolList.data);
            if (publicSchoolList.isDataValid()) {
                updateAdapter(publicSchoolList.data);
            }
        } else {
            mRefreshLayout.finishLoadMore();
            if (publicSchoolList.isSuccessful()) {
                updateAdapter(publicSchoolList.data);
            } else {
                RouteUtils.showToast(getActivity(), StringIds.host_network_error_504);
            }
        }
    }

    public final void updateAdapter(SchoolListData schoolList) {
        // The first valid result of a view creates the adapter and sets the responsive paddings. The
        // three values per call are 16/24/32 dp horizontal and 8/12/16 dp top.
        if (mGridAdapter == null) {
            mGridAdapter = new GridPublicSchoolAdapter(getActivity(), schoolList
                    .getSchoolList());
            mGridAdapter.setOnSchoolClickListener(this);
            mRecyclerView.setHorizontalPadding(DensityUtils
                    .dpToPx(getContext(), 16F), DensityUtils.dpToPx(getContext(), 24F),
                    DensityUtils.dpToPx(getContext(), 32F));
            mRecyclerView.setTopPadding(DensityUtils.dpToPx(getContext()
                    , 8F), DensityUtils.dpToPx(getContext(), 12F), DensityUtils
                    .dpToPx(getContext(), 16F));
            mRecyclerView.setWindowListen(getActivity());
            mRecyclerView.setAdapter(mGridAdapter);
        } else {
            // Once the adapter exists, a first page replaces the grid and later pages append. For
            // example, a page of 20 followed by a second page of 20 leaves 40 schools.
            if (schoolList.isFirstPage()) {
                mGridAdapter.setSchools(schoolList.getSchoolList());
            } else {
                mGridAdapter.addSchools(schoolList.getSchoolList());
            }
        }
        // Runs after both creation and update, so the refresh layout's state follows every page
        // that is applied.
        ViewUtils2.updateRefreshState(mRefreshLayout, schoolList);
    }

    @Override
    public void onClick(View v) {
        // Each branch navigates first and then tracks the click with its own event code.
        if (v.getId() == ViewIds.rl_create_school) {
            if (LoginManager.getInstance().isLoggedIn()) {
                SchoolHelper.openSchoolLink(getActivity(), "ui://klt.school/open?openPage=createSchool");
            } else {
                openGuideCreate();
            }
            EventTracker2.getInstance().trackClick("021602", v);
        } else if (v.getId() == ViewIds.rl_join_school) {
            if (LoginManager.getInstance().isLoggedIn()) {
                SchoolHelper.openSchoolLink(getActivity(), "ui://klt.school/open?openPage=joinSchool");
            } else {
                // Logged-out users join through the bridge's openUri, with a true flag, instead of
                // SchoolHelper.
                SchoolBridgeHolder.getInstance().openUri(getActivity(), "ui://klt.school/open?openPage=joinSchool",
                        true);
            }
            EventTracker2.getInstance().trackClick("021601", v);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.host_public_school_list_fragment, null);
        // initViews must run before initData, because initData uses mTipsImage and mStateView.
        initViews(view);
        initData();
        return view;
    }

    @Override
    public void onSchoolClick(SchoolBean school) {
        // When offline, only a toast is shown and the domain check is never started.
        if (!NetworkUtils.isConnected()) {
            RouteUtils.showToastText(getActivity(), getResources().getString(StringIds.host_network_error_504));
        } else {
            // The callback acts only when both isProcessed and isEquity are true; in any other
            // case the tap does nothing.
            EquityFormatter.checkDomain(getActivity(), school.domain, (boolean isEquity, boolean isProcessed) -> {
                if (isProcessed && isEquity) {
                    SchoolHelper.switchSchool(school);
                    if (LoginManager.getInstance().isLoggedIn()) {
                        // The refreshed identity is emitted through managerIdentityStatus, and
                        // onAllianceStateChanged then restarts the main page.
                        getViewModel(AllianceManagerViewModel.class).refreshManagerIdentity();
                    } else {
                        // The flag is written synchronously before the restart so the restarted
                        // page reads the new value; the restart is skipped if the activity is
                        // already destroyed.
                        PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_type", false);
                        if (!SystemUtil.isActivityDestroyed(getActivity())) {
                            RouteUtils.restartMainPage(getActivity());
                        }
                    }
                }
            });
        }
    }
}
