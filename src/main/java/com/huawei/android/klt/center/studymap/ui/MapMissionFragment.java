/*
 * Shows a study-map mission's check-point resources as a paged list with pull-to-refresh and
 * load-more, and lets items ask for a link check. onCreateView reads the arguments set by
 * newInstance and starts the first load through CheckPointResourceViewModel. Its page, state and
 * has-more LiveData then drive the records list, the empty text, the adapter and the refresh
 * footer. The isRefreshing flag, set by requestData and cleared by onLoadMore, decides whether an
 * incoming page replaces or extends records. Event-bus messages either defer a reload to onStart
 * or change the two request types and reload at once.
 */
package com.huawei.android.klt.center.studymap.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.center.bean.CheckPointResBean;
import com.huawei.android.klt.center.bean.MapDetailBean;
import com.huawei.android.klt.center.databinding.CenterMapMissionResourceFragmentBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.studymap.adapter.MapLinkResourceAdapter;
import com.huawei.android.klt.center.studymap.dialog.MapMissionDialog;
import com.huawei.android.klt.center.studymap.viewmodel.CheckPointResourceViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.LinkResourceViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.widget.util.ToastUtils;
import app.res.LayoutIds;
import app.ui.ids.StringIds;
import app.shared.lib.modules.center.support.LinkResourceListener;
import app.util.DensityUtils;
import app.util.PreferenceUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习地图任务页
 */
public class MapMissionFragment extends BaseMvvmFragment {
    private CenterMapMissionResourceFragmentBinding binding;
    private CheckPointResourceViewModel checkPointViewModel;
    private LinkResourceViewModel linkResourceViewModel;
    private CenterTabCountViewModel tabCountViewModel;

    /**
     * Position of this page; sent with tab counts, and when it is 1 the adapter's link callback
     * does nothing.
     */
    private int pageIndex;
    /**
     * Picks the empty text: 0 shows the not-finished message and 1 the finished message. It is
     * also passed to loadResources and sent with tab counts.
     */
    private int pageType;
    /**
     * Held only on this instance, not in the arguments; it receives step progress on each non-null
     * page and a refresh request after a successful link check.
     */
    private MapMissionDialog.MissionProgressListener missionDialogListener;

    /**
     * Compared with the mission id when the empty state is saved; a match stores the flag under
     * the map id instead of the mission id.
     */
    private String cachedId = "";

    //收到刷新地图详情事件后，在onStart时重新请求数据
    private boolean needRefresh = false;
    //必修课程请求类型
    private int mandatoryMapType = 1;
    //资源请求类型
    private int resourceMapType = 1001;

    //课程数据
    private List<CheckPointResBean.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * Mission read from the arguments; its id keys every request and the saved flag, and its mapId
     * goes to the adapter. Loads start only when it is non-null.
     */
    private MapDetailBean.DataBean.RecordBean missionRecord;
    private MapLinkResourceAdapter linkResourceAdapter;

    /**
     * True while a full reload is pending, so the next page replaces records; false after
     * load-more, so the page is appended. The first load from readArguments leaves it false, and
     * that page is appended to the empty list.
     */
    private boolean isRefreshing = false;
    /**
     * Kept so that an adapter created later starts in the joined state set through setLinkMode.
     */
    private boolean isLinkMode = false;

    /**
     * Packs the page type, index and mission into the arguments for readArguments; the listener is
     * assigned directly and is not in the bundle.
     */
    public static MapMissionFragment newInstance(int pageType, int pageIndex, MapDetailBean.DataBean.RecordBean missionRecord, MapMissionDialog.MissionProgressListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        bundle.putInt("page_index", pageIndex);
        bundle.putSerializable("mission_data", missionRecord);
        MapMissionFragment mapMissionFragment = new MapMissionFragment();
        mapMissionFragment.missionDialogListener = listener;
        mapMissionFragment.setArguments(bundle);
        return mapMissionFragment;
    }

    @Override
    public void initViews() {
        // readArguments starts its load only if this field is already set.
        checkPointViewModel = getViewModel(CheckPointResourceViewModel.class);

        // Kept if already present, so a repeated call reuses the same link view model.
        if (linkResourceViewModel == null) {
            linkResourceViewModel = getViewModel(LinkResourceViewModel.class);
        }

        // Scoped to the parent fragment, so pages under the same parent share one tab-count view
        // model; with no parent, counts are not reported.
        if (getParentFragment() != null) {
            tabCountViewModel = new ViewModelProvider(getParentFragment(), new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        }

        checkPointViewModel.pageLiveData.observe(this, new Observer<CheckPointResBean>() {
            @Override
            public void onChanged(CheckPointResBean resBean) {
                // A missing body, data or records list shows the empty text without reporting
                // progress or tab counts and without saving the flag.
                if (resBean == null || resBean.data == null || resBean.data.records == null) {
                    binding.tvNoData.setText(getString(pageType == 1 ? StringIds.center_study_map_finish : StringIds.center_study_map_no_finish_data));
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    return;
                }
                if (missionDialogListener != null) {
                    missionDialogListener.onProgressChanged(resBean.data.stepProgress);
                }
                //通知tab计数
                notifyTabCount(resBean.data.total);

                // An empty page shows the empty state only on a reload or when nothing is listed
                // yet; for example, load-more returning 0 records while 20 are shown keeps those
                // 20 visible.
                if (resBean.data.records.isEmpty() && (isRefreshing || records.isEmpty())) {
                    showEmptyAndSaveState();
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // isRefreshing is set by requestData, so a fresh request replaces the list,
                    // while onLoadMore clears the flag so the next page is appended.
                    if (isRefreshing) {
                        records.clear();
                    }
                    records.addAll(resBean.data.records);
                    setupAdapter();
                }
            }
        });

        // Any state other than LOADING or NORMAL is treated as a failure and shows the same empty
        // text as a missing response.
        checkPointViewModel.stateLiveData.observe(this, new Observer<SimpleStateView.State>() {
            @Override
            public void onChanged(SimpleStateView.State state) {
                if (state == SimpleStateView.State.LOADING) {
                    binding.loadingView.showLoading();
                } else if (state == SimpleStateView.State.NORMAL) {
                    binding.loadingView.showNormal();
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.loadingView.showNormal();
                    binding.tvNoData.setText(getString(pageType == 1 ? StringIds.center_study_map_finish : StringIds.center_study_map_no_finish_data));
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        // Every has-more update closes both the refresh header and the load-more footer.
        checkPointViewModel.hasMoreLiveData.observe(this, (hasMore) -> finishSmartRefresh(hasMore));

        linkResourceViewModel.linkCheckLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // A false result only shows a toast; a true one asks the mission dialog to
                // refresh.
                if (!success) {
                    ToastUtils.makeToast(getContext(), getString(StringIds.center_bind_fail)).show();
                    return;
                }
                if (missionDialogListener != null) {
                    missionDialogListener.onRefreshRequested();
                }
            }
        });
    }

    /**
     * Reads the arguments and starts the first load with init true; missing arguments or a mission
     * of another type leave the page without a load.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        pageType = bundle.getInt("page_type");
        pageIndex = bundle.getInt("page_index");
        if (bundle.getSerializable("mission_data") instanceof MapDetailBean.DataBean.RecordBean) {
            missionRecord = (MapDetailBean.DataBean.RecordBean) bundle.getSerializable("mission_data");
        }
        if (missionRecord == null) {
            return;
        }
        if (checkPointViewModel != null) {
            checkPointViewModel.loadResources(missionRecord.id, pageType, mandatoryMapType, resourceMapType, true);
        }
    }

    private boolean isRecordSaved() {
        // Stored under the mission id in the preferences_klt file; false when never written.
        return PreferenceUtils.readBoolean("preferences_klt", missionRecord.id, false);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        XVerticalDecoration decoration = new XVerticalDecoration().setDividerHeight(DensityUtils.dp2px(16.0F)).setColor(Color.TRANSPARENT);
        binding.recyclerView.addItemDecoration(decoration);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more callback loads the next page and appends to the list instead of
        // clearing it.
        isRefreshing = false;
        checkPointViewModel.loadNextPage();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh callback restarts the request with init false and replaces the current
        // records.
        requestData(false);
    }

    /**
     * Marks the next page as a replacement and passes init straight to loadResources; does nothing
     * until both the view model and the mission are available.
     */
    public void requestData(boolean init) {
        if (checkPointViewModel != null && missionRecord != null) {
            isRefreshing = true;
            checkPointViewModel.loadResources(missionRecord.id, pageType, mandatoryMapType, resourceMapType, init);
        }
    }

    /**
     * Can be called before the adapter exists; setupAdapter then applies the stored flag when it
     * creates the adapter.
     */
    public void setLinkMode(boolean isLinkMode) {
        this.isLinkMode = isLinkMode;
        if (linkResourceAdapter != null) {
            linkResourceAdapter.setJoined(isLinkMode);
        }
    }

    private void finishSmartRefresh(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        // The arguments are no delay, success, and no-more-data. hasMore false therefore stops
        // further load-more, and a later true value turns it back on.
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
    }

    private void notifyTabCount(int total) {
        // Skipped when no parent fragment supplied the shared view model.
        if(tabCountViewModel == null) {
            return;
        }
        tabCountViewModel.setTabCount(new CenterTabCountViewModel.TabCountInfo(pageType, pageIndex, total));
    }

    private void showEmptyAndSaveState() {
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        // Only a non-zero page type saves a flag. The write is synchronous, and for a mission id
        // that differs from cachedId it is skipped when the flag is already true.
        if (pageType == 0) {
            binding.tvNoData.setText(getString(StringIds.center_study_map_no_finish_data));
        } else {
            binding.tvNoData.setText(getString(StringIds.center_study_map_finish));
            if (cachedId.equals(missionRecord.id)) {
                PreferenceUtils.saveBooleanSync("preferences_klt", missionRecord.mapId, true);
            } else {
                if (!isRecordSaved()) {
                    PreferenceUtils.saveBooleanSync("preferences_klt", missionRecord.id, true);
                }
            }
        }
    }

    private void setupAdapter() {
        // The first call also sets up the refresh layout, so refresh and load-more are off until
        // the first non-empty page arrives. Later calls only redraw from records.
        if (linkResourceAdapter == null) {
            initRefreshLayout();
            linkResourceAdapter = new MapLinkResourceAdapter(isLinkMode, missionRecord.mapId, records, new LinkResourceListener() {
                @Override
                public void onLinkResource(String mXResourceId) {
                    // Link checks are ignored on page index 1.
                    if (linkResourceViewModel != null && pageIndex != 1) {
                        linkResourceViewModel.checkLink(mXResourceId);
                    }
                }
            });
            binding.recyclerView.setAdapter(linkResourceAdapter);
        } else {
            linkResourceAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated here without attaching it, so the binding and event registration take
        // effect before arguments are read and the first load starts.
        View view = inflater.inflate(LayoutIds.center_map_mission_resource_fragment, container, false);
        binding = CenterMapMissionResourceFragmentBinding.bind(view);
        binding.loadingView.setContainerColor("#00000000");
        // Paired with the unregister in onDestroy, so events arrive until the fragment is
        // destroyed, not only while the view exists.
        EventBusHelper.register(this);
        readArguments();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // Handles two actions on the main thread and ignores all others.
        if (eventBusData == null || eventBusData.action == null) {
            return;
        }
        //刷新地图详情事件，待onStart时刷新数据
        if (TextUtils.equals("action_refresh_map_detail", eventBusData.action)) {
            // Only marks the reload, so it runs in the next onStart rather than now.
            needRefresh = true;
            return;
        }
        //请求课程事件，按事件参数刷新当前页资源数据
        if (!TextUtils.equals("action_request_course", eventBusData.action)) {
            return;
        }
        if(eventBusData.extra == null){
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so an extra that lacks either key sends type
        // 0 in the reload.
        mandatoryMapType = eventBusData.extra.getInt("key_map_type_mandatory");
        resourceMapType = eventBusData.extra.getInt("key_map_type_resource");
        requestData(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads once per flagged period, so several refresh events before onStart still cause a
        // single reload.
        if (needRefresh) {
            requestData(true);
            needRefresh = false;
        }
    }
}
