/*
 * Shows one category of online classes as a two-column grid that pages in more rows as the user
 * scrolls. The class type and selection bean come from the arguments written by newInstance.
 * reloadData, pull-to-refresh and load-more each set pageNum and loadType on the shared
 * AllClassesViewModel and then call loadData, and the view model answers through the four LiveData
 * streams observed in initViews. Rows build up in mSearchDataList, which is cleared before a first
 * load or a refresh, appended to on each result, and handed whole to the adapter. reloadData needs
 * mViewModel to have been assigned by initViews beforehand.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.RequestManualUpdateBean;
import com.huawei.android.klt.home.data.bean.SearchBean;
import com.huawei.android.klt.home.databinding.AllClassesFragmentBinding;
import com.huawei.android.klt.home.index.adapter.AllClassesAdapter;
import com.huawei.android.klt.home.index.ui.home.widget.GridSpacingItemDecoration;
import com.huawei.android.klt.home.index.viewmodel.AllClassesViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.DensityUtils;
import klt.route.KltRouteUtils;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllClassesFragment extends BaseMvvmFragment {

    public AllClassesFragmentBinding mBinding;
    public AllClassesViewModel mViewModel;
    public AllClassesAdapter mAdapter;
    public List<SearchBean.SearchDataBean> mSearchDataList = new ArrayList<>();
    /**
     * Read from the "classes_type" argument and defaults to 0; it is passed to every loadData call
     * and copied into the result's resultCode before the title event is posted.
     */
    public int classesType = 0;
    /**
     * Selection bean from the "classes_data" argument; its updateType decides which list of the
     * result onDataLoaded reads.
     */
    public RequestManualUpdateBean classesData;
    // Last page whose rows were added to mSearchDataList; 0 when the list holds no page yet.
    private int loadedPageNum = 0;

    /**
     * Both values go into the arguments bundle under the keys that onViewCreated reads back, so
     * they are restored if the fragment is recreated.
     */
    public static AllClassesFragment newInstance(int classes_type, RequestManualUpdateBean selectClasses) {
        Bundle bundle = new Bundle();
        AllClassesFragment allClassesFragment = new AllClassesFragment();
        bundle.putInt("classes_type", classes_type);
        bundle.putSerializable("classes_data", selectClasses);
        allClassesFragment.setArguments(bundle);
        return allClassesFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the defaults stay in place: type 0 and a null classesData.
        if (getArguments() != null) {
            classesType = getArguments().getInt("classes_type", 0);
            classesData = (RequestManualUpdateBean) getArguments().getSerializable("classes_data");
        }
        //第一次进去就加载一次数据
        reloadData();
        // A retry from the error view repeats the first load, with page 1 and loadType 0.
        mBinding.loadingView.setRetryListener(this::reloadData);
        // 上下拉加载
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        initRecyclerView();
    }

    @Override
    public void initViews() {
        mViewModel = getViewModel(AllClassesViewModel.class);
        mViewModel.stateLiveData.observe(this, this::showState);
        //刷新
        mViewModel.publishedEndLiveData.observe(this, this::handleRefreshState);
        //加载更多
        mViewModel.publishingEndLiveData.observe(this, this::handleLoadMoreState);
        // Each result is appended to the list here; resetting the page is done by reloadData or
        // onRefresh before the request is sent.
        mViewModel.searchResultLiveData.observe(this, this::onDataLoaded);
    }

    /**
     * Maps the view model state onto the loading view. ERROR is shown as a server error with a
     * fixed message, and any state not listed leaves the view unchanged.
     */
    private void showState(SimpleStateView.State state) {
        switch (state) {
            case EMPTY:
                mBinding.loadingView.showEmpty();
                break;
            case NORMAL:
                mBinding.loadingView.showNormal();
                break;
            case ERROR:
                mBinding.loadingView.setStateWithMessage(SimpleStateView.State.SERVER_ERROR, getString(StringResources.home_service_error));
                break;
            case LOADING:
                mBinding.loadingView.showLoading();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AllClassesFragmentBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * Resets paging to page 1 and empties the list before the request, so the first result
     * replaces earlier rows instead of following them.
     */
    public final void reloadData() {
        mViewModel.pageNum = 1;
        loadedPageNum = 0;
        mSearchDataList.clear();
        // 0:首次加载 1:下拉刷新 2:加载更多
        mViewModel.loadType = 0;
        mViewModel.loadData(classesType, classesData);
    }

    /**
     * Sets up two columns, 16dp spacing between cells from the decoration and 10dp side padding;
     * clipToPadding false lets cards scroll under the padding instead of being cut at its edge.
     */
    public final void initRecyclerView() {
        mBinding.recyclerView.setBackgroundColor(Color.WHITE);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(), 2, DensityUtils.dp2px(16f)));
        mBinding.recyclerView.setClipToPadding(false);
        mBinding.recyclerView.setPaddingRelative(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0);
        mAdapter = new AllClassesAdapter();
        mAdapter.setOnItemClickListener(this::onItemClick);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Drops rapid repeat taps so that one card opens its detail page only once.
        if (ClickUtils.isFastClick()) return;
        EventTracker2.getInstance().trackClick(TrackingPoints.onlineClassCardClick.first, view);
        // The id comes from the tapped card in the adapter's current list.
        KltRouteUtils.openClassInfo(getContext(), mAdapter.getItem(position).id);
    }

    /**
     * Runs when a first load or a refresh ends. With loadType 0 no pull spinner was shown, so the
     * loading view is switched to normal instead. An empty value of true turns off load-more.
     */
    private void handleRefreshState(Boolean empty) {
        if (mViewModel.loadType == 0) {
            mBinding.loadingView.showNormal();
        } else {
            mBinding.refreshLayout.finishRefresh();
        }
        mBinding.refreshLayout.setNoMoreData(empty);
    }

    /**
     * Ends the load-more spinner; an empty value of true marks that no further pages exist.
     */
    private void handleLoadMoreState(Boolean empty) {
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setNoMoreData(empty);
    }

    private void onDataLoaded(SearchBean data) {
        // Selections whose updateType is manual keep their rows under getContents; all others keep
        // them under getData.
        if ("手动更新".equals(classesData.updateType)) {
            mSearchDataList.addAll(data.data.getContents());
        } else {
            mSearchDataList.addAll(data.data.getData());
        }
        // Records the page just added so that onLoadMore asks for the next one. For example, once
        // page 3 arrives loadedPageNum is 3, and the next load-more requests page 4.
        loadedPageNum = mViewModel.pageNum;
        // The check runs on the whole list, so an empty later page does not show the empty view
        // while earlier rows remain.
        if (mSearchDataList.size() == 0) {
            mBinding.loadingView.showEmpty();
        }
        mAdapter.setList(mSearchDataList);
        //update title
        data.resultCode = classesType;
        EventBusHelper.post(new EventBusData("update_all_classes_title", data));
    }

    /**
     * Does the same reset as reloadData but uses loadType 1, so handleRefreshState finishes the
     * pull spinner instead of changing the loading view.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.pageNum = 1;
        loadedPageNum = 0;
        mSearchDataList.clear();
        mViewModel.loadType = 1;
        mViewModel.loadData(classesType, classesData);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the last one that was added, so a failed load-more asks for
        // the same page again on the next attempt.
        mViewModel.pageNum = loadedPageNum + 1;
        mViewModel.loadType = 2;
        mViewModel.loadData(classesType, classesData);
    }
}
