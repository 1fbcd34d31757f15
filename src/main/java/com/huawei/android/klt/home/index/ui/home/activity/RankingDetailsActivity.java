/*
 * Lists one ranking in full, either from a list passed in the Intent or fetched from the server in
 * pages of 20. The ranking_type extra chooses which of the bean's three names and apis pick
 * returns. load asks HomeBaseViewModel for a page, and show merges the answer into the adapter,
 * numbering the rows by position. page holds the last page received and moves only on success, so
 * pull to refresh restarts at 1 and load more asks for page + 1.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.databinding.ActivityRankingDetailsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.network.EmptyConsumer;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole list of one ranking of a ranking card ("more" on a custom ranking): its name as
 * title, its entries page by page from the card's ranking api, ranked one after another.
 */
public class RankingDetailsActivity extends BaseMvvmActivity {
    /**
     * Also serves as the end-of-list test: a page shorter than this turns load more off.
     */
    public static final int PAGE_SIZE = 20;

    public ActivityRankingDetailsBinding binding;
    public HomeBaseViewModel viewModel;
    public RankingListAdapter adapter = new RankingListAdapter();
    public HomePageBean.DataBean.PageDetailsBean rankingBean;
    public HomePageBean.DataBean.PageDetailsBean plateItem;
    public int rankingType;
    public int page = 1;

    @Override
    public void initViewModel() {
        viewModel = getViewModel(HomeBaseViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankingDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        rankingType = getIntent().getIntExtra("ranking_type", 0);
        rankingBean = (HomePageBean.DataBean.PageDetailsBean) getIntent().getSerializableExtra("ranking_bean");
        plateItem = (HomePageBean.DataBean.PageDetailsBean) getIntent().getSerializableExtra("ranking_plate_item");
        // A missing bean is replaced by an empty one so that the field reads in pick, orderBy and
        // load do not fail on null.
        if (rankingBean == null) {
            rankingBean = new HomePageBean.DataBean.PageDetailsBean();
        }
        binding.titleBar.getCenterTextView().setText(pick(rankingBean.rankingName1, rankingBean.rankingName2, rankingBean.rankingName3));
        binding.tvFilterOrder.setText(orderBy());
        // With no morePageOrder entry, orderBy is empty and the filter label is hidden.
        binding.tvFilterOrder.setVisibility(TextUtils.isEmpty(orderBy()) ? View.GONE : View.VISIBLE);
        binding.rvPlate.setVisibility(View.GONE);
        binding.vCover.setVisibility(View.GONE);
        binding.recyclerRanking.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRanking.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(layout -> load(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(layout -> load(false));
        // A passed list is shown as page 1 without a request, so a later load more asks for page
        // 2.
        List<RankingBean.Data> passed = (List<RankingBean.Data>) getIntent().getSerializableExtra("ranking_list_data");
        if (passed != null) {
            show(passed, true);
        } else {
            binding.loadingView.showLoading();
            load(true);
        }
    }

    /**
     * Type 0 gives the first value, 1 the second, and any other type, such as 2, the third.
     */
    public final String pick(String first, String second, String third) {
        return rankingType == 0 ? first : rankingType == 1 ? second : third;
    }

    public final String orderBy() {
        List<String> order = rankingBean.morePageOrder;
        return order == null || order.isEmpty() ? "" : order.get(0);
    }

    public final void load(boolean refresh) {
        // Refresh always asks for page 1; after pages 1 and 2 have arrived, load more asks for
        // page 3.
        int next = refresh ? 1 : page + 1;
        String moduleId = plateItem == null ? "" : plateItem.moduleId;
        String labelId = plateItem == null ? "" : plateItem.labelId;
        viewModel.loadCustomRanking(orderBy(), pick(rankingBean.api1, rankingBean.api2, rankingBean.api3), moduleId, labelId,
                next, PAGE_SIZE, bindUntilEvent(ActivityEvent.DESTROY), new EmptyConsumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> error) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        if (refresh) {
                            // Only a failed refresh shows the error in the state view; a failed
                            // load more just stops the footer and keeps the rows.
                            binding.loadingView.showErrorMessage(error.second);
                        }
                    }
                }, new EmptyConsumer<List<RankingBean.Data>>() {
                    @Override
                    public void accept(List<RankingBean.Data> list) {
                        // page advances only here, so a failed load more retries the same page
                        // next time.
                        page = next;
                        show(list, refresh);
                    }
                });
    }

    public final void show(List<RankingBean.Data> list, boolean refresh) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A refresh starts from an empty list and load more from a copy of the adapter's rows, and
        // setList receives that new list.
        List<RankingBean.Data> rows = new ArrayList<>(refresh ? new ArrayList<>() : adapter.getData());
        for (RankingBean.Data data : list == null ? new ArrayList<RankingBean.Data>() : list) {
            // Rank is the row's position counted from 1: with 20 rows already shown, the next
            // page's first entry becomes 21.
            data.number = rows.size() + 1;
            rows.add(data);
        }
        adapter.setList(rows);
        // Load more stays on only when a full page came back; a null or shorter list ends paging.
        binding.smartRefreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
        // Emptiness is judged on all rows, so an empty load more after earlier pages still shows
        // the list.
        if (rows.isEmpty()) {
            binding.loadingView.showEmpty();
        } else {
            binding.loadingView.showNormal();
        }
    }

    /**
     * One row per entry: its rank and its name.
     */
    public static class RankingListAdapter extends BaseQuickAdapter<RankingBean.Data, BaseViewHolder> {
        public RankingListAdapter() {
            super(LayoutIds.home_ranking_item_normal);
        }

        @Override
        public void convert(BaseViewHolder holder, RankingBean.Data item) {
            holder.setText(ViewIds.tv_ranking_number, String.valueOf(item.number));
            holder.setText(ViewIds.tv_title, item.name == null ? "" : item.name);
        }
    }
}
