/*
 * Shows a paged, pull-to-refresh list of live sessions for one live type, and records calendar
 * entries through CalendarHelper and LiveEventCacheManager when a reservation changes.
 * onViewCreated reads the type and plate arguments, writes the category filter into the view model
 * and requests the first page. The view model answers through three LiveData streams observed in
 * initViews, which feed showState, onLiveDataLoaded and onReservationResult. Paging state
 * (pageNum, loadType) lives in the view model, while loaded rows pile up in contents. EventBus
 * messages about reservations made elsewhere update the matching row off the main thread and
 * redraw it on the main thread.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.EmptyConsumer;
import app.async.RxSchedulers;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.resources.ColorIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.home.helper.LearnHomeUtils;
import app.calendar.CalendarHelper;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.BoutiqueLiveBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.home.databinding.BoutiqueLiveFragmentBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeLiveAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.viewmodel.BoutiqueLiveViewModel;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.huawei.android.klt.widget.agenda.LiveEventCacheManager;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoutiqueLiveAllFragment extends BaseMvvmFragment {
    /**
     * Created in initRecyclerView. showLiveList, the reservation handlers and the EventBus
     * consumers all read it, so they assume initRecyclerView has already run.
     */
    public HomeLiveAdapter adapter;
    public BoutiqueLiveFragmentBinding binding;
    /**
     * Read from the "live_type" argument. It selects the category filter and which counts
     * showLiveList pages against: 0 is the combined list, 1 ongoing, 2 not started and 3 ended.
     */
    public int liveType = 0;
    /**
     * Plate whose moduleId scopes each request. It is null when the argument is absent, and then
     * requestLiveList sends a null moduleId.
     */
    public HomePageBean.DataBean.PageDetailsBean pageDetails;
    /**
     * Gives the selected second-level category id for requests. It may be null, or hold no
     * selection.
     */
    public HomePlateAdapter.PlateStatus plateStatus;
    /**
     * Shared with eventCacheManager, which is built with this same instance in onViewCreated.
     */
    public CalendarHelper calendarHelper = new CalendarHelper();
    public LiveEventCacheManager eventCacheManager;
    /**
     * Every page loaded since the last refresh. showLiveList appends to it and onRefresh clears
     * it, and the same list instance is submitted to the adapter each time.
     */
    public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contents = new ArrayList<>();
    /**
     * Set in initViews. onViewCreated writes categoryId into it, so initViews must have run first
     * or those writes throw.
     */
    public BoutiqueLiveViewModel viewModel;

    /**
     * Builds the notice text from the row's name and its start time formatted as month, day, hour
     * and minute, with a null name or time becoming an empty string. It then inserts a calendar
     * event if permission allows and stores the returned Uri in the cache together with the live
     * id and the same text. Insertion comes first because the cache entry needs that Uri.
     */
    public final void addCalendarEvent(int position) {
        HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = this.adapter.getItems().get(position);
        Context context = getContext();
        Objects.requireNonNull(context);
        String msgFormat = context.getResources().getString(StringResources.home_live_calendar_notice);
        Object[] formatArgs = new Object[2];
        String name = contentsBean.name;
        if (name == null) {
            name = "";
        }
        formatArgs[0] = name;
        String startTime = contentsBean.startTime;
        formatArgs[1] = startTime == null ? "" : DateTimeUtils.formatIsoDate(startTime, "MM月dd日 HH:mm");
        String msg = String.format(msgFormat, formatArgs);
        CalendarHelper helper = this.calendarHelper;
        FragmentActivity activity = getActivity();
        String eventStartTime = contentsBean.startTime;
        Uri eventUri = helper.insertEventIfPermitted(activity, msg, "", eventStartTime == null ? "" : eventStartTime, true);
        this.eventCacheManager.addEvent(contentsBean.id, msg, eventUri);
    }

    /**
     * Static accessor that the anonymous consumers in onEventMainThread use to reach the adapter.
     */
    public static HomeLiveAdapter getAdapter(BoutiqueLiveAllFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Packs the arguments under the keys that onViewCreated reads back, so the key strings must
     * stay in step with it.
     */
    public static BoutiqueLiveAllFragment newInstance(int type, HomePageBean.DataBean.PageDetailsBean pageDetailsBean, HomePlateAdapter.PlateStatus plateStatus) {
        Bundle bundle = new Bundle();
        BoutiqueLiveAllFragment fragment = new BoutiqueLiveAllFragment();
        bundle.putInt("live_type", type);
        bundle.putSerializable("plateItem", pageDetailsBean);
        bundle.putSerializable("plateStatus", plateStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // Each stream is observed with this fragment as its lifecycle owner, so updates stop once
        // the fragment is destroyed.
        this.viewModel = getViewModel(BoutiqueLiveViewModel.class);
        this.viewModel.stateLiveData.observe(this, this::showState);
        this.viewModel.boutiqueLiveData.observe(this, boutiqueLiveBean -> onLiveDataLoaded(boutiqueLiveBean));
        this.viewModel.reservationLiveData.observe(this, reservationLiveBean -> onReservationResult(reservationLiveBean));
    }

    /**
     * When data is null it puts an empty DataBean in its place, so subscribers of the posted event
     * never get null data. The event is posted whether the list showed or not.
     */
    private void onLiveDataLoaded(BoutiqueLiveBean bean) {
        if (bean.data != null) {
            showLiveList(bean);
        } else {
            bean.data = new BoutiqueLiveBean.DataBean();
            showState(SimpleStateView.State.EMPTY);
        }
        // resultCode is reused to tell subscribers which live type this result belongs to
        bean.resultCode = this.liveType;
        EventBusHelper.post(new EventBusData("update_all_live_title", bean));
    }

    /**
     * Shows loading and asks the view model to flip the row's reservation. The current flag and
     * the position are sent, so onReservationResult can find the same row and hide the loading.
     */
    private void onLiveItemClick(HomeLiveAdapter adapter, View view, int position) {
        EventTracker2.getInstance().trackClick(TrackingPoints.liveRoomMoreReserveClick.first, view);
        showLoading();
        HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = adapter.getItems().get(position);
        this.viewModel.toggleReservation(contentsBean.id, contentsBean.reservation, position);
    }

    /**
     * Paging state is left as it was, so a failed load-more asks for the same page number again.
     */
    private void onRetry() {
        requestLiveList(false);
    }

    /**
     * Order matters: pageNum and contents are reset and loadType is set to 1 before the request,
     * so showLiveList ends the refresh and rebuilds the list from page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.viewModel.pageNum = 1;
        this.contents.clear();
        this.viewModel.loadType = 1;
        requestLiveList(true);
    }

    /**
     * pageNum is advanced before the request. loadType 2 makes showLiveList end the load-more
     * footer and append to contents.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.viewModel.pageNum++;
        this.viewModel.loadType = 2;
        requestLiveList(true);
    }

    /**
     * For each type, the item count to page against is the sum of the counts for the categories
     * requested in onViewCreated. For example, with pageSize = 9, pageNum = 2 and 15 ongoing plus
     * notStarting items, 18 >= 15 sets isHasMore. Any zero or negative total shows the empty state
     * and leaves the list unchanged.
     */
    public final void showLiveList(BoutiqueLiveBean bean) {
        // isHasMore becomes true once pageNum times pageSize reaches the total, meaning no page is
        // left. It is the value given to setNoMoreData.
        boolean isHasMore = false;
        boolean isEmptyList = false;
        switch (this.liveType) {
            case 0:
                // In offline mode the combined list also counts ended lives, matching the
                // categoryId set in onViewCreated.
                if (ServerConfig.isOfflineMode()) {
                    isHasMore = this.viewModel.pageNum * this.viewModel.pageSize >= bean.data.ongoingCount + bean.data.notStartCount + bean.data.endedCount;
                    if (bean.data.ongoingCount + bean.data.notStartCount + bean.data.endedCount <= 0) {
                        isEmptyList = true;
                    }
                } else {
                    isHasMore = this.viewModel.pageNum * this.viewModel.pageSize >= bean.data.ongoingCount + bean.data.notStartCount;
                    if (bean.data.ongoingCount + bean.data.notStartCount <= 0) {
                        isEmptyList = true;
                    }
                }
                if (isEmptyList) {
                    showState(SimpleStateView.State.EMPTY);
                    return;
                }
                break;
            case 1:
                isHasMore = this.viewModel.pageNum * this.viewModel.pageSize >= bean.data.ongoingCount;
                if (bean.data.ongoingCount <= 0) {
                    isEmptyList = true;
                }
                if (isEmptyList) {
                    showState(SimpleStateView.State.EMPTY);
                    return;
                }
                break;
            case 2:
                isHasMore = this.viewModel.pageNum * this.viewModel.pageSize >= bean.data.notStartCount;
                if (bean.data.notStartCount <= 0) {
                    isEmptyList = true;
                }
                if (isEmptyList) {
                    showState(SimpleStateView.State.EMPTY);
                    return;
                }
                break;
            case 3:
                isHasMore = this.viewModel.pageNum * this.viewModel.pageSize >= bean.data.endedCount;
                if (bean.data.endedCount <= 0) {
                    isEmptyList = true;
                }
                if (isEmptyList) {
                    showState(SimpleStateView.State.EMPTY);
                    return;
                }
                break;
        }
        // loadType 0 and 1 are full loads: they switch to content, end the refresh and set the
        // no-more flag either way. loadType 2 only ends the load-more and sets the flag once the
        // last page has arrived. For example, with pageSize 9, pageNum 1 and 20 items, 9 < 20
        // leaves loading more allowed.
        switch (this.viewModel.loadType) {
            case 0:
            case 1:
                this.binding.loadingView.showContent();
                this.binding.refreshLayout.finishRefresh();
                this.binding.refreshLayout.setNoMoreData(isHasMore);
                break;
            case 2:
                this.binding.refreshLayout.finishLoadMore();
                if (isHasMore) {
                    this.binding.refreshLayout.setNoMoreData(true);
                    break;
                }
                break;
        }
        // Appends this page and then resubmits the whole accumulated list.
        this.contents.addAll(bean.data.getData());
        this.adapter.submitList(this.contents);
    }

    /**
     * Loading is hidden first in every case. Only resultCode 20000 flips the local flag, adjusts
     * the count and redraws the row. The calendar step runs whatever the result, but only when
     * ensureCalendarPermissionForFragment returns true. For example, a successful toggle from not
     * reserved to reserved adds an event. A row left unreserved instead hands the cache its live
     * id plus the same notice text that addCalendarEvent builds.
     */
    private void onReservationResult(ReservationLiveBean bean) {
        hideLoading();
        HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = this.adapter.getItems().get(bean.position);
        if (bean.resultCode == 20000) {
            contentsBean.reservation = !contentsBean.reservation;
            contentsBean.reservationCount = LearnHomeUtils.adjustReservationCount(contentsBean.reservation, contentsBean.reservationCount);
            this.adapter.notifyItemChanged(bean.position, contentsBean);
        }
        if (this.calendarHelper.ensureCalendarPermissionForFragment(getContext(), this)) {
            if (contentsBean.reservation) {
                addCalendarEvent(bean.position);
                return;
            }
            Context context = getContext();
            Objects.requireNonNull(context);
            String msg = String.format(context.getResources().getString(StringResources.home_live_calendar_notice), contentsBean.name == null ? "" : contentsBean.name, contentsBean.startTime != null ? DateTimeUtils.formatIsoDate(contentsBean.startTime, "MM月dd日 HH:mm") : "");
            this.eventCacheManager.consumeEvent(contentsBean.id, msg);
        }
    }

    /**
     * Runs on an IO thread from updateReservationAsync. The probe bean carries only the id, so
     * indexOf finds a row only if ContentsBean equality matches on that id. The row is changed in
     * place without a redraw: callers redraw the returned index on the main thread, and -1 means
     * no loaded row matched.
     */
    private Integer updateReservation(String reservationId, boolean reservation) throws Exception {
        HomePageBean.DataBean.PageDetailsBean.ContentsBean key = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
        key.id = reservationId;
        int index = this.adapter.getItems().indexOf(key);
        if (index >= 0) {
            HomePageBean.DataBean.PageDetailsBean.ContentsBean entree = this.adapter.getItems().get(index);
            entree.reservation = reservation;
            entree.reservationCount = LearnHomeUtils.adjustReservationCount(reservation, entree.reservationCount);
            return index;
        }
        return -1;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the fragment's view.
        this.binding = BoutiqueLiveFragmentBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    /**
     * Sends moduleId and the selected category id, each null when its source is missing.
     * showLoading goes straight to the view model: false for the first load and retry, true for
     * refresh and load-more.
     */
    public final void requestLiveList(boolean showLoading) {
        String moduleId = null;
        String secondId = null;
        HomePageBean.DataBean.PageDetailsBean pageDetailsBean = this.pageDetails;
        if (pageDetailsBean != null) {
            moduleId = pageDetailsBean.moduleId;
        }
        HomePlateAdapter.PlateStatus plateStatus2 = this.plateStatus;
        if (!(plateStatus2 == null || plateStatus2.selectCategory == null)) {
            secondId = this.plateStatus.selectCategory.id;
        }
        this.viewModel.refreshBoutiqueLive(showLoading, moduleId, secondId);
    }

    public final void initRecyclerView() {
        XVerticalDecoration delegate = new VerticalDecoration();
        Context context = getContext();
        Objects.requireNonNull(context);
        // Adds a 16dp transparent gap between rows.
        this.binding.recyclerView.addItemDecoration(delegate.setDividerHeight(DensityUtils.dpToPx(context, 16.0f)).setColor(ContextCompat.getColor(getContext(), ColorIds.host_transparent)));
        // With clipping to padding off, rows scroll through the 18dp side padding instead of being
        // cut at it.
        this.binding.recyclerView.setClipToPadding(false);
        int paddingStart = DensityUtils.dpToPxDefault(18.0f);
        int paddingEnd = DensityUtils.dpToPxDefault(18.0f);
        this.binding.recyclerView.setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        this.adapter = new HomeLiveAdapter(0, "");
        // The all-lives list shows every live it has loaded, not the home card's first two.
        this.adapter.limited = false;
        // With no item animator, notifyItemChanged after a reservation toggle redraws the row
        // without a change animation.
        this.binding.recyclerView.setItemAnimator(null);
        // Row clicks go to onLiveItemClick with this adapter; the other callback arguments are
        // ignored.
        this.adapter.setClickListener((view, position, itemInfoId, data) -> onLiveItemClick(this.adapter, view, position));
        this.binding.recyclerView.setFocusableInTouchMode(false);
        this.binding.recyclerView.requestFocus();
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // The event data's string form is used as the live id. "live_watch_appoint" marks the row
        // reserved and "live_watch_cancel_appoint" unreserved. The consumer redraws only an index
        // of 0 or more, and bindUntilEvent(DESTROY) drops any result that arrives after destroy.
        if ("live_watch_appoint".equals(eventBusData.action)) {
            updateReservationAsync(eventBusData.data.toString(), true, new EmptyConsumer<Integer>() {
                @Override
                public void accept(Integer position) throws Exception {
                    if (position.intValue() >= 0) {
                        BoutiqueLiveAllFragment.getAdapter(BoutiqueLiveAllFragment.this).notifyItemChanged(position.intValue());
                    }
                }
            }, bindUntilEvent(FragmentEvent.DESTROY));
        } else if ("live_watch_cancel_appoint".equals(eventBusData.action)) {
            updateReservationAsync(eventBusData.data.toString(), false, new EmptyConsumer<Integer>() {
                @Override
                public void accept(Integer position) throws Exception {
                    if (position.intValue() >= 0) {
                        BoutiqueLiveAllFragment.getAdapter(BoutiqueLiveAllFragment.this).notifyItemChanged(position.intValue());
                    }
                }
            }, bindUntilEvent(FragmentEvent.DESTROY));
        }
    }

    public void showState(SimpleStateView.State state) {
        // Maps view model states to the loading view; any other state leaves it as it is.
        switch (state) {
            case EMPTY:
                this.binding.loadingView.showEmpty();
                break;
            case ERROR:
                this.binding.loadingView.showPageFailed();
                break;
            case NORMAL:
                this.binding.loadingView.showContent();
                break;
            case LOADING:
                this.binding.loadingView.showLoading();
                break;
            default:
                break;
        }
    }

    @SuppressLint({"CheckResult"})
    public void updateReservationAsync(final String reservationId, final boolean reservation, EmptyConsumer<Integer> emptyConsumer, com.trello.rxlifecycle3.LifecycleTransformer<Integer> bind) {
        // Computes off the main thread and delivers on the main thread through the shared
        // transformer. Failures are only logged, by their message.
        io.reactivex.Observable.fromCallable(() -> updateReservation(reservationId, reservation))
                .compose(RxSchedulers.getIoToMainTransformer())
                .compose(bind)
                .subscribe(emptyConsumer, throwable -> LogTool.error(throwable.getMessage()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, liveType stays 0, no categoryId is written here, and pageDetails and
        // plateStatus stay null.
        if (getArguments() != null) {
            this.liveType = getArguments().getInt("live_type", 0);
            switch (this.liveType) {
                case 0:
                    if (!ServerConfig.isOfflineMode()) {
                        this.viewModel.categoryId = "ongoing,notStart";
                        break;
                    } else {
                        this.viewModel.categoryId = "ongoing,notStart,ended";
                        break;
                    }
                case 1:
                    this.viewModel.categoryId = "ongoing";
                    break;
                case 2:
                    this.viewModel.categoryId = "notStart";
                    break;
            }
            this.pageDetails = (HomePageBean.DataBean.PageDetailsBean) getArguments().getSerializable("plateItem");
            this.plateStatus = (HomePlateAdapter.PlateStatus) getArguments().getSerializable("plateStatus");
        }
        // Must exist before any reservation result arrives, since onReservationResult and
        // addCalendarEvent both use it.
        this.eventCacheManager = new LiveEventCacheManager(getContext(), this.calendarHelper);
        requestLiveList(false);
        this.binding.loadingView.setRetryListener(() -> onRetry());
        this.binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        this.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        initRecyclerView();
        // Registered last, once the adapter exists for the event handlers.
        EventBusHelper.register(this);
    }
}
