/*
 * Shows the user's schools and recommended public schools together in one grid adapter. Both lists
 * load in parallel, and each first-page response sets a loaded flag. Only when both flags are set
 * does updateContentState choose the failed, empty or normal state, and only then is the adapter
 * built. Later responses for load-more, expansion and child schools change the stored lists in
 * place and rebuild the combined data from both.
 */
package com.huawei.android.klt.school.ui.fragment;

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
import com.huawei.android.klt.school.adapter.GridMySchoolAdapter;
import com.huawei.android.klt.school.viewmodel.PublicSchoolViewModel;
import com.huawei.android.klt.school.viewmodel.SchoolListViewModel;
import com.huawei.android.klt.widget.alliance.AllianceManagerViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.StringIds;
import knowledge.helper.ToastHelper;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import d.g.a.b.j1.monitor.ActivityLifecycleMonitor;
import app.ui.ids.Refreshable;
import app.school.util.SchoolHelper;
import app.school.adapter.SchoolAdapter;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的学校
 */
public class MySchoolListFragment extends BaseMvvmFragment implements View.OnClickListener, SchoolAdapter.SchoolListener, Refreshable {

    public SimpleStateView stateView;
    public SmartRefreshLayout refreshLayout;
    public KltGridRecyclerView gridRecyclerView;
    public ImageView switchTipsView;
    public RelativeLayout joinSchoolLayout, createSchoolLayout;
    public String fromSource;
    public GridMySchoolAdapter schoolAdapter;
    public SchoolListViewModel schoolListViewModel;
    public PublicSchoolViewModel publicSchoolViewModel;
    /**
     * Stored first pages of each list; the load-more, expand and child-school handlers change
     * them, and every adapter update rebuilds from both.
     */
    public SchoolListData mySchoolData;
    public SchoolListData publicSchoolData;
    /**
     * Both must be true before updateContentState changes the page state; resetLoadState clears
     * them.
     */
    public boolean mySchoolLoaded, publicSchoolLoaded;

    /**
     * The key is left out when from is null, so fromSource stays null.
     */
    public static MySchoolListFragment newInstance(String from) {
        MySchoolListFragment fragment = new MySchoolListFragment();
        Bundle bundle = new Bundle();
        if (from != null) {
            bundle.putString("from", from);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onRetryClick() {
        resetLoadState();
    }

    /**
     * Pulling up loads the next page of the recommended schools. My-school data is left as it is.
     */
    private void onRefreshRequested(RefreshLayout e) {
        publicSchoolViewModel.loadRecommendsByType();
    }

    /**
     * Any identity status value, true or false, calls jumpToLogin on the adapter once one exists;
     * refresh() triggers this update.
     */
    private void onAllianceChanged(Boolean aBoolean) {
        if (schoolAdapter != null) {
            schoolAdapter.jumpToLogin();
        }
    }

    @Override
    public void initViews() {
        schoolListViewModel = getViewModel(SchoolListViewModel.class);
        schoolListViewModel.schools.observe(this, this::onMySchoolLoaded);
        schoolListViewModel.childSchools.observe(this, this::onSchoolListResult);

        publicSchoolViewModel = getViewModel(PublicSchoolViewModel.class);
        publicSchoolViewModel.otherSchoolList.observe(this, this::onPublicSchoolLoaded);

        AllianceManagerViewModel allianceViewModel = getViewModel(AllianceManagerViewModel.class);
        allianceViewModel.managerIdentityStatus.observe(this, this::onAllianceChanged);
    }

    public final boolean isEmptyData(WrapListData<SchoolListData> wrapListData) {
        // Also true when the wrapper has no data. A first load without data then marks its list as
        // loaded with no data, so the page can show its failure state.
        if (wrapListData == null || wrapListData.data == null) {
            return true;
        }
        return false;
    }


    /**
     * Returns true only when both lists have arrived, neither is null and at least one is
     * non-empty. While one is still loading it returns false and leaves the state view unchanged.
     */
    public final boolean updateContentState() {
        if (!mySchoolLoaded || !publicSchoolLoaded) {
            return false;
        }

        // A first page without data is stored as null, so a failure in either list shows the
        // failed state for the whole page.
        if (mySchoolData == null || publicSchoolData == null) {
            stateView.showPageFailed();
            return false;
        }

        if (mySchoolData.isEmpty() && publicSchoolData.isEmpty()) {
            stateView.showEmpty();
            return false;
        }

        stateView.showNormal();
        return true;
    }


    /**
     * 强制刷新数据
     */
    public final void resetLoadState() {
        // Clears the flags before loading so that updateContentState waits for both new responses.
        stateView.showLoading();

        mySchoolLoaded = false;
        publicSchoolLoaded = false;
        loadData();
    }

    public final void initFromArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromSource = bundle.getString("from");
        }

        // Only the accountDisable source shows the switch tip.
        if ("accountDisable".equals(fromSource)) {
            switchTipsView.setVisibility(View.VISIBLE);
        }

        resetLoadState();
    }


    public final void bindViews(View view) {
        stateView = view.findViewById(ViewIds.state_view);
        stateView.setContainerColor("#00000000");
        stateView.setRetryListener(this::onRetryClick);

        refreshLayout = view.findViewById(ViewIds.refresh_layout);
        // Pull-down refresh is turned off; only load-more is used, for recommended schools.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::onRefreshRequested);

        gridRecyclerView = view.findViewById(ViewIds.lv_content);
        // Resetting the adapter makes setupAdapter build a new one for this view.
        schoolAdapter = null;

        switchTipsView = view.findViewById(ViewIds.iv_switch_tips);
        createSchoolLayout = view.findViewById(ViewIds.rl_create_school);
        createSchoolLayout.setOnClickListener(this);
        joinSchoolLayout = view.findViewById(ViewIds.rl_join_school);
        joinSchoolLayout.setOnClickListener(this);
    }


    /**
     * Requests both lists together; their responses arrive in onMySchoolLoaded and
     * onPublicSchoolLoaded.
     */
    public final void loadData() {
        schoolListViewModel.loadSchools(true);
        publicSchoolViewModel.loadRecommendSchools();
    }


    /**
     * A first page without data still marks the list as loaded, with null data; a load-more
     * response without data is ignored.
     */
    public final void onMySchoolLoaded(WrapListData<SchoolListData> listResponse) {
        if (isEmptyData(listResponse)) {
            if (listResponse != null && !listResponse.isLoadMore()) {
                mySchoolLoaded = true;
                mySchoolData = null;
                updateContentState();
            }
            return;
        }

        mySchoolLoaded = true;

        // A first page starts collapsed; the first tap in onClickExpand clears this flag before
        // any further page is requested.
        if (!listResponse.isLoadMore()) {
            mySchoolData = listResponse.data;
            // 仅显示默认数据
            mySchoolData.kltOnlyShowDefault = true;
            if (updateContentState()) {
                setupAdapter();
            }
        } else {
            // Load-more responses follow onClickExpand, which showed the loading indicator.
            hideLoading();
            if (listResponse.isSuccessful()) {
                appendMySchools(listResponse.data);
            } else {
                ToastHelper.showToast(getActivity(), getString(StringIds.host_network_error_504));
            }
        }
    }

    /**
     * Receives child-school pages requested by onLoadMore(SchoolBean); responses without data are
     * ignored.
     */
    public final void onSchoolListResult(WrapListData<SchoolListData> listResponse) {
        hideLoading();
        if (isEmptyData(listResponse)) {
            return;
        }

        if (listResponse.isSuccessful()) {
            refreshBothLists(listResponse.data);
        } else {
            // 显示加载失败
            ToastHelper.showToast(getActivity(), getString(StringIds.host_network_error_504));
        }
    }

    public final void onPublicSchoolLoaded(WrapListData<SchoolListData> listWrapData) {
        if (isEmptyData(listWrapData)) {
            if (listWrapData != null && !listWrapData.isLoadMore()) {
                publicSchoolLoaded = true;
                publicSchoolData = null;
                updateContentState();
            }
            return;
        }

        publicSchoolLoaded = true;

        if (!listWrapData.isLoadMore()) {
            publicSchoolData = listWrapData.data;

            if (updateContentState()) {
                setupAdapter();
            }
        } else {
            // Ends the load-more started from the refresh layout before the result is checked.
            refreshLayout.finishLoadMore();

            if (listWrapData.isSuccessful()) {
                appendPublicSchools(listWrapData.data);
            } else {
                ToastHelper.showToast(getActivity(), getString(StringIds.host_network_error_504));
            }
        }
    }


    /**
     * The first tap only shows what the first page already holds; each later tap requests the next
     * page, which arrives in onMySchoolLoaded as a load-more response.
     */
    @Override
    public void onClickExpand() {
        // 当前仅显示默认数据时，直接展开已有数据
        if (mySchoolData.kltOnlyShowDefault) {
            mySchoolData.kltOnlyShowDefault = false;
            schoolAdapter.setData(SchoolHelper.buildSchoolList(mySchoolData, publicSchoolData));
        } else {
            // 从接口获取下一页数据
            showLoading();
            schoolListViewModel.loadMoreSchools(true);
        }
    }


    public final void setupAdapter() {
        // The adapter is created once per view. Later updates only replace its data.
        if (schoolAdapter == null) {
            schoolAdapter = new GridMySchoolAdapter(getActivity(), SchoolHelper.buildSchoolList(mySchoolData, publicSchoolData));
            schoolAdapter.setListener(this);
            schoolAdapter.setCallback(this);
            gridRecyclerView.setHorizontalPadding(DensityUtils.dpToPx(getContext(), 16.0F), DensityUtils.dpToPx(getContext(), 24.0F),
                    DensityUtils.dpToPx(getContext(), 32.0F));
            gridRecyclerView.setTopPadding(DensityUtils.dpToPx(getContext(), 8.0F), DensityUtils.dpToPx(getContext(), 12.0F), DensityUtils.dpToPx(getContext(), 16.0F));
            // Ties the grid to the activity that ActivityLifecycleMonitor reports as current.
            gridRecyclerView.setWindowListen(ActivityLifecycleMonitor.getInstance().getCurrentActivity());
            gridRecyclerView.setAdapter(schoolAdapter);
        } else {
            schoolAdapter.setData(SchoolHelper.buildSchoolList(mySchoolData, publicSchoolData));
        }
    }


    public final void appendMySchools(SchoolListData schoolListData) {
        // A first page replaces the stored list; any other page is added to it.
        if (schoolListData.isFirstPage()) {
            mySchoolData.refreshSchoolList(schoolListData);
        } else {
            mySchoolData.addSchoolList(schoolListData);
        }

        schoolAdapter.setData(SchoolHelper.buildSchoolList(mySchoolData, publicSchoolData));
    }


    public final void appendPublicSchools(SchoolListData schoolListData) {
        if (schoolListData.isFirstPage()) {
            publicSchoolData.refreshSchoolList(schoolListData);
        } else {
            publicSchoolData.addSchoolList(schoolListData);
        }

        schoolAdapter.setData(SchoolHelper.buildSchoolList(mySchoolData, publicSchoolData));
        // Updates the refresh layout's load-more state from the page data.
        ViewUtils2.updateRefreshState(refreshLayout, schoolListData);
    }


    /**
     * 子列表加载完成，刷新异步更新结果
     *
     * @param schoolListData 子列表数据
     */
    public final void refreshBothLists(SchoolListData schoolListData) {
        // Child schools are attached in both stored lists before the combined data is rebuilt.
        SchoolHelper.attachChildSchools(mySchoolData, schoolListData);
        SchoolHelper.attachChildSchools(publicSchoolData, schoolListData);
        schoolAdapter.setData(SchoolHelper.buildSchoolList(mySchoolData, publicSchoolData));
    }


    @Override
    public void onLoadMore(SchoolBean schoolBean) {
        // 展开子部学校
        showLoading();
        // Asks for the page after the school's current child page, e.g. page 3 when current is 2;
        // the result arrives in onSchoolListResult.
        schoolListViewModel.loadChildSchools(true, schoolBean.id, schoolBean.childrenPage.current + 1);
    }

    @Override
    public void refresh() {
        // The refreshed identity comes back through managerIdentityStatus in onAllianceChanged.
        AllianceManagerViewModel allianceViewModel = getViewModel(AllianceManagerViewModel.class);
        allianceViewModel.refreshManagerIdentity();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each entry opens its own in-app link and records its own click event id.
        if (i == ViewIds.rl_create_school) {
            SchoolHelper.openSchoolLink(getActivity(), "ui://klt.school/open?openPage=createSchool");
            EventTracker2.getInstance().trackClick("021602", v);

        } else if (i == ViewIds.rl_join_school) {
            SchoolHelper.openSchoolLink(getActivity(), "ui://klt.school/open?openPage=joinSchool");
            EventTracker2.getInstance().trackClick("021601", v);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. Views are bound before initFromArguments starts the first
        // load, which uses the state view and the switch tip.
        View view = inflater.inflate(LayoutRes.host_my_school_list_fragment, null);
        bindViews(view);
        initFromArguments();
        return view;
    }
}
