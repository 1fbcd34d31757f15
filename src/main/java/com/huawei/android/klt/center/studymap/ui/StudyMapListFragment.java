/*
 * Shows one tab of study maps driven by MapListViewModel. initViewModel reads the tab index,
 * starts the first load and observes the view model's LiveData, while onCreateView inflates the
 * layout and wires the refresh, retry and adapter callbacks. The loadingMore flag, set just before
 * each request, decides whether the next list result replaces or extends the adapter's data. Join
 * and cancel actions first store the tapped record in selectedRecord. The join or membership-check
 * result then flips that record's isJoined flag and posts an event-bus message, while totals are
 * broadcast separately with the tab index.
 */
package com.huawei.android.klt.center.studymap.ui;

import android.text.TextUtils;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.bean.MapListBean;
import app.center.menu.TextMenuAdapter;
import com.huawei.android.klt.center.databinding.CenterStudyMapListActivityBinding;
import com.huawei.android.klt.center.studymap.adapter.StudyMapListAdapter;
import com.huawei.android.klt.center.studymap.viewmodel.MapListViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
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

/**
 * 学习地图
 */
public class StudyMapListFragment extends BaseMvvmFragment {

    public CenterStudyMapListActivityBinding binding;

    public MapListViewModel viewModel;

    /**
     * Backing list for replacing loads: it is cleared and refilled in place, then handed to the
     * adapter again through setNewData.
     */
    public List<MapListBean.DataBean.RecordsBean> records = new ArrayList<>();

    public StudyMapListAdapter adapter;

    public CommonDialog confirmDialog;

    public BottomListDialog cancelSheet;

    /**
     * Record from the latest join or more tap; the result observers and the confirm dialog's
     * positive button act on whatever record this holds when they run, not on the record tapped
     * when a request started.
     */
    public MapListBean.DataBean.RecordsBean selectedRecord;

    // 当前页面的tab的序号
    public int mapIndex = -1;

    // 为true时用新数据替换列表，为false时追加数据
    public boolean loadingMore = false;

    /**
     * 监听viewmodel的变化
     */
    @Override
    public void initViewModel() {
        // 在viewmodel初始化之前，就需要取出页签index值，放入viewmodel进行接口调用
        readArguments();
        // Created only once, so calling initViewModel again reuses the same view model but adds a
        // fresh set of observers.
        if (viewModel == null) {
            viewModel = createViewModel(MapListViewModel.class);
        }
        // 初始化导学地图列表数据
        viewModel.refreshMaps(true, mapIndex, 0, "");

        // hasMoreLiveData feeds the footer state through updateRefreshState.
        viewModel.hasMoreLiveData.observe(this, this::updateRefreshState);
        // Both list streams are handled identically: a null model or null data is ignored,
        // loadingMore false appends (load-more) and loadingMore true replaces (refresh or retry).
        // The first load above runs with loadingMore still false, so it appends to the empty
        // adapter. Example: a refresh of 10 items followed by a load-more of 10 leaves 20, and a
        // later pull-to-refresh returning 10 resets the list to 10.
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
        // Negative totals are skipped; zero or more is broadcast with the tab index through
        // postMapNumEvent.
        viewModel.totalLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count < 0) {
                    // 不刷新页面
                    return;
                }
                postMapNumEvent(count);
            }
        });
        //加载状态
        viewModel.stateLiveData.observe(this, state -> {
            // Every state change first ends any refresh animation, shows the loading layout and
            // hides the switch button, so each branch only undoes what differs; only NORMAL hides
            // the loading layout again.
            binding.refreshLayout.finishRefresh();
            // 显示加载状态布局
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.switchToRecommend.setVisibility(View.GONE);
            if (state == SimpleStateView.State.NORMAL) {
                // 加载成功
                binding.loadingLayout.setVisibility(View.GONE);
                binding.loadingView.showNormal();
            } else if (state == SimpleStateView.State.EMPTY) {
                // 没有数据
                String loadingText = getString(mapIndex == 0 ?
                        R.string.center_map_none_tip : R.string.center_map_no_data);
                // The text chosen above depends on the tab: mapIndex 0 uses center_map_none_tip
                // and also shows the switch-to-recommend button, any other index uses
                // center_map_no_data with the button hidden.
                binding.loadingView.showEmpty(loadingText);
                // 导学地图页面，如果没有任何地图，显示“跳转推荐页面”按钮进行跳转
                binding.switchToRecommend.setVisibility(mapIndex == 0 ? View.VISIBLE : View.GONE);
            } else if (state == SimpleStateView.State.LOADING) {
                // 正在加载中
                binding.loadingView.showLoading();
            } else if (state == SimpleStateView.State.ERROR || state == SimpleStateView.State.SERVER_ERROR) {
                // 加载失败
                binding.loadingView.showError();
            }
        });
        // 添加学习监听
        viewModel.joinResultLiveData.observe(this, result -> {
            // A join counts as successful only when the result is non-null and its data equals the
            // string "200"; anything else shows the failure toast and leaves selectedRecord
            // untouched.
            boolean joined = result != null && TextUtils.equals("200", result.data);
            if (!joined) {
                ToastUtils.makeTextWithIcon(getContext(), getString(R.string.center_add_study_failed),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_clear_line,
                        R.color.host_white))).show();
            } else {
                ToastUtils.makeTextWithIcon(getContext(), getString(R.string.center_add_study_success),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_checkbox_selected_line48,
                        R.color.host_white))).show();
                // 更新选中对象数据并刷新页面数据
                if (selectedRecord != null) {
                    // The record is changed in place and the adapter is not redrawn here;
                    // notifyMapDataChanged only posts the data-change event so subscribers reload.
                    selectedRecord.isJoined = true;
                }
                notifyMapDataChanged();
            }
        });
        // 删除学习监听
        viewModel.checkResultLiveData.observe(this, deleted -> {
            // The boolean result mirrors the join branch: false shows the failure toast, true
            // clears isJoined on the selected record and posts the same data-change event.
            if (!deleted) {
                ToastUtils.makeTextWithIcon(getContext(), getString(R.string.center_delete_study_failed),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_clear_line,
                        R.color.host_white))).show();
            } else {
                ToastUtils.makeTextWithIcon(getContext(), getString(R.string.center_delete_study_success),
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
     * With no arguments mapIndex keeps -1; with arguments lacking key_map_index, Bundle.getInt
     * returns 0, which selects the first-tab empty text, switch button and tracking ids.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mapIndex = bundle.getInt("key_map_index");
    }

    /**
     * Built at most once. It receives type 0 and the mapIndex value current at this call, and both
     * callbacks store the tapped record before acting: more opens the cancel sheet, join calls
     * joinMap with the record id when a view model exists.
     */
    public final void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new StudyMapListAdapter(0,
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
        binding.studyMapList.setAdapter(adapter);
    }

    public final void initListeners() {
        // Load-more stays enabled even when the list does not fill the screen, so a short first
        // page can still request the next one.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadMapList(false));
        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Clearing the flag makes the next list result append to the adapter instead of
            // replacing it.
            loadingMore = false;
            viewModel.loadMoreMaps(mapIndex, 0, "");
        });
        // Retry reloads the first page with the loading state shown and does nothing before the
        // view model exists.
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
        // 切换到推荐tab页面
        binding.switchToRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch button only acts when the host is StudyMapListActivity; in any other
                // activity the click is ignored.
                if (!(getActivity() instanceof StudyMapListActivity)) {
                    return;
                }
                ((StudyMapListActivity) getActivity()).switchToRecommendTab();
            }
        });
    }

    /**
     * Only broadcasts action_map_data_change; subscribers such as StudyMapRecommendActivity react
     * by reloading their lists.
     */
    public final void notifyMapDataChanged() {
        // 页面数据发生变化，发送数据变化事件
        postMapDataChangeEvent();
    }

    /**
     * Carries the count under key_map_num together with key_map_index, so a listener can tell
     * which tab the total belongs to.
     */
    public final void postMapNumEvent(int size) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_map_num", size);
        bundle.putInt("key_map_index", mapIndex);
        EventBusData eventBusData = new EventBusData("action_map_num");
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }

    public final void postMapDataChangeEvent() {
        EventBusData eventBusData = new EventBusData("action_map_data_change");
        Bundle bundle = new Bundle();
        bundle.putInt("key_map_index", mapIndex);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }

    /**
     * Pull-to-refresh calls this with showLoading false; setting loadingMore makes the first-page
     * result replace the list.
     */
    public void loadMapList(boolean showLoading) {
        loadingMore = true;
        viewModel.refreshMaps(showLoading, mapIndex, 0, "");
    }

    /**
     * The value observed from hasMoreLiveData is negated before being passed as the third
     * argument, with zero delay and a success flag, after any pull-to-refresh is also finished.
     */
    public final void updateRefreshState(boolean isFirstLoading) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !isFirstLoading);
    }

    // 取消导学地图弹框
    public final void showCancelSheet() {
        // Created on first use and reused afterwards. Any item tap, whatever its position,
        // dismisses the sheet, records a click whose id depends on whether mapIndex is 0, and
        // opens the confirm dialog.
        if (cancelSheet == null) {
            cancelSheet = new BottomListDialog(getActivity());
            String[] stringArray = getResources().getStringArray(R.array.center_study_map_cancel_dialog);
            cancelSheet.setListAdapter(new TextMenuAdapter(getActivity(), Arrays.asList(stringArray)));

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

    /**
     * 删除提示弹框
     */
    public final void showConfirmDialog() {
        // Also created once and reused; the positive button dismisses the dialog, then calls
        // checkMembership with the id of selectedRecord read at click time.
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(getActivity());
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before the adapter is built; initAdapter uses mapIndex as it
        // stands now, which reflects the arguments only if readArguments has already run. The page
        // tracking id likewise depends on whether mapIndex is 0.
        binding = CenterStudyMapListActivityBinding.inflate(inflater);
        initListeners();
        initAdapter();
        if (mapIndex == 0) {
            EventTracker2.getInstance().trackPage("05120503", StudyMapListFragment.class.getSimpleName());
        } else {
            EventTracker2.getInstance().trackPage("05120504", StudyMapListFragment.class.getSimpleName());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
