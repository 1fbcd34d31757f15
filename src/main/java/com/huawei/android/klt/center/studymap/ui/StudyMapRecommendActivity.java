/*
 * Lists recommended study maps with the same MapListViewModel flow as the tab fragment, starting
 * from mapIndex 1 and adapter type 1. onCreate inflates the layout, registers with the event bus
 * and wires the listeners and adapter, while initViewModel starts the first load and observes
 * list, state, join and membership-check results. A successful join or removal posts
 * action_map_data_change, and because this activity subscribes to that action too, it reloads its
 * own first page as well as notifying other subscribers. The event-bus registration is undone in
 * onDestroy.
 */
package com.huawei.android.klt.center.studymap.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.bean.MapListBean;
import app.center.menu.TextMenuAdapter;
import com.huawei.android.klt.center.databinding.ActivityStudyMapRecommendBinding;
import com.huawei.android.klt.center.studymap.adapter.StudyMapListAdapter;
import com.huawei.android.klt.center.studymap.viewmodel.MapListViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import app.util.ViewUtils2;
import app.analytics.EventTracker2;
import app.host.permission.CommonDialog;
import com.huawei.android.klt.widget.dialog.sheet.BottomListDialog;
import com.huawei.android.klt.widget.image.icon.IconHelper;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐学习地图页面
 */
public class StudyMapRecommendActivity extends BaseMvvmActivity {

    public ActivityStudyMapRecommendBinding binding;

    public MapListViewModel viewModel;

    /**
     * Cleared and refilled in place on each replacing load, then handed back to the adapter
     * through setNewData.
     */
    public List<MapListBean.DataBean.RecordsBean> records = new ArrayList<>();

    public StudyMapListAdapter adapter;

    /**
     * Set by the adapter callbacks; the result observers and the confirm dialog act on whatever
     * record this holds when they run.
     */
    public MapListBean.DataBean.RecordsBean selectedRecord;

    public BottomListDialog cancelSheet;

    public CommonDialog confirmDialog;

    // 当前页面的tab的序号
    public int mapIndex = 1;

    // 为true时用新数据替换列表，为false时追加数据
    public boolean loadingMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListeners and initAdapter, since both dereference it.
        binding = ActivityStudyMapRecommendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 注册eventbus
        EventBusHelper.register(this);
        initListeners();
        initAdapter();
    }

    @Override
    public void onDestroy() {
        // Balances the registration in onCreate so the bus stops delivering events to this
        // destroyed activity.
        super.onDestroy();
        // 反注册eventbus
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so reloading can touch views directly. Events with no action
     * are dropped, and action_map_data_change, whether posted here or by the fragment, triggers a
     * full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event == null || event.action == null) {
            return;
        }
        // 学习地图或推荐页面有数据变化，需要调用接口刷新数据
        if (TextUtils.equals("action_map_data_change", event.action)) {
            reloadMapList();
        }
        if (TextUtils.equals("action_map_num", event.action)) {
        }
    }

    /**
     * Passes true so the loading state is shown and, through loadMapList, the result replaces the
     * list.
     */
    public final void reloadMapList() {
        // 刷新列表数据
        loadMapList(true);
    }

    public final void initAdapter() {
        if (adapter != null) {
            return;
        }
        // Type 1 and the current mapIndex are passed to the adapter; more stores the record and
        // opens the cancel sheet, join stores it and calls joinMap when a view model exists.
        adapter = new StudyMapListAdapter(1,
            new StudyMapListAdapter.OnMapActionListener() {
                @Override
                public void onMoreClick(MapListBean.DataBean.RecordsBean record) {
                    // 取消导学地图
                    selectedRecord = record;
                    showCancelSheet();
                }

                @Override
                public void onJoinClick(MapListBean.DataBean.RecordsBean record) {
                    // 加入导学地图
                    selectedRecord = record;
                    if (viewModel != null) {
                        viewModel.joinMap(selectedRecord.id);
                    }
                }
            }, mapIndex);
        binding.rcvStudyMapList.setAdapter(adapter);
    }

    public final void initListeners() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Load-more stays enabled even when the content does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadMapList(false));
        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Clearing the flag makes the next list result append instead of replace.
            loadingMore = false;
            viewModel.loadMoreMaps(mapIndex, 0, "");
        });
        // Retry sets loadingMore so the reloaded first page replaces the list, and does nothing
        // before the view model exists.
        binding.loadingView.setRetryListener(new SimpleStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                if (viewModel == null) {
                    return;
                }
                // Retry reloads the first page, so its result replaces the list.
                loadingMore = true;
                viewModel.refreshMaps(true, mapIndex, 0, "");
            }
        });
    }

    /**
     * 监听viewmodel的变化
     */
    @Override
    public void initViewModel() {
        // No arguments are read here, so the first load uses mapIndex as initialised; loadingMore
        // is still false, so that result is appended to the empty adapter.
        if (viewModel == null) {
            viewModel = createViewModel(MapListViewModel.class);
        }
        viewModel.refreshMaps(true, mapIndex, 0, "");

        viewModel.hasMoreLiveData.observe(this, this::updateRefreshState);
        // Both list streams share the rule: null model or data is ignored, loadingMore false
        // appends, and true clears records and replaces the adapter data. Example: 10 loaded plus
        // a load-more of 10 gives 20, and a data-change reload of 10 resets it to 10.
        viewModel.mapListLiveData.observe(this, model -> {
            if (model == null || model.data == null) {
                return;
            }
            if (!loadingMore) {
                adapter.addData(model.data.records);
                adapter.notifyDataSetChanged();
            } else {
                records.clear();
                records.addAll(model.data.records);
                adapter.setNewData(records);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.mapListResultLiveData.observe(this, model -> {
            if (model == null || model.data == null) {
                return;
            }
            if (!loadingMore) {
                adapter.addData(model.data.records);
                adapter.notifyDataSetChanged();
            } else {
                records.clear();
                records.addAll(model.data.records);
                adapter.setNewData(records);
                adapter.notifyDataSetChanged();
            }
        });
        //加载状态
        viewModel.stateLiveData.observe(this, state -> {
            // Unlike the fragment, the refresh layout is also hidden for EMPTY, LOADING and ERROR
            // and shown again only for NORMAL, so pull-to-refresh is unavailable until a
            // successful load and retry is the way back from an error.
            binding.refreshLayout.finishRefresh();
            // 显示加载状态布局
            binding.layoutLoadingView.setVisibility(View.VISIBLE);
            binding.tvSwitchToRecommend.setVisibility(View.GONE);
            if (state == SimpleStateView.State.NORMAL) {
                // 加载成功
                binding.layoutLoadingView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.loadingView.showNormal();
            } else if (state == SimpleStateView.State.EMPTY) {
                // 没有数据
                binding.refreshLayout.setVisibility(View.GONE);
                // While mapIndex keeps its initial 1, this picks center_map_no_data and keeps the
                // switch button hidden.
                String loadingText = getString(mapIndex == 0 ?
                    R.string.center_map_none_tip : R.string.center_map_no_data);
                binding.loadingView.showEmpty(loadingText);
                // 导学地图页面，如果没有任何地图，显示“跳转推荐页面”按钮进行跳转
                binding.tvSwitchToRecommend.setVisibility(mapIndex == 0 ? View.VISIBLE : View.GONE);
            } else if (state == SimpleStateView.State.LOADING) {
                // 正在加载中
                binding.refreshLayout.setVisibility(View.GONE);
                binding.loadingView.showLoading();
            } else if (state == SimpleStateView.State.ERROR || state == SimpleStateView.State.SERVER_ERROR) {
                // 加载失败
                binding.loadingView.showError();
                binding.refreshLayout.setVisibility(View.GONE);
            }
        });
        // 添加学习监听
        viewModel.joinResultLiveData.observe(this, result -> {
            // Success requires a non-null result whose data equals "200"; on success the selected
            // record is marked joined and the data-change event is posted, which also reloads this
            // screen.
            boolean joined = result != null && TextUtils.equals("200", result.data);
            if (!joined) {
                ToastUtils.makeTextWithIcon(this, getString(R.string.center_add_study_failed),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_clear_line,
                        R.color.host_white))).show();
            } else {
                ToastUtils.makeTextWithIcon(this, getString(R.string.center_add_study_success),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_checkbox_selected_line48,
                        R.color.host_white))).show();
                // 更新选中对象数据并刷新页面数据
                if (selectedRecord != null) {
                    selectedRecord.isJoined = true;
                }
                notifyMapDataChanged();
            }
        });
        // 删除学习监听
        viewModel.checkResultLiveData.observe(this, deleted -> {
            // false shows the failure toast; true clears isJoined on the selected record and posts
            // the data-change event.
            if (!deleted) {
                ToastUtils.makeTextWithIcon(this, getString(R.string.center_delete_study_failed),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_clear_line,
                        R.color.host_white))).show();
            } else {
                ToastUtils.makeTextWithIcon(this, getString(R.string.center_delete_study_success),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_checkbox_selected_line48,
                        R.color.host_white))).show();
                if (selectedRecord != null) {
                    selectedRecord.isJoined = false;
                }
                notifyMapDataChanged();
            }
        });
    }

    /**
     * Sets loadingMore so the first-page result replaces the list; pull-to-refresh passes false,
     * event reloads pass true.
     */
    public void loadMapList(boolean showLoading) {
        loadingMore = true;
        viewModel.refreshMaps(showLoading, mapIndex, 0, "");
    }

    /**
     * The negated hasMore value goes to finishLoadMore and also to
     * setEnableFooterFollowWhenNoMoreData, so both follow the same flag.
     */
    public final void updateRefreshState(boolean isFirstLoading) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !isFirstLoading);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!isFirstLoading);
    }

    /**
     * 删除提示弹框
     */
    public final void showConfirmDialog() {
        // Created once and reused; the positive button calls checkMembership with the id of
        // selectedRecord read at click time.
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(this);
            confirmDialog.setTitleText(getString(R.string.center_tip));
            confirmDialog.setContentText(getString(R.string.center_tip_tip));
            confirmDialog.setNegativeButton(getString(R.string.center_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            confirmDialog.setPositiveButton(getString(R.string.center_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (viewModel != null) {
                        viewModel.checkMembership(selectedRecord.id);
                    }
                }
            });
        }
        confirmDialog.show();
    }

    public final void notifyMapDataChanged() {
        // 页面数据发生变化，发送数据变化事件
        postMapDataChangeEvent();
    }

    /**
     * This activity is itself subscribed, so posting here also triggers its own reloadMapList.
     */
    public final void postMapDataChangeEvent() {
        EventBusData eventBusData = new EventBusData("action_map_data_change");
        Bundle bundle = new Bundle();
        bundle.putInt("key_map_index", mapIndex);
        eventBusData.extra = bundle;
        LogTool.info("EventBusHelper aaaa" + eventBusData);
        EventBusHelper.post(eventBusData);
    }

    // 取消导学地图弹框
    public final void showCancelSheet() {
        // Built once and reused. Any item tap dismisses the sheet, records a click whose id
        // depends on whether mapIndex is 0, and opens the confirm dialog.
        if (cancelSheet == null) {
            cancelSheet = new BottomListDialog(this);
            String[] stringArray = getResources().getStringArray(R.array.center_study_map_cancel_dialog);
            cancelSheet.setListAdapter(new TextMenuAdapter(this, Arrays.asList(stringArray)));

            cancelSheet.setCancelText(getString(R.string.host_btn_cancel));
            cancelSheet.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelSheet == null) {
                        return;
                    }
                    cancelSheet.dismiss();
                }
            });

            cancelSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (cancelSheet != null) {
                        cancelSheet.dismiss();
                    }
                    // 埋点
                    if (mapIndex == 0) {
                        EventTracker2.getInstance().trackClick("0512050302", view);
                    } else {
                        EventTracker2.getInstance().trackClick("0512050402", view);
                    }
                    // 取消导学地图弹框
                    showConfirmDialog();
                }
            });
        }
        cancelSheet.show();
    }

}
