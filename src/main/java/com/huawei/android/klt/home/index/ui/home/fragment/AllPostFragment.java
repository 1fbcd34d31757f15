/*
 * Lists posts for one board or content kind, with time, sort and special-status filters above a
 * paged vertical list. onViewCreated reads the arguments from newInstance, then runs initFilters,
 * initPostList and initListeners in that order, and the last of these starts the first load. Every
 * load passes through refreshPosts to loadPosts. loadPosts builds the query from the three current
 * FilterItem values, the board id and the selected category, then calls
 * HomeBaseViewModel.loadPostMore with two callbacks: one receives a Boolean-and-message pair, the
 * other the rows. A single FilterPopup serves all three filter buttons and is refilled each time
 * it opens, while a cover view fades in under it and fades out when it closes.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.data.tree.DataTree;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.TemplateCategoryBean;
import com.huawei.android.klt.home.databinding.HomeFragmentAllPostBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeConditionFilterDownAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomePostAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.network.EmptyConsumer;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import app.resources.ColorIds;
import app.resources.StringResources;
import home.popup.FilterPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllPostFragment extends BaseMvvmFragment {

    public HomeFragmentAllPostBinding binding;
    /**
     * Passed to the post adapter in initPostList; it plays no part in the query.
     */
    public ArrayList<HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean> postValueLabelBeans;
    /**
     * Becomes the board id in the query when no plateItem is given and its value is not "all".
     */
    public String contentType;
    /**
     * A single content kind. When it is set, only this kind is queried, the special filter is
     * shown, and its value decides which special options are offered. When it is empty, contents
     * is queried instead.
     */
    public String content;
    public ArrayList<String> contents;
    /**
     * When present, its moduleId is the board id for the query, ahead of contentType, and it is
     * also handed to the adapter.
     */
    public HomePageBean.DataBean.PageDetailsBean plateItem;
    /**
     * If its selectTree has data, that node's id becomes the single category label in the query.
     */
    public HomePlateAdapter.PlateStatus plateStatus;
    public HomeBaseViewModel viewModel;

    public HomePostAdapter postAdapter;

    public FilterPopup postFilterPopup;
    /**
     * Each FilterItem pairs the value sent in the query with its display text. The defaults are
     * posts from the last month, the publish-order sort option with an empty value, and the "all"
     * special option with an empty value.
     */
    public HomeConditionFilterDownAdapter.FilterItem timeFilter = new HomeConditionFilterDownAdapter.FilterItem("month",
            ResourceStrings.getString(StringResources.home_post_filter_time_month));
    public HomeConditionFilterDownAdapter.FilterItem sortFilter = new HomeConditionFilterDownAdapter.FilterItem("",
            ResourceStrings.getString(StringResources.home_post_filter_sort_publish));
    public HomeConditionFilterDownAdapter.FilterItem specialFilter = new HomeConditionFilterDownAdapter.FilterItem("",
            ResourceStrings.getString(StringResources.home_post_filter_special_all));

    /**
     * The page most recently requested; a first load sets it to 1.
     */
    public int pageIndex = 1;

    public static AllPostFragment newInstance(ArrayList<HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean> postValueLabelBeans,
                                              String type, String content, ArrayList<String> contents, HomePageBean.DataBean.PageDetailsBean plateItem,
                                              HomePlateAdapter.PlateStatus plateStatus) {
        // All six values travel in the arguments bundle, and onViewCreated reads them back with
        // the same keys and casts.
        Bundle bundle = new Bundle();
        bundle.putSerializable("postValueLabelBeans", postValueLabelBeans);
        bundle.putString("contentType", type);
        bundle.putString("content", content);
        bundle.putSerializable("contents", contents);
        bundle.putSerializable("plateItem", plateItem);
        bundle.putSerializable("plateStatus", plateStatus);
        AllPostFragment allPostFragment = new AllPostFragment();
        allPostFragment.setArguments(bundle);
        return allPostFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentAllPostBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the bundle set by newInstance, and each key is read back as the type it was
        // stored with.
        postValueLabelBeans = (ArrayList<HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean>) getArguments().getSerializable("postValueLabelBeans");
        contentType = getArguments().getString("contentType");
        content = getArguments().getString("content");
        contents = (ArrayList<String>) getArguments().getSerializable("contents");
        plateItem = (HomePageBean.DataBean.PageDetailsBean) getArguments().getSerializable("plateItem");
        plateStatus = (HomePlateAdapter.PlateStatus) getArguments().getSerializable("plateStatus");

        // init filter
        initFilters();
        // init post list
        initPostList();
        // init listener
        initListeners();
    }

    @Override
    public void initViews() {
        // loadPosts relies on viewModel being set here before initListeners triggers the first
        // load.
        viewModel = getViewModel(HomeBaseViewModel.class);
    }

    public final void initPostList() {
        postAdapter = new HomePostAdapter(false, false);
        postAdapter.setPageDetails(plateItem);
        binding.recyclerPost.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decoration adds spacing only, since its color is transparent: 12dp between items, a
        // 12dp top margin, a 20dp bottom margin and 16dp side padding.
        binding.recyclerPost.addItemDecoration(
                new VerticalDecoration().setDividerHeight(DensityUtils.dp2px(12f))
                        .setTopMargin(DensityUtils.dp2px(12f))
                        .setSidePadding(DensityUtils.dp2px(16f))
                        .setColor(getContext().getColor(ColorIds.host_transparent))
                        .setBottomMargin(DensityUtils.dp2px(20f)));
        binding.recyclerPost.setAdapter(postAdapter);
        postAdapter.setPostValueLabels(postValueLabelBeans);
    }

    public final void initFilters() {
        // The popup is created once and reused by all three filters. Its dismiss listener fades
        // the cover out, whatever closed the popup.
        if (postFilterPopup == null) {
            postFilterPopup = new FilterPopup(getContext());
            postFilterPopup.setOnDismissListener(this::dismissMask);
        }
        // Each button shows the text of its current FilterItem.
        binding.tvFilterTime.setText(timeFilter.getText());
        binding.tvFilterTime.setOnClickListener(this::showTimeFilter);

        binding.tvFilterMost.setText(sortFilter.getText());
        binding.tvFilterMost.setOnClickListener(this::showSortFilter);

        binding.tvFilterSpecial.setText(specialFilter.getText());
        binding.tvFilterSpecial.setOnClickListener(this::showSpecialFilter);

        // The special options depend on content, so this button is hidden when content is empty
        // and contents is queried instead.
        if (TextUtils.isEmpty(content)) {
            binding.tvFilterTime.setVisibility(View.VISIBLE);
            binding.tvFilterMost.setVisibility(View.VISIBLE);
            binding.tvFilterSpecial.setVisibility(View.GONE);
        } else {
            binding.tvFilterTime.setVisibility(View.VISIBLE);
            binding.tvFilterMost.setVisibility(View.VISIBLE);
            binding.tvFilterSpecial.setVisibility(View.VISIBLE);
        }
    }

    public final void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.loadingView.setRetryListener(this::onRetry);

        // Starts loading the first page once the listeners are in place; showLoading covers the
        // list until one of the callbacks replaces it.
        refreshPosts(true);
        binding.loadingView.showLoading();
    }

    /**
     * Clears the popup's selected-button state and fades the cover from 0.7 to 0 over 100ms. The
     * cover is hidden only when the animation ends, so the fade is not cut short.
     */
    private void dismissMask() {
        postFilterPopup.clearSelection();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0.7f, 0f);
        animator.setDuration(100);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.vCover.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Tapping the button while the popup is open just closes it. Otherwise the popup is refilled
     * with five time ranges, the current timeFilter is marked, and the popup opens under the
     * filter bar.
     */
    private void showTimeFilter(View view) {
        if (!postFilterPopup.isShowing()) {
            List<HomeConditionFilterDownAdapter.FilterItem> filterItems = new ArrayList<>();
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("all", getString(StringResources.home_post_filter_all_date)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("day", getString(StringResources.home_post_filter_time_day)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("week", getString(StringResources.home_post_filter_time_week)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("month", getString(StringResources.home_post_filter_time_month)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("year", getString(StringResources.home_post_filter_time_year)));
            postFilterPopup.updateItems(filterItems, timeFilter);
            postFilterPopup.setItemClickListener(this::onTimeSelected);
            postFilterPopup.setSelectedView(view);
            // Anchored under the whole filter bar rather than the tapped button, so all three
            // lists drop from the same place; setSelectedView marks which button is active.
            postFilterPopup.showAsDropDown(binding.layoutFilter);

            // The cover is made visible, then fades to 0.7 over 300ms after a 100ms delay.
            binding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0f, 0.7f);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100);
            animator.start();
        } else {
            postFilterPopup.dismiss();
        }
    }

    /**
     * Choosing a time range reloads from page 1 and shows the full loading view while the new list
     * arrives.
     */
    private void onTimeSelected(View view, HomeConditionFilterDownAdapter.FilterItem item) {
        timeFilter = item;
        binding.tvFilterTime.setText(item.getText());
        this.refreshPosts(true);
        binding.loadingView.showLoading();
    }

    /**
     * Uses the same open and close toggle as the time filter, here with five sort orders; the
     * option with an empty value carries the publish-order text and is the default.
     */
    private void showSortFilter(View view) {
        if (!postFilterPopup.isShowing()) {
            List<HomeConditionFilterDownAdapter.FilterItem> filterItems = new ArrayList<>();
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("", getString(StringResources.home_post_filter_sort_publish)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("newCommentTime", getString(StringResources.home_post_filter_sort_newest_comment)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("commentCount", getString(StringResources.home_post_filter_sort_most_comment)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("viewCount", getString(StringResources.home_post_filter_sort_most_view)));
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("like_count", getString(StringResources.home_post_filter_sort_most_agree)));
            postFilterPopup.updateItems(filterItems, sortFilter);
            postFilterPopup.setItemClickListener(this::onSortSelected);
            postFilterPopup.setSelectedView(view);
            postFilterPopup.showAsDropDown(binding.layoutFilter);

            binding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0f, 0.7f);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100);
            animator.start();
        } else {
            postFilterPopup.dismiss();
        }
    }

    /**
     * Stores the choice, so later pages, refreshes and retries keep the same order.
     */
    private void onSortSelected(View view, HomeConditionFilterDownAdapter.FilterItem item) {
        sortFilter = item;
        binding.tvFilterMost.setText(item.getText());
        this.refreshPosts(true);
        binding.loadingView.showLoading();
    }

    /**
     * The options depend on content. "discuss", "qa", "vote" and "activity" each add their own
     * statuses after "all", and any other content offers only "all". The same value can mean a
     * different status for each kind: "1" is essence for "discuss", resolved for "qa" and ongoing
     * for "vote" and "activity".
     */
    private void showSpecialFilter(View view) {
        if (!postFilterPopup.isShowing()) {
            List<HomeConditionFilterDownAdapter.FilterItem> filterItems = new ArrayList<>();
            filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("", getString(StringResources.home_post_filter_special_all)));
            if (TextUtils.equals(content, "discuss")) {
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("1", getString(StringResources.home_post_filter_special_essence)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("myPost", getString(StringResources.home_post_filter_special_mypost)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("myComment", getString(StringResources.home_post_filter_special_mycomment)));
            } else if (TextUtils.equals(content, "qa")) {
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("1", getString(StringResources.home_post_filter_special_resolved)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("0", getString(StringResources.home_post_filter_special_unresolved)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("myPost", getString(StringResources.home_post_filter_special_mypost)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("myComment", getString(StringResources.home_post_filter_special_mycomment)));
            } else if (TextUtils.equals(content, "vote")) {
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("1", getString(StringResources.home_post_filter_special_going)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("0", getString(StringResources.home_post_filter_special_end)));
            } else if (TextUtils.equals(content, "activity")) {
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("0", getString(StringResources.home_post_filter_special_unstarted)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("1", getString(StringResources.home_post_filter_special_going)));
                filterItems.add(new HomeConditionFilterDownAdapter.FilterItem("2", getString(StringResources.home_post_filter_special_end)));
            }
            postFilterPopup.updateItems(filterItems, specialFilter);
            postFilterPopup.setItemClickListener(this::onSpecialSelected);
            postFilterPopup.setSelectedView(view);
            postFilterPopup.showAsDropDown(binding.layoutFilter);

            binding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0f, 0.7f);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100);
            animator.start();
        } else {
            postFilterPopup.dismiss();
        }
    }

    /**
     * Updates the button text and reloads from page 1 with the new status.
     */
    private void onSpecialSelected(View view, HomeConditionFilterDownAdapter.FilterItem item) {
        specialFilter = item;
        binding.tvFilterSpecial.setText(item.getText());
        this.refreshPosts(true);
        binding.loadingView.showLoading();
    }

    /**
     * Sends one request for a page of 10 posts built from the current filters. isFirstLoad true
     * replaces the list, and false appends to it.
     */
    public final void loadPosts(boolean isFirstLoad) {
        // pageIndex rises before the request; a failed load-more lowers it again, so the same
        // page is asked for next time.
        if (isFirstLoad) {
            pageIndex = 1;
        } else {
            ++pageIndex;
        }
        // The board id is plateItem's moduleId if plateItem is given, otherwise contentType unless
        // it is "all", otherwise null.
        String plateId = null;
        if (plateItem != null) {
            plateId = plateItem.moduleId;
        } else if (!TextUtils.equals(contentType, "all")) {
            // 非全部
            plateId = contentType;
        }
        // 已选版块
        List<String> labels = new ArrayList<>();
        // At most one label is sent: the id of the selected category node, if the tree and its
        // data both exist.
        if (plateStatus != null) {
            DataTree<TemplateCategoryBean.Category> selectTree = plateStatus.selectTree;
            if (selectTree != null && selectTree.getData() != null) {
                labels.add(selectTree.getData().id);
            }
        }
        // When content is empty the whole contents list is queried; otherwise a one-item list
        // holding content is queried.
        viewModel.loadPostMore(timeFilter.getValue(), 10, pageIndex,
                TextUtils.isEmpty(content) ? contents : Collections.singletonList(content),
                sortFilter.getValue(),
                // 精华，已解决，投票中
                specialFilter.getValue(),
                plateId,
                labels,
                bindUntilEvent(FragmentEvent.DESTROY), new EmptyConsumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> result) {
                        // Both spinners are closed, whichever kind of load this was.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // first true is a failed request (HomeBaseViewModel.onPostError)
                        if (result.first && !isFirstLoad) {
                            pageIndex--;
                        }
                        // isFirstLoad is passed on as showResult's isRefresh.
                        showResult(result, isFirstLoad);
                    }
                }, new EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
                    @Override
                    public void accept(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> postBeans) throws Exception {
                        // Rows have arrived, so the loading view gives way to the list. A first
                        // load swaps in the whole list, while a later page is appended to it.
                        binding.loadingView.showNormal();
                        if (isFirstLoad) {
                            binding.refreshLayout.finishRefresh();
                            postAdapter.submitList(postBeans);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            postAdapter.addItems(postBeans);
                        }
                        // Re-enables load-more after every successful page, including a refresh
                        // that follows an end-of-list state.
                        binding.refreshLayout.setNoMoreData(false);
                    }
                });
    }

    /**
     * When first is true, only a first load or refresh shows second as the empty message, and a
     * load-more shows nothing. When first is false, a first load shows second as an error, while a
     * load-more ends the spinner and turns off further load-more.
     */
    public final void showResult(Pair<Boolean, String> result, boolean isRefresh) {
        if (result.first) {
            if (isRefresh) {
                binding.loadingView.showEmptyMessage(result.second);
            }
        } else {
            if (isRefresh) {
                binding.loadingView.showErrorMessage(result.second);
            } else {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * A retry from the error view shows the loading view and reloads page 1 with the current
     * filters.
     */
    private void onRetry() {
        binding.loadingView.showLoading();
        this.refreshPosts(true);
    }

    /**
     * Pull-to-refresh restarts at page 1 and keeps the current list visible under the pull
     * spinner, without the full loading view.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.refreshPosts(true);
    }

    /**
     * Load-more requests pageIndex + 1 through loadPosts.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshPosts(false);
    }

    /**
     * The single entry point for every load trigger; it passes straight through to loadPosts.
     */
    public final void refreshPosts(boolean isFirstLoad) {
        this.loadPosts(isFirstLoad);
    }
}
