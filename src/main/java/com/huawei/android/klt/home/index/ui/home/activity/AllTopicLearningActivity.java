/*
 * Shows a paginated, pull-to-refresh list of topic cards for one home-page card described by the
 * launching intent. onCreate reads the intent extras first, then builds the title bar and list and
 * starts the first load. Refresh, load-more and retry all go through loadData, which sends
 * manually updated cards to the paged manual-contents request and every other card to the topic
 * request. Both loaders share pageIndex, resetting it to 1 on refresh and advancing it on
 * load-more, and their callbacks drive the refresh layout, the state view and the adapter. The
 * view model is assigned in initViews and must exist before any load runs.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.ActivityAllTopicLearningBinding;
import com.huawei.android.klt.home.databinding.HomeCommonTitleBarBinding;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeTopicAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.util.ClickUtils;
import app.network.EmptyConsumer;
import app.resources.TrackingPoints;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllTopicLearningActivity extends BaseMvvmActivity {
    public ActivityAllTopicLearningBinding binding;
    public HomeTopicAdapter adapter;
    public HomeCommonTitleBarBinding titleBarBinding;
    public HomeBaseViewModel viewModel;
    /**
     * Current 1-based page, shared by both loaders. A failed load-more steps it back by one so the
     * next load-more asks for the same page again.
     */
    public int pageIndex = 1;
    public HomePageBean.DataBean.PageDetailsBean plateItem;
    public HomePlateAdapter.PlateStatus plateStatus;
    public String pageId;
    public String cardId;
    public String cardName;
    public String updateType;
    public String orderBy;
    /**
     * Comma-separated category filter. initIntentData replaces a missing or empty value with a
     * fixed default list.
     */
    public String category;
    /**
     * Passed straight to loadTopicData, and false when the intent omits it.
     */
    public boolean visibleSwitch = false;
    public String source;
    public String cardType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllTopicLearningBinding.inflate(LayoutInflater.from(this));

        // The title bar's center custom view gets its own binding so initTitleBar can set its text
        // and back button.
        titleBarBinding = HomeCommonTitleBarBinding.bind(binding.titleBar.getCenterCustomView());
        setContentView(binding.getRoot());

        // Extras must be read before initRecyclerView, because the title, the tracking check and
        // the adapter all use cardName and cardType.
        initIntentData();

        initRecyclerView();
    }

    public final void initRecyclerView() {
        // A page view is tracked only for the study-resource card type. TextUtils.equals treats a
        // null cardType as no match.
        if (TextUtils.equals(cardType, "studyResource")) {
            EventTracker2.getInstance()
                    .trackPage(TrackingPoints.studyResourceMorePage.first, getClass().getSimpleName());
        }
        initTitleBar();
        adapter = new HomeTopicAdapter(false, cardType);
        // This click handler only records a tracking event. It skips rapid repeat taps and items
        // whose tag map is null or has no clickType key.
        adapter.setClickListener((itemView, position, item, tagTypeMap) -> {
            if (ClickUtils.isFastClick() || tagTypeMap == null || !tagTypeMap.containsKey("clickType")) {
                return;
            }
            EventTracker2.getInstance().trackClick(TrackingPoints.topicMoreCardClick.first, itemView);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        VerticalDecoration decoration = new VerticalDecoration();
        // Transparent spacing: 20dp on each side, 16dp above the first item and below the last,
        // and 16dp between items.
        decoration.setIncludeEdge(false)
                .setHorizontalMargin(dpToPx(20.0f))
                .setTopMargin(dpToPx(16.0f))
                .setBottomMargin(dpToPx(16.0f))
                .setDividerHeight(dpToPx(16.0f))
                .setColor(Color.TRANSPARENT);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        // First page load. viewModel must already have been set by initViews, or this call fails.
        loadData(true);
        binding.stateView.showLoading();

        // Pull-down reloads page 1 and pull-up asks for the next page. Retry shows the loading
        // state again before reloading page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.stateView.setRetryListener(() -> onRetry());
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(HomeBaseViewModel.class);
    }

    public final void initTitleBar() {
        // The child-count and type checks stop this from touching a second child that is missing
        // or is not a RelativeLayout.
        if (binding.titleBar.getChildCount() >= 2
                && binding.titleBar.getChildAt(1) instanceof RelativeLayout) {
            binding.titleBar.getChildAt(1).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The center view is stretched across the bar with no side margins, so the custom title
        // layout gets the full width and stays vertically centered.
        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) binding.titleBar
                .getCenterCustomView()
                .getLayoutParams();
        centerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        centerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        centerParams.setMarginStart(0);
        centerParams.setMarginEnd(0);
        centerParams.addRule(RelativeLayout.CENTER_VERTICAL);

        // A null or empty cardName gives a blank title.
        titleBarBinding.title.setText(TextUtils.isEmpty(cardName) ? "" : cardName);
        titleBarBinding.back.setOnClickListener(this::onBackClick);
    }

    public final void initIntentData() {
        // A missing string extra comes back as null. The loaders null-check plateItem and
        // plateStatus, but pass the other values on unchanged.
        pageId = getIntent().getStringExtra("pageId");
        cardId = getIntent().getStringExtra("cardId");
        cardName = getIntent().getStringExtra("cardName");
        updateType = getIntent().getStringExtra("updateType");
        orderBy = getIntent().getStringExtra("orderBy");
        category = getIntent().getStringExtra("category");
        visibleSwitch = getIntent().getBooleanExtra("visibleSwitch", false);
        source = getIntent().getStringExtra("source");
        cardType = getIntent().getStringExtra("cardType");
        plateItem = (HomePageBean.DataBean.PageDetailsBean) getIntent().getSerializableExtra("plateItem");
        plateStatus = (HomePlateAdapter.PlateStatus) getIntent().getSerializableExtra("plateStatus");
        // Default filter used when the caller sends no category.
        if (TextUtils.isEmpty(category)) {
            category = "1,2,4,5";
        }
    }

    /**
     * Chooses the request by update type. A matching updateType uses the paged manual-contents
     * request for pageId and cardId. Any other value, including null, uses the topic request with
     * the category filter.
     */
    public final void loadData(boolean isRefresh) {
        // "手动更新": cards whose contents are maintained manually
        if (TextUtils.equals(updateType, "\u624b\u52a8\u66f4\u65b0")) {
            loadManualData(pageId, cardId, isRefresh);
        } else {
            loadCardData(isRefresh, category);
        }
    }

    public final void loadCardData(boolean isRefresh, String category) {
        // Example: after two load-mores pageIndex is 3. A refresh resets it to 1, and a later
        // load-more then makes it 2.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Module and selected-category ids are optional. Each becomes null when the plate data or
        // its selected category is absent.
        String moduleId = plateItem != null ? plateItem.moduleId : null;
        String categoryId = plateStatus != null && plateStatus.selectCategory != null
                ? plateStatus.selectCategory.id
                : null;
        // bindUntilEvent(DESTROY) ties the request to the activity lifecycle, so its callbacks
        // stop once the activity is destroyed.
        viewModel.loadTopicData(pageIndex, category, bindUntilEvent(ActivityEvent.DESTROY),
                new EmptyConsumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> booleanStringPair) {
                        // Both spinners are stopped whichever gesture started the load, so neither
                        // is left running.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();

                        // When first is true, a refresh shows the error screen with the message
                        // from second. A load-more instead undoes the increment so the failed page
                        // is requested again.
                        if (booleanStringPair.first) {
                            if (isRefresh) {
                                binding.stateView.showError(booleanStringPair.second);
                            } else {
                                pageIndex--;
                            }
                        } else {
                            // When first is false, a refresh shows the empty screen. A load-more
                            // marks the list complete so no further pages are requested.
                            if (isRefresh) {
                                binding.stateView.showEmpty(booleanStringPair.second);
                            } else {
                                adapter.addItems(new ArrayList<>());
                                binding.refreshLayout.setNoMoreData(true);
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }, new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                    @Override
                    public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentsList)
                            throws Exception {
                        // Fewer than 10 items marks the last page. For example, 7 items stop
                        // load-more, while exactly 10 keep it enabled even if the next page turns
                        // out empty.
                        binding.refreshLayout.setNoMoreData(contentsList.size() < 10);
                        binding.stateView.showContent();

                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh();
                            // Refresh replaces the whole list; load-more appends to it.
                            adapter.submitList(contentsList);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            adapter.addItems(contentsList);
                        }
                    }
                }, visibleSwitch, orderBy, source, cardType, moduleId, categoryId);
    }

    /**
     * Uses the same paging as loadCardData, but asks for manual contents with an explicit page
     * size of 10. Its content callback leaves the no-more-data flag unchanged; only
     * handleManualResult sets it.
     */
    public final void loadManualData(String pageId, String cardId, boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        String moduleId = plateItem != null ? plateItem.moduleId : null;
        String categoryId = plateStatus != null && plateStatus.selectCategory != null
                ? plateStatus.selectCategory.id
                : null;
        viewModel.loadManualUpdateContentsPaged(pageId, cardId, moduleId, categoryId, pageIndex,
                10, bindUntilEvent(ActivityEvent.DESTROY), new EmptyConsumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> booleanStringPair) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        handleManualResult(booleanStringPair, refresh);
                    }
                }, new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                    @Override
                    public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentsList)
                            throws Exception {
                        binding.stateView.showContent();
                        if (refresh) {
                            binding.refreshLayout.finishRefresh();
                            adapter.submitList(contentsList);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            adapter.addItems(contentsList);
                        }
                    }
                });
    }

    /**
     * Branches the same way as loadCardData's non-content callback. True means the error screen or
     * a page rollback; false means the empty screen or the end of the list.
     */
    public final void handleManualResult(Pair<Boolean, String> booleanStringPair, boolean refresh) {
        if (booleanStringPair.first) {
            if (refresh) {
                binding.stateView.showError(booleanStringPair.second);
            } else {
                pageIndex--;
            }
        } else {
            if (refresh) {
                binding.stateView.showEmpty(booleanStringPair.second);
            } else {
                adapter.addItems(new ArrayList<>());
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * The loading state replaces the error or empty screen while page 1 is fetched again.
     */
    private void onRetry() {
        binding.stateView.showLoading();
        loadData(true);
    }
}
