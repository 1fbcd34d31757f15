/*
 * Community home page. It shows a paged vertical list of communities from
 * ComBottomAllFrgViewModel, plus two ComHomeListPageComsFrg tabs (joined and administered) that
 * are visible only when logged in. createView builds the list, footer and tabs. initViews
 * subscribes to the view model. initListeners shows the loading state, sets tab visibility and
 * starts the first load. initData wires pull-to-refresh, load-more and retry. EventBus messages
 * keep the list in step: a user-info update reloads it, a deletion removes the community, and join
 * actions change member status and count in both the main list and its top sub-list.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.community.adapter.ComBottomAllFrgMultiAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComBottomAllFrgViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgComHomeListPageBinding;
import com.huawei.android.klt.knowledge.widget.KCommonFragmentPagerAdapter;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.network.state.UserStateUtils;
import app.dorvobex.FloatViewManager;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import d.g.a.b.i1.video.PopupCallback;
import app.util.DensityUtils;
import app.res.strings2.ColorRes2;
import app.res.strings2.StringResources;
import knowledge.helper.ResourceHelper;
import knowledge.helper.ViewStateHelper;
import knowledge.helper.KnowledgeLogger;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.common.ServerConfig;
import app.community.card.CommunityTabAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ComListHomePageFrg extends KBaseFragment implements PopupCallback {
    public static final String TAG = ComListHomePageFrg.class.getSimpleName();
    public KnowledgeFrgComHomeListPageBinding binding;
    public ComBottomAllFrgViewModel viewModel;
    public ComBottomAllFrgMultiAdapter adapter;
    /**
     * Tab titles paired with their fragments. They are built in initTabs, which createView calls,
     * so the list exists before the refresh listener can fire.
     */
    public ArrayList<Pair<String, Fragment>> tabs;

    /**
     * Set when a view event is sent, so an exit event is sent only after a matching view event.
     */
    public boolean visibleReported = false;

    public static ComListHomePageFrg newInstance() {
        Bundle args = new Bundle();
        ComListHomePageFrg fragment = new ComListHomePageFrg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cursor paging: the last row's id is passed to searchCommunities, and the results arrive
     * through searchResultData and are appended. If there are no rows or the last row is null, the
     * refresh finishes with no more data.
     */
    private void onLoadMore(RefreshLayout event) {
        if (adapter != null && adapter.getItemCount() > 0
                && adapter.getData().get(adapter.getData().size() - 1) != null) {
            CommunityEntity lastData = adapter.getData().get(adapter.getData().size() - 1);
            viewModel.searchCommunities(lastData.id);
        } else {
            binding.smartRefreshLayout.finishRefreshWithNoMoreData();
        }
    }

    /**
     * Reloads the list with loadData(true) and asks every tab fragment to reload. The cast holds
     * because initTabs puts only ComHomeListPageComsFrg into tabs.
     */
    private void onRefresh(RefreshLayout event) {
        viewModel.loadData(true);
        for (Pair<String, Fragment> tab : tabs) {
            ((ComHomeListPageComsFrg) tab.second).reload();
        }
    }

    /**
     * Retry reruns the whole startup step: the loading view, tab visibility and the first load.
     */
    private void reload() {
        initListeners();
    }

    private void reportPageShow() {
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComBottomAllFrgViewModel.class);
        viewModel.communityListData.observe(this, data -> {
            if (adapter != null) {
                adapter.setList(data);
            }
        });
        // Appends a page after the current rows, while communityListData replaces them through
        // setList.
        viewModel.searchResultData.observe(this, data -> {
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        });
        // true means more pages may follow. finishLoading turns the value into the no-more-data
        // flag.
        viewModel.hasDataLiveData.observe(this, data -> {
            finishLoading(data);
        });
        viewModel.stateLiveData.observe(this, state -> {
            ViewStateHelper.applyViewState(binding.simpleStateView, state);
        });
    }

    @Override
    public void initListeners() {
        // This method also runs on user_info_update, so tab visibility follows login changes.
        binding.simpleStateView.showLoading();
        // 我参与的我管理的仅登录后可见
        binding.tabIndicator.setVisibility(UserStateUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.viewPager.setVisibility(UserStateUtils.isLoggedIn() ? View.VISIBLE : View.GONE);

        // The first load passes false; pull-to-refresh passes true.
        viewModel.loadData(false);
    }

    @Override
    public void initData() {
        binding.smartRefreshLayout.setOnLoadMoreListener(event -> onLoadMore(event));
        binding.smartRefreshLayout.setOnRefreshListener(event -> onRefresh(event));
        binding.simpleStateView.setRetryListener(() -> reload());
    }

    @Override
    public void createView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = KnowledgeFrgComHomeListPageBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // A fully transparent ARGB color, so the state view shows the page behind it.
        binding.simpleStateView.setContainerColor("#00000000");
        adapter = new ComBottomAllFrgMultiAdapter();
        binding.recyclerView.setAdapter(adapter);
        XVerticalDecoration decoration = new VerticalDecoration();
        decoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorRes2.knowledge_translucent));
        decoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 8f));
        binding.recyclerView.addItemDecoration(decoration);
        KltLoadingFooter gvLoadingFooter = new KltLoadingFooter(getContext());
        gvLoadingFooter.setPadding(gvLoadingFooter.getLeft(), gvLoadingFooter.getTop(), gvLoadingFooter.getRight(),
                gvLoadingFooter.getBottom() + DensityUtils.dpToPx(49f));
        binding.smartRefreshLayout.setRefreshFooter(gvLoadingFooter);
        FloatViewManager.getInstance().bindNestedScrollView(binding.nestedScrollView);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Built here, before initListeners sets the tabs' visibility.
        initTabs();
    }

    /**
     * Ends both refresh and load-more. When data is false, load-more finishes with noMoreData set,
     * and the layout keeps that state until a later true value clears it through setNoMoreData.
     */
    public final void finishLoading(boolean data) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.closeHeaderOrFooter();
        binding.smartRefreshLayout.finishLoadMore(0, true, !data);
        binding.smartRefreshLayout.setNoMoreData(!data);
    }

    /**
     * message.data carries the community id. The main list is searched first and then the top
     * adapter's list. In each, the first item with that id is updated and only its row is redrawn.
     * Example: for "knowledge_com_jion" a count of 10 becomes 9 with status -1; for
     * "knowledge_com_jioned" it becomes 11 with status 1.
     */
    public final void onJoinStatusChanged(EventBusData message) {
        String comId = (String) message.data;

        if (TextUtils.isEmpty(comId)) {
            return;
        }

        for (int i = 0; i < adapter.getData().size(); ++i) {
            CommunityEntity item = adapter.getData().get(i);
            // "top" rows are skipped because their entries sit in the top adapter, which is
            // searched below.
            if ("top".equals(item.type)) {
                continue;
            }
            if (comId.equals(item.getCommunityId())) {
                if ("knowledge_com_jion".equals(message.action)) {
                    item.setMemberStatus(-1);
                    item.setMemberCount(item.getMemberCount() - 1);
                    KnowledgeLogger.debug(
                            TAG,
                            "onEventMainThread-out-" + item.getCommunityId() + "name--" + item.getCommunityName());
                } else {
                    item.setMemberStatus(1);
                    item.setMemberCount(item.getMemberCount() + 1);
                    KnowledgeLogger.debug(
                            TAG,
                            "onEventMainThread-in-" + item.getCommunityId() + "name--" + item.getCommunityName());
                }
                // The payload goes to RecyclerView's partial bind for this one row.
                adapter.notifyItemChanged(i, "change number only");
                break;
            }
        }

        // Without a top adapter, only the main list is updated.
        if (adapter.getTopAdapter() == null) {
            return;
        }
        for (int i = 0; i < adapter.getTopAdapter().getData().size(); ++i) {
            CommunityEntity item = adapter.getTopAdapter().getData().get(i);

            if (comId.equals(item.getCommunityId())) {
                if ("knowledge_com_jion".equals(message.action)) {
                    item.setMemberStatus(-1);
                    item.setMemberCount(item.getMemberCount() - 1);
                    KnowledgeLogger.debug(
                            TAG,
                            "onEventMainThread-in-" + item.getCommunityId() + "name--" + item.getCommunityName());
                } else {
                    item.setMemberStatus(1);
                    item.setMemberCount(item.getMemberCount() + 1);
                    KnowledgeLogger.debug(
                            TAG,
                            "onEventMainThread-out-" + item.getCommunityId() + "name--" + item.getCommunityName());
                }
                adapter.getTopAdapter().notifyItemChanged(i, "change number only");
                break;
            }
        }
    }

    /**
     * Removes the first main-list row with the given id and redraws the whole list. If the list is
     * then empty, the empty state is shown. After that, the id is also removed from the top
     * sub-list.
     */
    public final void onCommunityDeleted(EventBusData message) {
        String comId = (String) message.data;

        if (TextUtils.isEmpty(comId)) {
            return;
        }

        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        Iterator<CommunityEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            CommunityEntity item = iterator.next();
            if (comId.equals(item.getCommunityId())) {
                iterator.remove();
                adapter.notifyDataSetChanged();
                break;
            }
        }

        // Checked even when no row was removed, so an already-empty list also shows the empty
        // state.
        if (adapter.getData().isEmpty()) {
            binding.simpleStateView.showEmpty();
        }

        if (adapter.getTopAdapter() == null) {
            return;
        }

        // only the first "top" entry is searched; its list backs the top adapter
        for (CommunityEntity listData : adapter.getData()) {
            if ("top".equals(listData.type)) {
                List<CommunityEntity> topDataList = listData.getTopList();
                Iterator<CommunityEntity> iterator1 = topDataList.iterator();
                while (iterator1.hasNext()) {
                    CommunityEntity item1 = iterator1.next();
                    if (comId.equals(item1.getCommunityId())) {
                        iterator1.remove();
                        adapter.getTopAdapter().notifyDataSetChanged();
                        break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Two tabs, joined first and administered second. The same list feeds both the navigator
     * adapter and the pager adapter.
     */
    public final void initTabs() {
        tabs = new ArrayList<>();
        tabs.add(new Pair<>(
                ResourceHelper.getString(StringResources.knowledge_com_my_join),
                ComHomeListPageComsFrg.newInstance("type_join")));
        tabs.add(new Pair<>(
                ResourceHelper.getString(StringResources.knowledge_com_my_admin),
                ComHomeListPageComsFrg.newInstance("type_admin")));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35F);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommunityTabAdapter(binding.viewPager, tabs));
        binding.tabIndicator.setNavigator(commonNavigator);

        KCommonFragmentPagerAdapter adapter = new KCommonFragmentPagerAdapter(getChildFragmentManager(), tabs);
        binding.viewPager.setAdapter(adapter);
        // With two tabs the limit is 1, so the other tab's page stays loaded.
        binding.viewPager.setOffscreenPageLimit(tabs.size() - 1);
        binding.viewPager.setCurrentItem(0);

        // Binds the indicator to the pager so the tab highlight follows swipes.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
    }

    @Override
    public void onViewClick(View v) {
        getActivity().startActivity(new Intent(getActivity(), CreateCommunityActivity.class));
        EventTracker2.getInstance().trackClick("0801041102", v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData message) {
        // Rechecks login for the tabs and starts the list load again.
        if ("user_info_update".equals(message.action)) {
            initListeners();
        } else if ("knowledge_del_com_success".equals(message.action)) {
            onCommunityDeleted(message);
        } else if ("knowledge_com_jion".equals(message.action) || "knowledge_com_jioned".equals(message.action)) {
            onJoinStatusChanged(message);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reports the COMMUNITY module again each time the fragment is shown after being
            // hidden.
            GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline mode hides the top header, and nothing here shows it again.
        if (ServerConfig.isOfflineMode()) {
            binding.topHead.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss2() {
        getActivity().startActivity(new Intent(getActivity(), SearchComAc.class));
        EventTracker2.getInstance().trackClickByName("0801041101", TAG);
    }

    @Override
    public void onStateChanged(boolean state) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // On becoming visible, it sends the view event and posts reportPageShow to the current
        // thread's looper, so the report runs after this call returns. On becoming hidden, an exit
        // event is sent only if a view event came first.
        if (isVisible) {
            visibleReported = true;
            EventTracker2.getInstance().trackViewEvent("08010411", TAG, null);
            new Handler().postDelayed(this::reportPageShow, 0);
        } else if (visibleReported) {
            visibleReported = false;
            EventTracker2.getInstance().trackViewExit("08010411", TAG, null, null);
        }
    }
}
