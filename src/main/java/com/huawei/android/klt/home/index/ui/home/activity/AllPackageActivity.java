/*
 * Shows a paged list of content packages for one card, with pull-to-refresh, load-more and a state
 * view for loading, error and empty. start puts the intent extras; readIntentParams reads them
 * back before the views are set up. loadData picks one of two loaders by updateType. Both loaders
 * share pageNum and report back through two callbacks: a status pair for failure or no data, and a
 * list for success. viewModel, which every load uses, is assigned in initViews.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.ActivityAllPackageBinding;
import com.huawei.android.klt.home.databinding.HomeCommonTitleBarBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeAllPackageAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.network.EmptyConsumer;
import app.resources.StringResources;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部内容包列表页面
 */
public class AllPackageActivity extends BaseMvvmActivity {
    public HomeAllPackageAdapter adapter;
    public HomeBaseViewModel viewModel;
    public ActivityAllPackageBinding binding;
    public HomeCommonTitleBarBinding titleBarBinding;

    /**
     * 1-based page index shared by both loaders: a refresh sets it to 1, load-more increases it
     * first, and a failed load-more takes it back.
     */
    public int pageNum = 1;
    public String pageId;
    public String cardId;
    public String cardName;
    /**
     * The value "手动更新" (manual update) selects loadManualUpdate; any other value, null included,
     * selects loadPageData.
     */
    public String updateType;
    public String orderBy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the title bar binding, because that binding is attached to
        // the center custom view of this layout's title bar.
        binding = ActivityAllPackageBinding.inflate(LayoutInflater.from(this));
        titleBarBinding = HomeCommonTitleBarBinding.bind(binding.titleBar.getCenterCustomView());
        setContentView(binding.getRoot());
        // The intent must be read first, because initTitleBar shows cardName and the first load
        // uses the ids and updateType.
        readIntentParams();
        initViews11();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void initTitleBar() {
        // 让标题栏中间区域高度自适应
        if (binding.titleBar.getChildCount() >= 2 && binding.titleBar.getChildAt(1) instanceof RelativeLayout) {
            ((RelativeLayout) binding.titleBar.getChildAt(1)).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.getCenterCustomView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // A null or empty cardName leaves an empty title.
        titleBarBinding.title.setText(TextUtils.isEmpty(cardName) ? "" : cardName);
        titleBarBinding.back.setOnClickListener(this::onBackClicked);
    }

    public final void initViews11() {
        initTitleBar();
        adapter = new HomeAllPackageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list has 20dp gaps between items, 16dp above the first and below the last, and no
        // side padding.
        binding.recyclerView.addItemDecoration(new VerticalDecoration()
            .setDividerHeight(dpToPx(20.0F))
            .setTopMargin(dpToPx(16.0F))
            .setBottomMargin(dpToPx(16.0F))
            .setSidePadding(0));
        binding.recyclerView.setAdapter(adapter);
        // The custom footer shows the home no-more-data text when paging ends.
        binding.refreshLayout.setRefreshFooter(new PackageLoadingFooter(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.stateView.setRetryListener(this::onRetry);
        // The loading state stays up until a callback swaps it for content, error or empty.
        binding.stateView.showLoading();
        loadData(true);
    }

    public final void readIntentParams() {
        pageId = getIntent().getStringExtra("pageId");
        cardId = getIntent().getStringExtra("cardId");
        cardName = getIntent().getStringExtra("cardName");
        updateType = getIntent().getStringExtra("updateType");
        orderBy = getIntent().getStringExtra("orderBy");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * A retry goes back to page 1 and shows loading again, the same way as the first load.
     */
    private void onRetry() {
        binding.stateView.showLoading();
        loadData(true);
    }

    public final void loadData(boolean refresh) {
        // The comparison is exact; TextUtils.equals also accepts a null updateType and returns
        // false.
        if (TextUtils.equals(updateType, "手动更新")) {
            loadManualUpdate(pageId, cardId, refresh);
        } else {
            loadPageData(refresh);
        }
    }

    /**
     * 手动更新数据
     *
     * @param pageId  页面ID
     * @param cardId  卡片ID
     * @param refresh 是否刷新
     */
    public final void loadManualUpdate(String pageId, String cardId, boolean refresh) {
        // pageNum is shared by both loaders; a refresh resets it to 1 and load-more
        // pre-increments; a failed load-more steps it back (showPageResult).
        if (refresh) pageNum = 1;
        else pageNum++;
        // Requests pages of 10 items. Unlike loadPageData, this path ends paging only through the
        // status callback, not by the size of the list.
        viewModel.loadManualUpdateContents(
            pageId,
            cardId,
            null,
            null,
            pageNum,
            10,
            bindUntilEvent(ActivityEvent.DESTROY),
            new EmptyConsumer<Pair<Boolean, String>>() {
                @Override
                public void accept(Pair<Boolean, String> booleanStringPair) {
                    // Both finish calls are made, because the callback does not know which gesture
                    // started the request.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showPageResult(booleanStringPair, refresh);
                }
            },
            new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                @Override
                public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list) throws Exception {
                    binding.stateView.showContent();
                    if (refresh) {
                        binding.refreshLayout.finishRefresh();
                        // A refresh replaces the whole list through submitList; load-more appends
                        // through addItems.
                        adapter.submitList(list);
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        adapter.addItems(list);
                    }
                }
            }
        );
    }

    /**
     * first true means the request failed. first false means there was no data, and second carries
     * the message to show in either case.
     */
    public final void showPageResult(Pair<Boolean, String> booleanStringPair, boolean refresh) {
        if (booleanStringPair.first) {
            // 失败
            if (refresh) binding.stateView.showError(booleanStringPair.second);
            else pageNum--;
        } else {
            if (refresh) {
                // An empty first page replaces the whole screen with the empty view and its
                // message.
                binding.stateView.showEmpty(booleanStringPair.second);
            } else {
                // On load-more, no data means the end of the list: the footer switches to
                // no-more-data and stays below the last item.
                adapter.addItems(new ArrayList<>());
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            }
        }
    }

    /**
     * 分页接口加载数据
     *
     * @param refresh 是否刷新
     */
    public final void loadPageData(boolean refresh) {
        if (refresh) pageNum = 1;
        else pageNum++;
        // Same callbacks as loadManualUpdate, but paged through loadPackageMore with orderBy
        // passed last.
        viewModel.loadPackageMore(
            pageNum,
            bindUntilEvent(ActivityEvent.DESTROY),
            new EmptyConsumer<Pair<Boolean, String>>() {
                @Override
                public void accept(Pair<Boolean, String> booleanStringPair) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    if (booleanStringPair.first) {
                        // 失败
                        if (refresh) binding.stateView.showError(booleanStringPair.second);
                        else pageNum--;
                    } else {
                        if (refresh) {
                            binding.stateView.showEmpty(booleanStringPair.second);
                        } else {
                            adapter.addItems(new ArrayList<>());
                            binding.refreshLayout.setNoMoreData(true);
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                        }
                    }
                }
            },
            new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                @Override
                public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list) throws Exception {
                    binding.stateView.showContent();
                    if (refresh) {
                        binding.refreshLayout.finishRefresh();
                        adapter.submitList(list);
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        adapter.addItems(list);
                    }
                    // A short page ends paging. For example, 7 items set no-more-data, while a
                    // full 10 keeps load-more on; an exact multiple of 10 needs one more request
                    // that comes back empty.
                    boolean noMore = list.size() < 10;
                    binding.refreshLayout.setNoMoreData(noMore);
                    binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(noMore);
                }
            },
            orderBy
        );
    }

    @Override
    public void initViews() {
        // Every loader uses viewModel, so it must be assigned here before loadData runs.
        viewModel = getViewModel(HomeBaseViewModel.class);
    }

    /**
     * 启动全部内容包列表页面
     */
    public static void start(
        Context context,
        String pageId,
        String cardId,
        String cardName,
        String updateType,
        String orderBy
    ) {
        // These extra keys must match the ones readIntentParams reads.
        Intent intent = new Intent(context, AllPackageActivity.class);
        intent.putExtra("pageId", pageId);
        intent.putExtra("cardId", cardId);
        intent.putExtra("cardName", cardName);
        intent.putExtra("updateType", updateType);
        intent.putExtra("orderBy", orderBy);
        context.startActivity(intent);
    }

    public static class PackageLoadingFooter extends KltLoadingFooter {

        public PackageLoadingFooter(Context context) {
            super(context);
            // Replaces the footer's hint resource with the home no-more-data string.
            this.hintResId = StringResources.home_footer_no_more_data;
        }

    }
}
