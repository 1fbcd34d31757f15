/*
 * Shows a paged list of learning resources recommended for one ability, meant to be one tab in a
 * parent fragment. onCreateView builds the list and asks for the first page;
 * RecommendListViewModel then sends back the load state, the items, the total count and whether
 * more pages exist. The count goes to a TabCountViewModel taken from the parent's scope, so the
 * parent can label the tab. isRefresh decides whether arriving items replace the list or are added
 * to its end. An add_degree event switches to joined mode and reloads.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.center.ability.adapter.AbilityResourceAdapter;
import com.huawei.android.klt.center.ability.viewmodel.RecommendListViewModel;
import com.huawei.android.klt.center.bean.AbilityResourceBean;
import com.huawei.android.klt.center.databinding.CenterFragmentAbilityDetailRecommendBinding;
import com.huawei.android.klt.center.entry.viewmodel.TabCountViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.LinkResourceViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.widget.util.ToastUtils;
import app.res.StringRes2;
import app.util.PreferenceUtils;
import app.util.DensityUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习推荐
 */
public class RecommendListFragment extends BaseMvvmFragment {

    /**
     * Index reported with the result count; in mode 0 requests and counts use type 2 instead,
     * without changing this field.
     */
    public int tabPosition;
    /**
     * True makes showResources replace the list, and false makes it append; requestData sets it
     * true and loadData sets it false.
     */
    public boolean isRefresh = true;

    public AbilityResourceAdapter adapter;
    public CenterFragmentAbilityDetailRecommendBinding binding;
    public LinkResourceViewModel linkResourceViewModel;
    public TabCountViewModel tabCountViewModel;
    public RecommendListViewModel recommendViewModel;
    public String abilityId;
    /**
     * 0 (not joined) uses request type 2 and 16dp top padding; any other value uses tabPosition
     * and 8dp.
     */
    public int mode;

    /**
     * Sets the fields directly and stores no arguments in a Bundle.
     */
    public static RecommendListFragment newInstance(int tabPosition, String abilityId, int mode) {
        RecommendListFragment listFragment = new RecommendListFragment();
        listFragment.tabPosition = tabPosition;
        listFragment.abilityId = abilityId;
        listFragment.mode = mode;
        return listFragment;
    }

    @Override
    public void initViews() {
        recommendViewModel = getViewModel(RecommendListViewModel.class);

        // A LinkResourceViewModel set beforehand is kept; otherwise one is fetched.
        if (linkResourceViewModel == null) {
            linkResourceViewModel = getViewModel(LinkResourceViewModel.class);
        }
        // 如果存在父容器，则从父容器获取数据
        if (getParentFragment() != null) {
            tabCountViewModel = new ViewModelProvider(getParentFragment(), new KltViewModelFactory())
                    .get(TabCountViewModel.class);
        } else {
            tabCountViewModel = getViewModel(TabCountViewModel.class);
        }
        recommendViewModel.stateLiveData.observe(this, this::handleState);
        recommendViewModel.resourceList.observe(this, this::showResources);
        recommendViewModel.countLiveData.observe(this, this::updateTabCount);
        recommendViewModel.hasMoreLiveData.observe(this, this::updateRefreshState);
        linkResourceViewModel.linkCheckLiveData.observe(this, this::showBindFailure);
    }

    /**
     * 结果数量
     * @param count 结果数量
     */
    private void updateTabCount(Integer count) {
        // For example, mode 0 with 7 results posts CountItem(2, 7), and mode 1 with tabPosition 1
        // posts CountItem(1, 7).
        tabCountViewModel.countLiveData.setValue(new TabCountViewModel.CountItem(mode == 0 ? 2 : tabPosition, count));
    }

    public final void updateRefreshState(boolean hasMore) {
        // Stops the load-more spinner; when hasMore is false the footer shows no-more-data and
        // follows the content.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(!hasMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
    }

    private void showBindFailure(Boolean result) {
        // Shows a toast only for a false result from checkLink; true shows nothing.
        if (!result) {
            ToastUtils.makeToast(getContext(), getString(StringRes2.center_bind_fail)).show();
        }
    }

    public final void handleState(SimpleStateView.State state) {
        if (state == SimpleStateView.State.NORMAL) {
            binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            // The empty state needs text based on the cached counts, so it is built in
            // updateEmptyTip instead of a plain showEmpty call.
            updateEmptyTip();
        } else if (state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            binding.loadingView.showError();
        } else {
            binding.loadingView.setState(state);
        }
    }
    /**
     * 更新空态的文字提示
     */
    public final void updateEmptyTip() {
        // Reads counts cached in preferences; for example unfinished 0 and complete 4 gives the
        // all-completed text. When both are nonzero, none of the three branches run and no empty
        // text is set.
        int unClick = PreferenceUtils.readInt("preferences_klt_encrypt",
            "key_ability_unfinished_count", 0);
        int complete = PreferenceUtils.readInt("preferences_klt_encrypt",
            "key_ability_complete_count", 0);
        if (unClick == 0 && complete == 0) {
            binding.loadingView.showEmptyWithText(getString(StringRes2.center_no_recommendations));
        }
        if (unClick == 0 && complete != 0) {
            binding.loadingView.showEmptyWithText(getString(StringRes2.center_all_recommend_completed));
        }
        if (unClick != 0 && complete == 0) {
            binding.loadingView.showEmptyWithText(getString(StringRes2.center_tips_no_complete));
        }
    }

    public final void initView() {
        // Pull-to-refresh is off; only load-more paging at the bottom is enabled.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(it -> onLoadMore(it));
        binding.loadingView.setRetryListener(() -> onRetryClick());

        adapter = new AbilityResourceAdapter(getContext());
        binding.studyList.setWindowListen(getActivity());
        binding.studyList.setAdapter(adapter);
        adapter.setLinkListener(this::onResourceClick);
        // Asks for the first page as soon as the view is built; requestData returns at once if
        // initViews has not yet set recommendViewModel.
        requestData(true, abilityId);
    }

    private void onResourceClick(String url) {
        // The link check result returns through linkCheckLiveData to showBindFailure.
        linkResourceViewModel.checkLink(url);
    }

    private void onRetryClick() {
        requestData(true, abilityId);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentAbilityDetailRecommendBinding.inflate(inflater);
        EventBusHelper.register(this);
        initView();
        return binding.getRoot();
    }

    /**
     * 加载下一页
     */
    public final void loadData() {
        if (recommendViewModel == null) {
            return;
        }
        // With isRefresh false, the next page is added to the end of the list instead of replacing
        // it.
        isRefresh = false;
        // 未加入岗位时固定使用类型 2
        int type = tabPosition;
        // This uses the same type rule as requestData, so the next page comes from the same source
        // as the first.
        if (mode == 0) {
            type = 2;
        }
        recommendViewModel.loadNextPage(abilityId, type);
    }

    public final void showResources(List<AbilityResourceBean.DataBean.ListBean> data) {
        // Closes the header or footer even when the data is null, so the spinner stops on an empty
        // answer too.
        binding.refreshLayout.closeHeaderOrFooter();
        if (data == null) {
            return;
        }
        if (isRefresh) {
            adapter.setItems(data);
        } else {
            adapter.appendItems(data);
        }
    }

    /**
     * 更新数据
     *
     * @param isRefresh 是否刷新
     * @param abilityId 能力ID
     */
    public void requestData(boolean isRefresh, String abilityId) {
        if (recommendViewModel == null) {
            return;
        }
        // Always sets the field to true so the answer replaces the list; the isRefresh parameter
        // is passed only to reload.
        this.abilityId = abilityId;
        this.isRefresh = true;
        // 未加入岗位时固定使用类型 2
        int type = tabPosition;
        if (mode == 0) {
            type = 2;
            // The top padding follows mode, so a mode change applies here on the next request.
            binding.studyList.setPadding(0, DensityUtils.dp2px(16.0F), 0, 0);
        } else {
            binding.studyList.setPadding(0, DensityUtils.dp2px(8.0F), 0, 0);
        }

        recommendViewModel.reload(isRefresh, this.abilityId, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event == null || event.action == null) {
            // Only add_degree is handled; any other action, including cancel_degree, leaves the
            // tab as it is.
            return;
        }
        if (TextUtils.equals("add_degree", event.action)) {
            mode = 1;
            // Reloads with the new mode, using the tab's own position as the type.
            requestData(false, abilityId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreateView.
        EventBusHelper.unregister(this);
    }
}
