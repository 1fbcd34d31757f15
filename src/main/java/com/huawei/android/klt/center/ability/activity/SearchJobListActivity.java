/*
 * Shows a paged list of positions with a recommended-jobs card above it, inside a pull-to-refresh
 * layout. onCreate builds the list and listeners, then calls refreshList(true). Pull-to-refresh,
 * load-more and error retry all call SearchJobViewModel. isRefresh records whether the last
 * request was a refresh, so the positionList observer knows whether to clear the rows before
 * appending. The state and hasMore observers drive the loading view and end the refresh and
 * load-more animations.
 */
package com.huawei.android.klt.center.ability.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.center.CenterDimens;
import com.huawei.android.klt.center.ability.adapter.MoreJobListAdapter;
import com.huawei.android.klt.center.ability.viewmodel.SearchJobViewModel;
import com.huawei.android.klt.center.bean.PositionListBean;
import com.huawei.android.klt.center.databinding.ActivityCenterSearchJobBinding;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchJobListActivity extends BaseMvvmActivity {
    public ActivityCenterSearchJobBinding binding;
    public SearchJobViewModel viewModel;
    public MoreJobListAdapter adapter;
    // True while a refresh is in progress, so the next result replaces the list.
    public boolean isRefresh = false;

    public final void loadMoreList() {
        SearchJobViewModel model = this.viewModel;
        if (model != null) {
            // Cleared before requesting, so the next page is appended to the existing rows.
            this.isRefresh = false;
            model.loadNextPage();
        }
    }

    public final void onStateChanged(SimpleStateView.State state) {
        // Every state change ends the refresh animation, so an error also stops the spinner.
        this.binding.refresh_layout.finishRefresh();
        if (state == SimpleStateView.State.NORMAL) {
            this.binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            this.binding.loadingView.showEmpty();
        } else if (state == SimpleStateView.State.LOADING) {
            this.binding.loadingView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            this.binding.loadingView.showError();
        }
    }

    public final void refreshList(boolean showLoading) {
        SearchJobViewModel model = this.viewModel;
        if (model != null) {
            // Set before requesting, so the first page of results replaces the old rows.
            this.isRefresh = true;
            model.refresh(showLoading);
        }
    }

    public final void onLoadFinished(boolean hasMore) {
        this.binding.refresh_layout.finishRefresh();
        // The last argument is !hasMore, so hasMore false passes true and marks that no further
        // page follows.
        this.binding.refresh_layout.finishLoadMore(0, true, !hasMore);
    }

    public final void initView() {
        this.adapter = new MoreJobListAdapter(this, new ArrayList<>());
        int dimensionPixelSize = getResources().getDimensionPixelSize(CenterDimens.center_ability_list_divider_height);
        XVerticalDecoration xVerticalDecoration = new XVerticalDecoration();
        xVerticalDecoration.setDividerHeight(dimensionPixelSize);
        xVerticalDecoration.setColor(Color.TRANSPARENT);
        this.binding.rcv_more_job.addItemDecoration(xVerticalDecoration);
        this.binding.rcv_more_job.setAdapter(this.adapter);
        this.binding.rcv_more_job.canScrollVertically(0);
    }

    public final void initListener() {
        this.binding.refresh_layout.setEnableRefresh(true);
        this.binding.refresh_layout.setEnableLoadMore(true);
        // Pull-to-refresh passes false, because the layout shows its own indicator. Retry and the
        // first load pass true so the loading view is shown.
        this.binding.refresh_layout.setOnRefreshListener(layout -> refreshList(false));
        this.binding.refresh_layout.setOnLoadMoreListener(layout -> loadMoreList());
        this.binding.loadingView.setRetryListener(() -> refreshList(true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityCenterSearchJobBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initView();
        initListener();
        refreshList(true);
    }

    @Override
    public void initViewModel() {
        this.viewModel = createViewModel(SearchJobViewModel.class);
        this.viewModel.state.observe(this, this::onStateChanged);
        this.viewModel.hasMore.observe(this, this::onLoadFinished);
        this.viewModel.positionList.observe(this, positionListBean -> {
            if (positionListBean != null) {
                PositionListBean.DataBean data = positionListBean.data;
                if (data != null) {
                    List<PositionListBean.DataBean.RecommendListBean> recommendList = data.recommendList;
                    if (recommendList != null) {
                        // The recommended card appears only for a non-empty list. The "current"
                        // name comes from the first recommended entry and is left unchanged when
                        // that name is empty.
                        if (recommendList.size() > 0) {
                            this.binding.tv_recommend.setVisibility(View.VISIBLE);
                            this.binding.ll_recommend.setVisibility(View.VISIBLE);
                            this.binding.card_recommended.showRecommendJobs(this, positionListBean);
                            String positionName = positionListBean.data.recommendList.get(0).positionName;
                            if (!TextUtils.isEmpty(positionName)) {
                                this.binding.tv_current_name.setText(positionName);
                            }
                        }
                        // Reached only when recommendList is non-null, so a response without it
                        // adds no position rows.
                        PositionListBean.DataBean.PositionsResDtoBean positionsResDto = positionListBean.data.positionsResDto;
                        if (positionsResDto != null && positionsResDto.records != null) {
                            // A refresh clears the rows before adding the new records; a load-more
                            // only appends.
                            if (this.isRefresh) {
                                this.adapter.clearRecords();
                            }
                            this.adapter.addRecords(positionListBean.data.positionsResDto.records);
                        }
                    }
                }
            }
        });
    }
}
