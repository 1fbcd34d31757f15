/*
 * Shows a paged list of live sessions inside a host activity, borrowing that activity's
 * LiveViewModel and, for the search host, its keyword. newInstance stores a status and a page tag
 * in the arguments. onCreateView inflates the layout, and initView wires the adapter, the refresh
 * layout and the retry view; every onResume reloads the first page. loadData requests ten records
 * per page and either replaces or appends the adapter contents, and it also posts four summary
 * counts to the view model's onlineUserIds. bindItem fills each row according to the item's
 * status, and the click handlers open the prepare, detail, create or share screens, each guarded
 * against rapid repeat taps.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.GetUserLiveListResult;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.databinding.LayoutLiveListItemBinding;
import com.huawei.android.klt.live.databinding.LiveFragmentLlistBinding;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.ui.activity.LiveCreateActivity;
import com.huawei.android.klt.live.ui.activity.LiveDetailActivity;
import com.huawei.android.klt.live.ui.activity.LiveMineActivity;
import com.huawei.android.klt.live.ui.activity.LivePrepareActivity;
import com.huawei.android.klt.live.ui.activity.LiveSearchActivity;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.util.DisplayUtils;
import app.util.DateTimeUtils;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.util.ClickUtils;
import app.image.ImageLoaderHub;
import app.network.EmptyObserver;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.animation.StringResources;
import d.g.a.b.live.ui.LiveShareManager;

import java.util.Arrays;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bumptech.glide.Glide;

/**
 * 直播列表
 */
public class LiveListFragment extends BaseMvvmFragment {
    /**
     * tag
     */
    public static final String TAG = LiveListFragment.class.getSimpleName();
    /**
     * 布局
     */
    public LiveFragmentLlistBinding binding;
    /**
     * viewModel
     */
    public LiveViewModel viewModel;
    /**
     * Row adapter created in initView; bindItem fills each row, submitList replaces its contents
     * and appendData extends them.
     */
    public BaseKltAdapter<LiveDetailResult> adapter;
    /**
     * 1-based page index sent with each request; it is reset to 1 on refresh and incremented
     * before each load-more request.
     */
    public int pageNum = 1;
    /**
     * Copied from the "page" argument; only the value "mine" changes which empty message
     * showEmptyView picks.
     */
    public String page;

    /**
     * 直播状态
     */
    public String status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // initView must run after inflation because it reads binding; the empty view then shows
        // its loading state until the first response arrives.
        binding = LiveFragmentLlistBinding.inflate(inflater);
        initView();
        binding.ssvEmpty.setVisibility(View.VISIBLE);
        binding.ssvEmpty.showLoading();
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // The view model is taken from the host activity, so the list shares its state; under any
        // other host it stays null and loadData sends no request.
        if (getActivity() instanceof LiveMineActivity) {
            viewModel = ((LiveMineActivity) getActivity()).viewModel;
        } else if (getActivity() instanceof LiveSearchActivity) {
            viewModel = ((LiveSearchActivity) getActivity()).viewModel;
        }
    }

    /**
     * Only the search host supplies a keyword; under other hosts an empty keyword is sent.
     */
    public String getSearchKeyword() {
        if (getActivity() instanceof LiveSearchActivity) {
            return ((LiveSearchActivity) getActivity()).keyword;
        } else {
            return "";
        }
    }

    /**
     * Loads one page of ten items: isRefresh true resets to page 1 and replaces the list, false
     * moves to the next page and appends to it. For example, after two load-more calls pageNum is
     * 3, and a following refresh sets it back to 1.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        if (viewModel == null) {
            return;
        }
        // The subscription is bound to the DESTROY event, so its callbacks stop once the fragment
        // is destroyed.
        viewModel.requestUserLiveList(status, getSearchKeyword(), pageNum, 10, this.bindUntilEvent(FragmentEvent.DESTROY),
            new EmptyObserver<LiveResp<GetUserLiveListResult>>() {
                // Each request gets a new observer, so this starts at 0 and is set only in onNext;
                // an error with no earlier onNext passes 0 to showEmptyView.
                public int total;

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    // Both indicators are finished because the same observer serves refresh and
                    // load-more requests.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Zeroes the four summary counts so that observers of onlineUserIds do not
                    // keep the numbers from an earlier response after a failure.
                    viewModel.onlineUserIds.postValue(Arrays.asList(0, 0, 0, 0));
                    // A failed load-more keeps the current rows; only a failed refresh switches to
                    // the empty view.
                    if (isRefresh) {
                        showEmptyView(total);
                    }
                }

                @Override
                public void onNext(@NonNull LiveResp<GetUserLiveListResult> liveRespPage) {
                    // A response counts as success only if it is non-null, has resultCode 20000
                    // and carries a non-empty record list; an empty list from a successful call
                    // takes the else branches.
                    boolean isSuccess = liveRespPage != null && liveRespPage.data != null
                        && liveRespPage.data.listPage != null && liveRespPage.data.listPage.records != null
                        && !liveRespPage.data.listPage.records.isEmpty() && liveRespPage.resultCode == 20000;
                    if (isSuccess) {
                        total = liveRespPage.data.all;
                        binding.ssvEmpty.setVisibility(View.GONE);
                        // A full page keeps paging open: 10 records enable load-more, while 7
                        // disable it so the next pull-up is not offered.
                        binding.refreshLayout.setEnableLoadMore(liveRespPage.data.listPage.records.size() >= 10);
                        if (isRefresh) {
                            // Four counts in a fixed order: all, not started plus beginning,
                            // ongoing, ended. With all 9, notStart 1, beginning 2, ongoing 4 and
                            // ended 2, the list is [9, 3, 4, 2].
                            viewModel.onlineUserIds.postValue(Arrays.asList(
                                liveRespPage.data.all,
                                liveRespPage.data.notStart + liveRespPage.data.beginning,
                                liveRespPage.data.ongoing,
                                liveRespPage.data.ended));
                            binding.refreshLayout.finishRefresh();
                            adapter.submitList(liveRespPage.data.listPage.records);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            adapter.appendData(liveRespPage.data.listPage.records);
                        }
                    } else if (isRefresh) {
                        if (liveRespPage.data != null) {
                            total = liveRespPage.data.all;
                            viewModel.onlineUserIds.postValue(Arrays.asList(
                                liveRespPage.data.all,
                                liveRespPage.data.notStart + liveRespPage.data.beginning,
                                liveRespPage.data.ongoing,
                                liveRespPage.data.ended));
                        } else {
                            // Without data every count is zero, which on the mine page also
                            // selects the ongoing-empty message.
                            total = 0;
                            viewModel.onlineUserIds.postValue(Arrays.asList(0, 0, 0, 0));
                        }
                        binding.refreshLayout.finishRefresh();
                        showEmptyView(total);
                    } else {
                        // A load-more that returns nothing leaves the rows and the load-more
                        // switch as they are.
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            });
    }

    /**
     * Reads the arguments and wires the list, the refresh layout and the retry view; onCreateView
     * calls it each time the view is created.
     */
    public final void initView() {

        if (this.getArguments() != null) {
            status = this.getArguments().getString("status");
            page = this.getArguments().getString("page");
        }
        // The value "all" is sent to the request as an empty status string.
        if (TextUtils.equals("all", status)) {
            status = "";
        }

        adapter = new BaseKltAdapter<>(LayoutResources.layout_live_list_item, this::bindItem);
        // With item animations off, rows are not animated when submitList replaces the whole list
        // on refresh.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getContext().getDrawable(DrawableIds.live_list_divider));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Pull-down goes to onLoadMore, which reloads page 1; pull-up goes to onRefresh, which
        // fetches the next page.
        binding.refreshLayout.setOnRefreshListener(this::onLoadMore);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
        // Load-more stays off until a successful response returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.ssvEmpty.setRetryListener(this::retryLoad);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadData(true);
    }

    private void onRefresh(RefreshLayout layout) {
        loadData(false);
    }

    /**
     * After the user taps retry, puts the empty view back into its loading state and reloads page
     * 1.
     */
    private void retryLoad() {
        binding.ssvEmpty.showLoading();
        loadData(true);
    }

    /**
     * On the mine page, total chooses the message: 0 selects the ongoing-empty text and anything
     * else the other-empty text. Every other page shows the search-empty text.
     */
    public final void showEmptyView(int total) {
        binding.ssvEmpty.setVisibility(View.VISIBLE);
        if (TextUtils.equals(page, "mine")) {
            binding.ssvEmpty.showEmpty(total == 0 ? getString(StringResources.live_mine_list_status_ongoing_empty)
                : getString(StringResources.live_mine_list_status_other_empty));
        } else {
            binding.ssvEmpty.showEmpty(getString(StringResources.live_mine_list_status_search_empty));
        }
    }

    /**
     * Binds one row. Each status branch sets the texts, colours, visibility and listeners it uses,
     * so a reused row view shows the current item. A null item is drawn as not started, with an
     * empty title and date.
     */
    private void bindItem(BaseKltAdapter adapter, BaseKltAdapter.ViewHolder holder, int position, LiveDetailResult data) {
        LayoutLiveListItemBinding binding = LayoutLiveListItemBinding.bind(holder.itemView);
        // Rounds the row corners with an 8 dp radius.
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(getContext(), 8.0F));
        // A null or empty cover is replaced by a fixed fallback path, with the common placeholder
        // set. The image is requested at screen width minus 32 dp by 189 dp.
        ImageLoaderHub.getInstance().fromPath(data != null && data.cover != null && !TextUtils.isEmpty(data.cover) ? data.cover : "http://")
            .placeholder(DrawableIds.common_placeholder).build().context(getContext())
            .size(DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(32), DensityUtils.dpToPx(189))
            .into(binding.backgroundImage);
        binding.dateText.setText(data != null ? DateTimeUtils.formatIsoDate(data.startTime, "yyyy-MM-dd HH:mm") : "");
        binding.titleText.setText(data != null ? data.title : "");
        // Only "ongoing", "ended" and "expiredEnded" have their own branches; any other value, or
        // a null item, is drawn as not started.
        String status = data != null ? data.status : "notStart";
        if (TextUtils.equals(status, "ongoing")) {
            binding.statusText.setText(getString(StringResources.live_detail_status_ongoing));
            binding.statusText.setFillColor(Color.parseColor("#FFFF8F1F"));
            binding.gifImage.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(DrawableIds.live_ic_onging).into(binding.gifImage);
            // This is the only branch where gifImage is visible, and it uses wider start paddings:
            // 60 dp instead of 48 for the count label and 18 dp instead of 7 for the status label.
            binding.reservationText.setPaddingRelative(DisplayUtils.dpToPxRounded(getContext(), 60),
                DisplayUtils.dpToPxRounded(getContext(), 2), DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2));
            binding.statusText.setPaddingRelative(DisplayUtils.dpToPxRounded(getContext(), 18),
                DisplayUtils.dpToPxRounded(getContext(), 2), DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2));
            // An empty viewing count, or the literal "null", is shown as 0; the other two branches
            // apply the same rule to their counts.
            binding.reservationText.setText(getString(StringResources.live_detail_ongoing_view_count,
                data != null && !TextUtils.isEmpty(data.viewingCount) && !TextUtils.equals(data.viewingCount, "null")
                    ? data.viewingCount
                    : 0));
            binding.reservationText.setFillColor(Color.parseColor("#66000000"));
            binding.shareText.setText(getString(StringResources.live_mine_share));
            binding.shareText.setVisibility(View.VISIBLE);
            binding.liveText.setText(getString(StringResources.live_detail_status_ongoing));
            // The live button is disabled here, so a click listener left from an earlier binding
            // of this view does not fire.
            binding.liveText.setEnabled(false);
            binding.liveText.setFillColor(Color.parseColor("#FFCCCCCC"));
            binding.shareText.setOnClickListener(view -> onShareClick(data, binding, view));
            binding.liveText.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(status, "ended") || TextUtils.equals(status, "expiredEnded")) {
            binding.statusText.setText(getString(StringResources.live_detail_status_ended));
            binding.statusText.setFillColor(Color.parseColor("#4D000000"));
            binding.gifImage.setVisibility(View.GONE);
            binding.reservationText.setPaddingRelative(DisplayUtils.dpToPxRounded(getContext(), 48),
                DisplayUtils.dpToPxRounded(getContext(), 2), DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2));
            binding.statusText.setPaddingRelative(DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2), DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2));
            binding.reservationText.setText(getString(StringResources.live_detail_ended_view_count,
                data != null && !TextUtils.isEmpty(data.seenCount) && !TextUtils.equals(data.seenCount, "null")
                    ? data.seenCount
                    : 0));
            binding.reservationText.setFillColor(Color.parseColor("#66000000"));
            binding.shareText.setText(getString(StringResources.live_mine_to_live_once_again));
            binding.shareText.setVisibility(View.VISIBLE);
            binding.liveText.setText(getString(StringResources.live_detail_ended_submit));
            binding.liveText.setEnabled(true);
            binding.liveText.setFillColor(Color.parseColor("#FF0D94FF"));
            binding.shareText.setOnClickListener(view -> onEditClick(binding, data, view));
            binding.liveText.setOnClickListener(v -> {
            });
            binding.liveText.setVisibility(View.GONE);
        } else {
            binding.statusText.setText(getString(StringResources.live_detail_status_not_start));
            binding.statusText.setFillColor(Color.parseColor("#FF0D94FF"));
            binding.gifImage.setVisibility(View.GONE);
            binding.reservationText.setPaddingRelative(DisplayUtils.dpToPxRounded(getContext(), 48),
                DisplayUtils.dpToPxRounded(getContext(), 2), DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2));
            binding.statusText.setPaddingRelative(DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2), DisplayUtils.dpToPxRounded(getContext(), 7),
                DisplayUtils.dpToPxRounded(getContext(), 2));
            binding.reservationText.setText(getString(StringResources.live_detail_not_start_view_count,
                data != null && !TextUtils.isEmpty(data.numberOfReservations) && !TextUtils.equals(data.numberOfReservations, "null")
                    ? data.numberOfReservations
                    : 0));
            binding.reservationText.setFillColor(Color.parseColor("#66000000"));
            binding.shareText.setText(getString(StringResources.live_mine_share));
            binding.shareText.setVisibility(View.VISIBLE);
            binding.liveText.setText(getString(StringResources.live_detail_not_start_submit));
            binding.liveText.setEnabled(true);
            binding.liveText.setFillColor(Color.parseColor("#FF0D94FF"));
            binding.shareText.setOnClickListener(view -> onReplayShareClick(data, binding, view));
            HookOnClickListener.getInstance().setCurrentType("openLive").bindId(binding.liveText, "072007");
            binding.liveText.setOnClickListener(view -> onPrepareLiveClick(data, view));
            binding.liveText.setVisibility(View.VISIBLE);
        }
        HookOnClickListener.getInstance().setCurrentType("openLive").bindId(binding.backgroundImage, "072009");
        binding.backgroundImage.setOnClickListener(v -> onDetailClick(data, v));
        // The status passed on is this item's own status, not the fragment field, and
        // onLiveItemClick uses it to pick the tracking id.
        binding.detailText.setOnClickListener(v -> onLiveItemClick(data, binding, status, v));
    }

    /**
     * Ignores rapid repeat taps, then opens the prepare screen with the item and a "v" orientation
     * extra.
     */
    private void onPrepareLiveClick(LiveDetailResult view, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), LivePrepareActivity.class);
        intent.putExtra("liveDetail", view);
        intent.putExtra("orientation", "v");
        startActivity(intent);
    }

    private void onLiveItemClick(LiveDetailResult data, LayoutLiveListItemBinding binding, String status, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
        intent.putExtra("liveDetail", data);
        // The result is requested through the host activity, so request code 100 returns to the
        // activity rather than this fragment; the list itself reloads in onResume.
        getActivity().startActivityForResult(intent, 100);
        // Tracks the tap with one id for ended items and another for every other status.
        HookOnClickListener.getInstance().setCurrentType("openLive").trackView(binding.detailText, TextUtils.equals(status, "ended") ? "072009" : "072006");
    }

    /**
     * Reached from the share button of ended rows; opens the create screen in mode 3 with the
     * item.
     */
    private void onEditClick(LayoutLiveListItemBinding binding, LiveDetailResult view, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        HookOnClickListener.getInstance().trackView(binding.shareText, "072008");
        Intent intent = new Intent(getActivity(), LiveCreateActivity.class);
        intent.putExtra("liveDetail", view);
        intent.putExtra("mode", 3);
        getActivity().startActivityForResult(intent, 100);
    }

    private void onDetailClick(LiveDetailResult view, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
        intent.putExtra("liveDetail", view);
        getActivity().startActivityForResult(intent, 100);
    }

    /**
     * Used by not-started rows, while onShareClick serves ongoing rows; both pass the item to
     * openLiveShare, so they behave the same.
     */
    private void onReplayShareClick(LiveDetailResult view, LayoutLiveListItemBinding binding, View v) {
        openLiveShare(view, binding.backgroundImage);
    }

    private void onShareClick(LiveDetailResult view, LayoutLiveListItemBinding binding, View v) {
        openLiveShare(view, binding.backgroundImage);
    }

    /**
     * Both share handlers end here, so this single fast-click guard covers them; the item is
     * shared with request code 1003.
     */
    public final void openLiveShare(LiveDetailResult view, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        LiveShareManager.getInstance().shareCover(getActivity(), view, 1003);
    }

    /**
     * Builds a fragment with the status and page tag that initView reads back; a status of "all"
     * is later sent as an empty status.
     */
    public static LiveListFragment newInstance(String status, String page) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, including the first, so the list updates after the user
        // returns from the detail, create or prepare screens.
        loadData(true);
    }
}
