/*
 * Shows one page of the study course list for the data source and status filter passed in
 * arguments, backed by a fragment-scoped StudyListViewModel. onCreate builds that view model, plus
 * a parent-scoped tab-count view model and an activity-scoped pool view model when a parent or
 * activity exists. onViewCreated then wires the adapter, refresh layout and state view, subscribes
 * to the view model's LiveData, and triggers the first load. A row's cancel action runs through
 * showCancelDialog, a bottom menu and a confirm dialog to an unenroll request, and the result
 * comes back through onCancelResult. List totals go out to the parent's tab titles through
 * updateTabCount.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventTracker2;
import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.router.CenterRouter;
import app.center.cancel.CenterTextUtils;
import com.huawei.android.klt.center.view.toast.ToastHelper;
import app.center.menu.TextMenuAdapter;
import com.huawei.android.klt.core.utility.LanguageUtils;
import app.host.dialog.ConfirmDialog;
import com.huawei.android.klt.widget.dialog.sheet.BottomListDialog;

import com.huawei.android.klt.center.bean.CourseContent;
import com.huawei.android.klt.center.databinding.CenterStudyListFragmentBinding;
import com.huawei.android.klt.center.entry.adapter.StudyListAdapter;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.entry.viewmodel.StudyListPoolViewModel;
import com.huawei.android.klt.center.entry.viewmodel.StudyListViewModel;
import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.Arrays;

public class StudyListFragment extends BaseFragment {
    public CenterStudyListFragmentBinding binding;
    public StudyListPoolViewModel poolViewModel;
    public StudyListAdapter adapter;

    /**
     * Course whose row opened the cancel menu. showCancelDialog sets it, and the confirm button
     * reads it at click time, so it always holds the item last passed in.
     */
    public CourseContent courseContent;
    /**
     * Built lazily on the first showCancelDialog call and reused afterwards. Its listeners are
     * attached only at creation.
     */
    public BottomListDialog cancelDialog;
    /**
     * Built lazily on the first showConfirmDialog call and reused afterwards. Its title, content
     * and buttons are set only at creation.
     */
    public ConfirmDialog confirmDialog;

    /**
     * Status filter read from arguments, 0 when absent. trackClick also uses it to choose the
     * analytics event.
     */
    public int pageIndex;
    public StudyListViewModel viewModel;
    public CenterTabCountViewModel tabCountViewModel;


    /**
     * 创建 StudyListFragment 实例。
     *
     * @param dataSource 数据来源类型。
     * @param statusFilter 状态筛选类型。
     * @return StudyListFragment 实例
     */
    public static StudyListFragment newInstance(int dataSource, int statusFilter) {
        // page_type carries the data source and page_index the status filter. onCreate reads both
        // back.
        StudyListFragment fragment = new StudyListFragment();
        Bundle args = new Bundle();
        args.putInt("page_type", dataSource);
        args.putInt("page_index", statusFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this, new KltViewModelFactory())
            .get(StudyListViewModel.class);
        // 父 Fragment 作用域的 ViewModel，用于更新 Tab 标题上的数量
        if (getParentFragment() != null) {
            // Scoping to the parent fragment gives every sibling list page the same instance, so
            // the parent observes one stream of counts. Without a parent this stays null and
            // updateTabCount does nothing.
            tabCountViewModel = new ViewModelProvider(getParentFragment(), new KltViewModelFactory())
                .get(CenterTabCountViewModel.class);
        }

        //  Activity 作用域，提供 RecycledViewPool
        if (getActivity() != null) {
            // Scoping to the activity lets every list created under it share one RecycledViewPool.
            // Without an activity this stays null and onViewCreated keeps the list's own pool.
            poolViewModel = new ViewModelProvider(getActivity(), new KltViewModelFactory())
                .get(StudyListPoolViewModel.class);
        }

        // 从 Arguments 中解析参数
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments setFilter is never called and pageIndex stays 0.
            int dataSource = args.getInt("page_type", 0);
            pageIndex = args.getInt("page_index", 0);
            viewModel.setFilter(dataSource, pageIndex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterStudyListFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //  复用 Activity 作用域的 RecycledViewPool
        if (poolViewModel != null) {
            // Must run before the adapter is set so the list draws its view holders from the
            // shared pool.
            binding.studyList.setRecycledViewPool(poolViewModel.getRecycledViewPool());
        }

        // 初始化适配器
        adapter = new StudyListAdapter(getActivity(), this::showCancelDialog);
        // The adapter receives showCancelDialog as its per-row callback, which is how a row
        // reaches the cancel flow.
        binding.studyList.setAdapter(adapter);

        // 配置下拉刷新
        binding.refreshLayout.setEnableRefresh(false);
        // The refresh listener reloads the current page with isRefresh false. The load-more
        // listener asks the view model for the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> reloadData());

        // 配置 LoadingView
        binding.stateView.setContainerColor("#00000000");
        // Retry from the error view reloads as a first load, passing true.
        binding.stateView.setRetryListener(() -> loadData(true));

        // 订阅课程列表数据
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), adapter::setData);
        // 订阅 UI 状态变化
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            // Each SimpleStateView state maps to one show method. Any other value leaves the state
            // view unchanged.
            if (state == SimpleStateView.State.NORMAL) {
                // 正常状态：展示内容
                showContentState();
            } else if (state == SimpleStateView.State.EMPTY) {
                // 空数据状态：展示空态图，并设置点击跳转
                showEmptyState();
            } else if (state == SimpleStateView.State.LOADING) {
                // 加载中状态：展示加载动画
                showLoadingState();
            } else if (state == SimpleStateView.State.ERROR) {
                // 错误状态：展示错误态图
                showErrorState();
            }
        });
        // 订阅是否有更多数据，用于控制加载更多
        viewModel.getHasMoreLiveData().observe(getViewLifecycleOwner(), this::finishRefresh);
        // 订阅总数变化，用于更新 Tab 标题显示
        viewModel.getTotalLiveData().observe(getViewLifecycleOwner(), this::updateTabCount);
        // 取消报名结果回调
        viewModel.getUnenrollLiveData().observe(getViewLifecycleOwner(), this::onCancelResult);

        // 首次加载数据
        loadData(true);
    }

    /**
     * 取消报名结果处理
     */
    public final void onCancelResult(boolean success) {
        // On failure the list is left as it is. On success it is reloaded as a first load so the
        // cancelled course drops out and the total, and with it the tab count, is re-sent.
        if (!success) {
            ToastHelper.showFailure(getContext(),
                LanguageUtils.isChinese() ? "取消失败" : "Not cancelled");
        } else {
            ToastHelper.showSuccess(getContext(),
                LanguageUtils.isChinese() ? "取消成功" : "Cancelled");
            // 刷新当前 Tab 列表
            loadData(true);
        }
    }

    /**
     * 外部触发数据加载。
     *
     * @param isRefresh 首次加载或重试时为 true，下拉刷新时为 false。
     */
    public void loadData(boolean isRefresh) {
        // viewModel is assigned in onCreate, so calls made before that are ignored rather than
        // failing.
        if (viewModel != null) {
            viewModel.loadCurrentPage(isRefresh);
        }
    }

    /**
     * Triggered by the load-more footer. It only asks for the next page; finishRefresh later
     * closes the footer once hasMore arrives.
     */
    public final void reloadData() {
        if (viewModel != null) {
            viewModel.loadNextPage();
        }
    }

    public final void finishRefresh(boolean hasMore) {
        // Closes both the refresh and load-more indicators. The load-more indicator closes with no
        // delay and as a success, and is marked as having no more data when hasMore is false. The
        // footer then stays in view under the list only in that no-more state.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
    }

    /**
     * 更新 Tab 标题上的数字显示。
     *
     * @param total 当前类型课程的总条目数。
     */
    public final void updateTabCount(int total) {
        // The info carries the view model's current data source and status filter, so the parent
        // can tell which tab the total belongs to. For example, source 0, filter 2 and 15 items
        // produce TabCountInfo(0, 2, 15).
        if (tabCountViewModel != null) {
            int dataSource = viewModel.getDataSource();
            int statusFilter = viewModel.getStatusFilter();
            CenterTabCountViewModel.TabCountInfo summaryData =
                new CenterTabCountViewModel.TabCountInfo(dataSource, statusFilter, total);
            tabCountViewModel.setTabCount(summaryData);
        }
    }

    /**
     * 展示取消报名选项弹窗。
     *
     * @param item the course content
     */
    public final void showCancelDialog(CourseContent item) {
        // Stored before the dialog is shown because the confirm step reads it later, not the
        // argument.
        this.courseContent = item;

        if (cancelDialog == null) {
            String[] items = getResources().getStringArray(R.array.center_course_cancel_dialog);
            cancelDialog = new BottomListDialog(getActivity());
            TextMenuAdapter adapter = new TextMenuAdapter(getActivity(), Arrays.asList(items));
            cancelDialog.setListAdapter(adapter);
            cancelDialog.setCancelText(getString(R.string.host_btn_cancel));
            cancelDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelDialog == null) return;
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked position is not read, so every menu entry dismisses the menu,
                    // logs the same click event and opens the confirm dialog.
                    if (cancelDialog != null) cancelDialog.dismiss();

                    EventTracker2.getInstance().trackClick("0512060102", view);
                    showConfirmDialog();
                }
            });
        }
        cancelDialog.show();
    }

    /**
     * 显示取消确认弹窗
     */
    public final void showConfirmDialog() {
        // The content text is chosen from courseContent.isEnroll() at the moment the dialog is
        // first built.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setTitleText(getString(R.string.center_course_cancel_dialog_title));
            confirmDialog.setContentText((getString(
                courseContent.isEnroll() ? R.string.center_course_cancel_dialog_content_all :
                    R.string.center_course_cancel_dialog_content)));
            confirmDialog.setContentColor(getResources().getColor(R.color.host_gray_99));
            confirmDialog.setContentAlignment(1);

            confirmDialog.setNegativeButton(getString(R.string.center_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            confirmDialog.setPositiveButton(
                CenterTextUtils.buildColoredBoldText(getString(R.string.center_confirm), "#333333"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (viewModel != null) {
                            // The class id comes from courseContent at click time. The result
                            // arrives through the unenroll LiveData observed in onViewCreated and
                            // is handled by onCancelResult.
                            viewModel.checkUnenrollStatus(courseContent.classId);
                        }
                    }
                });
        }
        confirmDialog.show();
    }

    public final void showErrorState() {
        binding.stateView.showError();
    }

    public final void showLoadingState() {
        binding.stateView.showLoading();
    }

    public final void showContentState() {
        binding.stateView.showContent();
    }

    public final void showEmptyState() {
        // The empty view's click listener is set again on each call. A click navigates away and
        // then logs a click event chosen by pageIndex.
        binding.stateView.showEmpty(
            this.getActivity().getString(R.string.center_state_empty));
        binding.stateView.setEmptyClickListener(view -> {
            CenterRouter.navigateFromEmpty(getContext());
            trackClick(view);
        });
    }

    public final void trackClick(View view) {
        // Filters 0, 1 and 2 each have their own event id. Any other value shares the last one.
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("051231", view);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05123101", view);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackClick("05123102", view);
        } else {
            EventTracker2.getInstance().trackClick("05123103", view);
        }
    }

}
