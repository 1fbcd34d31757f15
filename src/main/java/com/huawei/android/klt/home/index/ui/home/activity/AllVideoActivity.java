/*
 * Shows a two-column grid of small video cards for one home-page card described by the launching
 * intent, with pull-to-refresh, load-more and retry. onCreate reads the extras, then builds the
 * title bar, grid and listeners, and loads page 1. loadData sends manually updated cards to the
 * manual-contents request for pageId and cardId, and every other card to a video search ordered by
 * orderBy. Both loaders share pageIndex, stamp the card's identifiers onto each returned item with
 * appendContents, and pass non-content results to handleVideoResult and handleVideoError. Each
 * bound card resizes itself to a fixed aspect ratio after a layout pass.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.ActivityAllVideoBinding;
import com.huawei.android.klt.home.databinding.HomeCommonTitleBarBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeSmallVideoAdapter;
import com.huawei.android.klt.home.index.ui.home.widget.SmallVideoCard;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.widget.adapter.GridItemDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.resources.ColorIds;
import app.ui.ids.ViewIds;
import app.network.EmptyConsumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class AllVideoActivity extends BaseMvvmActivity {
    public ActivityAllVideoBinding binding;
    public HomeCommonTitleBarBinding titleBarBinding;
    public HomeBaseViewModel viewModel;
    /**
     * 1-based page shared by both loaders. It is reset to 1 on refresh, advanced on load-more, and
     * stepped back when a load-more fails with a true flag.
     */
    public int pageIndex = 1;
    public HomeSmallVideoAdapter smallVideoAdapter;
    public HomePageBean.DataBean.PageDetailsBean plateItem;
    public HomePlateAdapter.PlateStatus plateStatus;
    public String pageId;
    public String cardId;
    public String cardName;
    public String updateType;
    /**
     * Ordering passed to the video search and copied onto each loaded item.
     */
    public String orderBy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllVideoBinding.inflate(LayoutInflater.from(this));
        // Binding for the center custom view, which initTitleBar uses for the title text and back
        // button.
        titleBarBinding = HomeCommonTitleBarBinding.bind(binding.titleBar.getCenterCustomView());
        setContentView(binding.getRoot());

        // Extras are read first because the title bar and the loaders depend on cardName,
        // updateType and the identifiers.
        initIntentData();

        initRecyclerView();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(HomeBaseViewModel.class);
    }

    public final void initRecyclerView() {
        initTitleBar();
        // Anonymous subclass that makes every bound item fill its grid cell and then sizes the
        // card from its measured width.
        smallVideoAdapter = new HomeSmallVideoAdapter(false) {
            @Override
            public void bindItem(Context context, @NonNull final HomeBaseAdapter.ViewHolder holder,
                    HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, int currentIndex, int pageType) {
                super.bindItem(context, holder, contentsBean, currentIndex, pageType);
                // Full width lets the card take its whole column of the two-column grid before its
                // height is computed.
                holder.rootView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                final SmallVideoCard card = (SmallVideoCard) holder.getView(ViewIds.small_video_card_view);

                // The width is known only after layout, so the height is set from a one-shot
                // global layout listener, and a new listener is added on every bind. Example: a
                // measured width of 301 px gives 301 * 224 / 140 = 481 px, because integer
                // division truncates; multiplying first keeps the precision.
                holder.rootView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself first so it fires once; otherwise
                                // every later layout pass would set the height again.
                                holder.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // keep the card at a 140:224 width-to-height ratio
                                card.getLayoutParams().height = card.getMeasuredWidth()
                                        * 224
                                        / 140;
                            }
                        });
            }
        };
        binding.recyclerView.setAdapter(smallVideoAdapter);
        // Transparent 16dp gaps both between rows and between the two columns.
        GridItemDecoration gridItemDecoration = new GridItemDecoration(
                new GridItemDecoration.Options(this).setColor(ColorIds.host_transparent)
                        .setDividerHeight(dpToPx(16.0f))
                        .setDividerWidth(dpToPx(16.0f)));
        binding.recyclerView.addItemDecoration(gridItemDecoration);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Loading is shown before the listeners are attached and before loadData runs. Load-more
        // is switched on explicitly.
        binding.stateView.showLoading();

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.stateView.setRetryListener(() -> onRetry());

        // Runs last, after all listeners are in place. viewModel must already have been set by
        // initViews.
        loadData(true);
    }

    public final void initTitleBar() {
        // Changes the second child only when it exists and is a RelativeLayout.
        if (binding.titleBar.getChildCount() >= 2
                && binding.titleBar.getChildAt(1) instanceof RelativeLayout) {
            binding.titleBar.getChildAt(1).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The center view spans the bar with zero side margins and is vertically centered.
        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) binding.titleBar
                .getCenterCustomView()
                .getLayoutParams();
        centerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        centerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        centerParams.setMarginStart(0);
        centerParams.setMarginEnd(0);
        centerParams.addRule(RelativeLayout.CENTER_VERTICAL);

        // Blank title when cardName is null or empty.
        titleBarBinding.title.setText(TextUtils.isEmpty(cardName) ? "" : cardName);
        titleBarBinding.back.setOnClickListener(this::onBackClick);
    }

    /**
     * A missing extra is null. Only plateItem and plateStatus are null-checked before use.
     */
    public final void initIntentData() {
        pageId = getIntent().getStringExtra("pageId");
        cardId = getIntent().getStringExtra("cardId");
        cardName = getIntent().getStringExtra("cardName");
        updateType = getIntent().getStringExtra("updateType");
        orderBy = getIntent().getStringExtra("orderBy");
        plateItem = (HomePageBean.DataBean.PageDetailsBean) getIntent().getSerializableExtra("plateItem");
        plateStatus = (HomePlateAdapter.PlateStatus) getIntent().getSerializableExtra("plateStatus");
    }

    /**
     * Manually updated cards go to loadManualData. Every other updateType, including null, goes to
     * the ordered video search.
     */
    public final void loadData(boolean isRefresh) {
        // "手动更新": cards whose contents are maintained manually
        if (TextUtils.equals(updateType, "\u624b\u52a8\u66f4\u65b0")) {
            loadManualData(pageId, cardId, isRefresh);
        } else {
            loadCardData(orderBy, isRefresh);
        }
    }

    /**
     * Paging with an explicit page size of 10. moduleId and categoryId fall back to null when the
     * plate data or its selected category is missing.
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
        viewModel.loadManualUpdateContents(pageId, cardId, moduleId, categoryId, pageIndex,
                10, bindUntilEvent(ActivityEvent.DESTROY), new EmptyConsumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> booleanStringPair) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // A true flag goes to handleVideoResult. A false flag first ends paging on
                        // load-more, then shows the empty screen on refresh.
                        if (booleanStringPair.first) {
                            handleVideoResult(booleanStringPair, refresh);
                        } else {
                            if (!refresh) {
                                binding.refreshLayout.setNoMoreData(true);
                            }
                            handleVideoError(booleanStringPair, refresh);
                        }
                    }
                }, new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                    @Override
                    public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentsList)
                            throws Exception {
                        // Items are stamped with the card's identifiers before the adapter
                        // receives them. A page with fewer than 10 items ends load-more: 6 items
                        // disable it, while 10 keep it on.
                        binding.stateView.showContent();
                        appendContents(contentsList, pageId, cardId, orderBy, updateType);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setNoMoreData(contentsList.size() < 10);
                        if (refresh) {
                            // Refresh replaces the grid; load-more appends to it.
                            smallVideoAdapter.submitList(contentsList);
                        } else {
                            smallVideoAdapter.addItems(contentsList);
                        }
                    }
                });
    }

    /**
     * Changes the given items in place so each one carries this card's page id, card id, ordering
     * and update type. A null or empty list is returned unchanged.
     */
    public final void appendContents(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentsBeans, String pageId,
            String cardId, String orderBy, String updateType) {
        if (contentsBeans == null || contentsBeans.isEmpty()) {
            return;
        }
        for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentInfo : contentsBeans) {
            contentInfo.pageDetailsUuid = pageId;
            contentInfo.cardId = cardId;
            contentInfo.orderBy = orderBy;
            contentInfo.updateType = updateType;
        }
    }

    /**
     * Called when first == true. It changes the state view only on a refresh, so a failed
     * load-more keeps the current grid and asks for the same page next time.
     */
    public final void handleVideoResult(Pair<Boolean, String> booleanStringPair, boolean refresh) {
        if (refresh) {
            binding.stateView.showError(booleanStringPair.second);
        } else {
            pageIndex--;
        }
    }

    /**
     * Called when first is false. Only a refresh changes the screen, because on load-more the
     * caller has already set the no-more-data flag.
     */
    public final void handleVideoError(Pair<Boolean, String> booleanStringPair, boolean refresh) {
        if (refresh) {
            binding.stateView.showEmpty(booleanStringPair.second);
        }
    }

    /**
     * Video search for the current page with a page size of 10 and the given order. The plate and
     * category data are not used.
     */
    public final void loadCardData(String orderBy, boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // Bound to DESTROY, so the callbacks stop once the activity is destroyed.
        viewModel.loadVideoSearch(pageIndex, 10, orderBy, bindUntilEvent(ActivityEvent.DESTROY),
                new EmptyConsumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> booleanStringPair) {
                        // Both spinners stop before branching. On a true flag, a failed load-more
                        // rolls pageIndex back, for example from 3 to 2, so the next pull-up
                        // requests page 3 again.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        if (booleanStringPair.first) {
                            handleVideoResult(booleanStringPair, refresh);
                        } else {
                            if (!refresh) {
                                binding.refreshLayout.setNoMoreData(true);
                            }

                            handleVideoError(booleanStringPair, refresh);
                        }
                    }

                }, new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                    @Override
                    public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentsList)
                            throws Exception {
                        // Identifiers are stamped onto the items before the grid is shown and
                        // before the adapter receives them.
                        appendContents(contentsList, pageId, cardId, orderBy, updateType);
                        binding.stateView.showContent();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout
                                .setNoMoreData(contentsList.size() < 10); // 若服务器返回的数量小于默认页大小，判定为最后一页。

                        if (refresh) {
                            smallVideoAdapter.submitList(contentsList);
                        } else {
                            smallVideoAdapter.addItems(contentsList);
                        }
                    }
                });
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
     * Shows loading over the error or empty screen, then fetches page 1 again.
     */
    private void onRetry() {
        binding.stateView.showLoading();
        loadData(true);
    }
}
