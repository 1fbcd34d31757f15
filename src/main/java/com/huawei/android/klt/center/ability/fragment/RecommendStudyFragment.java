/*
 * Shows a paged list of recommended study items for one tab and degree id: pull-to-refresh
 * replaces the list and load-more appends to it. initViewModel sets the category code and id on
 * RecommendStudyViewModel and observes its load state, data, total and more-state. onViewCreated
 * attaches the refresh, load-more and retry listeners and starts the first load. The isRefreshing
 * flag, set by the two refreshData overloads, decides whether incoming data replaces or extends
 * the adapter's items. Refresh events only set needRefresh, degree changes do the same while the
 * fragment is hidden, and the reload then runs in onStart, onHiddenChanged or the link-check
 * observer.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import shared.platform.client.learning.center.CenterStrings;
import shared.platform.client.learning.center.ability.listener.RecommendStudyItemListener;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.center.ability.adapter.RecommendStudyAdapter;
import com.huawei.android.klt.center.bean.RecommendStudyBean;
import com.huawei.android.klt.center.databinding.CenterFragmentAbilityLinkResourceBinding;
import com.huawei.android.klt.center.entry.viewmodel.RecommendStudyViewModel;
import com.huawei.android.klt.center.entry.viewmodel.TabCountViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.LinkResourceViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendStudyFragment extends BaseMvvmFragment {

    public CenterFragmentAbilityLinkResourceBinding binding;
    public int tabType;
    public boolean showAll;
    public String degreeId;
    /**
     * Deferred reload flag. Whichever of onStart, onHiddenChanged(false) or the link-check
     * observer sees it first clears it and reloads with the loading view.
     */
    public boolean needRefresh = false;
    /**
     * True after refreshData(boolean) and false after refreshData(). The data observer replaces
     * items when it is true and appends them when it is false.
     */
    public boolean isRefreshing = false;
    public RecommendStudyViewModel viewModel;
    public LinkResourceViewModel linkResourceViewModel;
    public RecommendStudyAdapter adapter;
    public TabCountViewModel tabCountViewModel;

    /**
     * Arguments are not used; the three values live only in the fields.
     */
    public static RecommendStudyFragment newInstance(int tabType, String degreeId, boolean showAll) {
        RecommendStudyFragment fragment = new RecommendStudyFragment();
        fragment.tabType = tabType;
        fragment.degreeId = degreeId;
        fragment.showAll = showAll;
        return fragment;
    }

    @Override
    public void initViewModel() {
        viewModel = obtainViewModel(RecommendStudyViewModel.class);
        viewModel.setCategoryCode(degreeId);
        if (linkResourceViewModel == null) {
            linkResourceViewModel = obtainViewModel(LinkResourceViewModel.class);
        }

        // showAll forces category id 2 regardless of the tab. For example, tabType 1 with showAll
        // false gives 1.
        if (showAll) {
            viewModel.setCategoryId(2);
        } else {
            viewModel.setCategoryId(tabType);
        }

        // Scoped to the parent fragment when there is one, so the hosting page can share it;
        // otherwise this fragment's own model is used.
        if (getParentFragment() != null) {
            tabCountViewModel = new ViewModelProvider(getParentFragment(), new KltViewModelFactory()).get(TabCountViewModel.class);
        } else {
            tabCountViewModel = obtainViewModel(TabCountViewModel.class);
        }

        viewModel.loadState.observe(this, state -> {
            // Every state ends the refresh header. emptyLayout is made visible first, so only the
            // content state, which hides it, removes it.
            binding.refreshLayout.finishRefresh();

            binding.emptyLayout.setVisibility(View.VISIBLE);
            if (state == SimpleStateView.State.NORMAL) {
                showContentState();
            } else if (state == SimpleStateView.State.EMPTY) {
                showEmptyState();
            } else if (state == SimpleStateView.State.LOADING) {
                showLoadingState();
            } else if (state == SimpleStateView.State.ERROR) {
                showErrorState();
            }
        });
        // Any load-more result, successful or not, closes the footer.
        viewModel.moreLoadState.observe(this, state -> binding.refreshLayout.finishLoadMore());
        viewModel.recommendData.observe(this, recommendStudyBean -> {
            if (recommendStudyBean == null || recommendStudyBean.data == null || recommendStudyBean.data.list == null) {
                showEmptyState();
                return;
            }

            showContentState();
            if (adapter == null) {
                adapter = new RecommendStudyAdapter(getContext(), recommendStudyBean.data.list, new RecommendStudyItemListener(RecommendStudyFragment.this));
                XVerticalDecoration xVerticalDecoration = new XVerticalDecoration();
                xVerticalDecoration.setDividerHeight(1.0F);
                xVerticalDecoration.setColor(Color.parseColor("#EEEEEE"));
                binding.studyList.addItemDecoration(xVerticalDecoration);
                binding.studyList.setAdapter(adapter);
            } else {
                // isRefreshing was set by whichever refreshData overload started this load. For
                // example, after a load-more the new page is appended below the existing rows.
                if (isRefreshing) {
                    adapter.replaceItems(recommendStudyBean.data.list);
                } else {
                    adapter.appendItems(recommendStudyBean.data.list);
                }
            }
        });

        // Publishes CountItem(tabType, total) for the tab titles. tabCountViewModel is assigned
        // earlier in this method, so it is set before this observer can run.
        viewModel.total.observe(this, total -> tabCountViewModel.countLiveData.setValue(new TabCountViewModel.CountItem(tabType, total)));

        // A failure shows a toast but does not stop a pending refresh, which then runs with the
        // loading view.
        linkResourceViewModel.linkCheckLiveData.observe(this, success -> {
            if (!success) {
                ToastUtils.makeText(getContext(), "操作失败").show();
            }

            if (!needRefresh) {
                return;
            }

            needRefresh = false;
            refreshData(true);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh reloads without the loading view, load-more fetches the next page, and
        // retry reloads with the loading view.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(v -> refreshData(false));
        binding.refreshLayout.setOnLoadMoreListener(v -> refreshData());

        binding.loadingView.setRetryListener(() -> refreshData(true));

        // Needs the viewModel created by initViewModel. It is observed on the view lifecycle, so
        // the observer ends with the view.
        viewModel.hasMore.observe(getViewLifecycleOwner(), this::setRefreshEnabled);

        // 加载初始数据
        refreshData(true);
    }

    /**
     * Load-more path: clears isRefreshing so the next data is appended.
     */
    public final void refreshData() {
        if (viewModel != null) {
            isRefreshing = false;
            viewModel.loadMore();
        }
    }

    /**
     * 切换学位后刷新数据
     *
     * @param degreeId 学位id
     */
    public void changeDegreeId(String degreeId) {
        // Ignored until initViewModel has created the view model. Otherwise the reload keeps the
        // list on screen and does not show the loading view.
        if (viewModel == null) {
            return;
        }

        this.degreeId = degreeId;
        viewModel.setCategoryCode(degreeId);
        refreshData(false);
    }

    /**
     * Replace path: sets isRefreshing so the next data replaces the adapter's items. showLoading
     * is passed on to refresh.
     */
    public final void refreshData(boolean showLoading) {
        if (viewModel != null) {
            isRefreshing = true;
            viewModel.refresh(showLoading);
        }
    }

    /**
     * Despite its name, this manages the load-more footer. For example, hasMore false marks that
     * there is no more data and lets the footer follow the list.
     */
    public final void setRefreshEnabled(boolean hasMore) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(!hasMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
    }

    /**
     * Tabs 0 and 1 put the same message in both the state view and the title. Other tab types only
     * show the layout.
     */
    public final void showEmptyState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        if (tabType == 0) {
            binding.loadingView.showEmpty(getString(CenterStrings.center_finish_all_study));
            binding.titleView.setText(getString(CenterStrings.center_finish_all_study));
        } else if (tabType == 1) {
            binding.loadingView.showEmpty(getString(CenterStrings.center_tips_no_complete));
            binding.titleView.setText(getString(CenterStrings.center_tips_no_complete));
        }
    }

    /**
     * Leaves emptyLayout alone; the loadState observer has already made it visible, and the same
     * holds for showLoadingState.
     */
    public final void showErrorState() {
        binding.loadingView.showError();
    }

    public final void showLoadingState() {
        binding.loadingView.showLoading();
    }

    public final void showContentState() {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.loadingView.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentAbilityLinkResourceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // Pages in showAll mode ignore all events, and nothing is handled before the view model
        // exists.
        if (eventBusData == null || eventBusData.action == null || viewModel == null) {
            return;
        }

        if (showAll) {
            return;
        }

        // A refresh request is only recorded here; it runs on the next onStart, show or link
        // check.
        if (TextUtils.equals("action_refresh_recommend_study", eventBusData.action)) {
            needRefresh = true;
            return;
        }

        if (TextUtils.equals("action_load_ability", eventBusData.action)) {
            updateDegreeId(eventBusData);
            return;
        }

        if (TextUtils.equals("action_switch_ability_position", eventBusData.action)) {
            updateDegreeId(eventBusData);
        }
    }

    /**
     * Reads key_degree_id from the event extra and defaults to an empty string. When visible, the
     * new code is applied and reloaded at once; otherwise only the field and the flag change, and
     * the reload happens later.
     */
    public final void updateDegreeId(EventBusData eventBusData) {
        degreeId = eventBusData.extra.getString("key_degree_id", "");
        if (isVisible()) {
            viewModel.setCategoryCode(degreeId);
            refreshData(true);
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment consumes any pending reload.
        if (!hidden && needRefresh) {
            needRefresh = false;
            refreshData(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needRefresh) {
            needRefresh = false;
            refreshData(true);
        }
    }
}
