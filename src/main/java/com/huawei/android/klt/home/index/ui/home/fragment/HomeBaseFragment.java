/*
 * Shows one home tab as a vertical list of cards and keeps it in step with cached data, the server
 * and event-bus messages. On first resume it reads the tab from its arguments, asks the view model
 * for the page template, reads cached cards, then requests the page. Cards with the visible switch
 * set go through authentication; the answer is merged into the list, shown and written back to the
 * cache. When the page reports more pages, a search card is appended and further pages load as the
 * footer item scrolls into view. Live reservations, ranking switches and a feedback tip go through
 * adapter click listeners, the view model and a calendar helper, all sharing the pageIndex,
 * hasNextPage and isLoadingFirstPage fields.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.FeekBackBean;
import com.huawei.android.klt.home.data.bean.HomePageAuthenticationBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.data.bean.PageTempDetailBean;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.home.databinding.HomeBaseFragmentBinding;
import com.huawei.android.klt.home.databinding.HomeBottomTipsPopBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeFooterLoadingAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeLiveAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeRankingAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeShadowAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.analytics.EventTracker2;
import app.common.SystemUtil;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import d.g.a.b.j1.j.nav.NavigationHost;
import app.network.EmptyConsumer;
import app.network.EmptyObserver;
import app.async.AsyncTasks;
import app.util.BitmapUtils;
import app.util.CastUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.ViewUtils2;
import java.util.UUID;
import app.util.SerialCache;
import app.resources.ColorIds;
import app.animation.DrawableIds;
import app.resources.LayoutIds;
import app.client.lib.base.host.StringIds;
import app.resources.StyleIds;
import app.resources.TrackingPoints;
import app.home.helper.LearnHomeUtils;
import app.calendar.CalendarHelper;
import app.dorvobex.FloatViewManager;
import app.host.permission.PermissionHelper;
import app.util.DisplayUtils;
import app.widget.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: Display each tab
 */
public class HomeBaseFragment extends BaseMvvmFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Prefix of the cache key for a tab's cards, with the page id appended: a tab with page id
     * "p1" is stored by cachePageDetails and read by loadCachedPages under "home_page_cache_p1".
     */
    static final String KEY_PAGE = "home_page_cache_";
    /**
     * Set in onCreateView; most methods use it without a null check, so they must only run while
     * the view exists.
     */
    public HomeBaseFragmentBinding binding;
    /**
     * Single adapter hosting every card type, created anew in onViewCreated; paging, banners,
     * reservations and ranking updates all go through it.
     */
    public HomeShadowAdapter shadowAdapter;

    /**
     * Page data
     */
    public HomeTabBean.NavigationPage navigationPage;
    /**
     * Obtained in initViews; every network request and both observed LiveData streams go through
     * it.
     */
    public HomeBaseViewModel viewModel;
    /**
     * Created in onViewCreated and used after a successful reservation to insert or delete the
     * calendar event.
     */
    public CalendarHelper actionRouter;

    /**
     * True until onResume has read the arguments and started the first load; onDestroyView sets it
     * back so a recreated view loads again instead of only refreshing the plate.
     */
    public boolean firstLoad = true;
    /**
     * Read from the "type" argument in onResume.
     */
    public int pageType = 0;

    /**
     * Recommended page search content to load paging index
     */
    public int pageIndex = 1;

    private static final String SCHOOL_ID = "school_id";

    /**
     * Read from the arguments in onResume and sent with every loadHomePage request.
     */
    public String schoolId;

    /**
     * Takes the has-next flag of page and search results; while true, loadPageList appends a
     * loading footer after each page and showFooterTipsIfNeeded adds no tip.
     */
    public boolean isLoadingFirstPage = false;
    /**
     * Set from the page result's second value; when true, submitPageList starts the search list
     * and footer tips become possible.
     */
    public boolean hasNextPage = false;

    /**
     * Copied from the feedback status of the latest search card; decides whether the footer tip
     * also opens the guide pop.
     */
    public boolean feedbackEnabled = false;

    /**
     * Number of items asked for per search page.
     */
    public int pageSize = 10;

    /**
     * Instantiate fragment
     */
    public static HomeBaseFragment newInstance(HomeTabBean.NavigationPage navigationPage, int type, String schoolId) {
        // Stores tab, type and school id under the keys onResume reads back; nothing is loaded
        // here, the first load waits for onResume.
        Bundle bundle = new Bundle();
        HomeBaseFragment fragment = new HomeBaseFragment();
        bundle.putSerializable("home_tab", navigationPage);
        bundle.putInt("type", type);
        bundle.putString(SCHOOL_ID, schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeBaseFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Removes the bus subscription made in onViewCreated, but only when the fragment itself is
        // destroyed.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (shadowAdapter != null) {
            shadowAdapter.refreshBannerData();
        }
        // Makes the next onResume after a new view reread the arguments and reload from scratch.
        firstLoad = true;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actionRouter = new CalendarHelper();
        // The refresh layout's own load-more stays off; paging is driven by the scroll listener
        // and the adapter's footer item instead.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the template with both flags false, so no loading view and no
        // cached cards are submitted.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Fully transparent container color, so the state view does not cover the page background.
        binding.loadingView.setContainerColor("#00000000");
        // Retry passes hasCache true, so an empty cache brings the loading view back while the
        // request runs.
        binding.loadingView.setRetryListener(this::onRetry);

        shadowAdapter = new HomeShadowAdapter();
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Reapplies the adapter's layout mode from the list width after every global layout.
        binding.recyclerHome.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustAdapterWidth);
        shadowAdapter.setListenerMap(createItemClickListeners());
        // Any change reported by the adapter reloads the whole page the same way as a
        // pull-to-refresh.
        shadowAdapter.setListener(new HomeShadowAdapter.Callback() {
            @Override
            public void onChanged() {
                loadPageTempDetail(false, false);
            }
        });
        binding.recyclerHome.setAdapter(shadowAdapter);
        binding.recyclerHome.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recyclerHome.setDrawingCacheEnabled(true);
        binding.recyclerHome.setHasFixedSize(true);
        // Keeps up to 100 item views off-screen before they are handed to the recycled pool.
        binding.recyclerHome.setItemViewCacheSize(100);
        binding.recyclerHome.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        FloatViewManager.getInstance().bindRecyclerView(binding.recyclerHome);

        //Slide to the bottom to load more new push
        binding.recyclerHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // Scroll callbacks can still arrive after the fragment becomes invalid; they are
                // ignored then.
                if (isInvalid()) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Once scrolling stops, checks whether the end of the list is reached and
                        // the footer tip should be added.
                        showFooterTipsIfNeeded();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = 0;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    position = layoutManager.findLastVisibleItemPosition();
                }
                // When the last visible position is the final adapter item and that item is the
                // loading footer, the next search page is requested; the footer's isLoading flag
                // stops repeated requests while the list keeps scrolling.
                if (position == recyclerView.getAdapter().getItemCount() - 1) {
                    Object object = shadowAdapter.getItem(position);
                    if (object instanceof HomeFooterLoadingAdapter.LoadStatus) {
                        loadPageList(false);
                    }
                }
            }
        });
        EventBusHelper.register(this);
    }

    @Override
    public void initViews() {
        // Locks the host activity to portrait; requireNonNull throws if the fragment is detached.
        Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        viewModel = getViewModel(HomeBaseViewModel.class);
        // Feedback answers become toasts; authentication answers are merged into the page list and
        // shown.
        viewModel.feedbackLiveData.observe(this, this::showFeedbackResult);
        viewModel.authenticationLiveData.observe(this, this::handleAuthenticatedPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        if (firstLoad) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                this.navigationPage = (HomeTabBean.NavigationPage) bundle.getSerializable("home_tab");
                this.pageType = bundle.getInt("type");
                this.schoolId = bundle.getString(SCHOOL_ID);
                if (navigationPage != null) {
                    shadowAdapter.setPageId(navigationPage.pageId);
                }
                // The first load asks for both the loading view on an empty cache and immediate
                // display of cached cards.
                loadPageTempDetail(true, true);
            } else {
                // Without arguments there is no tab to request, so the empty state is shown.
                binding.loadingView.showEmpty();
            }
            firstLoad = false;
        } else {
            // Later resumes skip loading and only refresh the plate card, if one exists, with the
            // "refreshPlate" payload.
            int plateIndex = shadowAdapter.indexOfPlate();
            if (plateIndex >= 0) {
                shadowAdapter.refreshItem(plateIndex, "refreshPlate");
            }
        }
    }

    // Query the home page TAB
    public void loadPageTempDetail(boolean hasCache, boolean isAuthentication) {
        // Without a tab there is no page id to send, so the empty state with the service error
        // text is shown.
        if (navigationPage == null) {
            showState(SimpleStateView.State.EMPTY, getString(StringIds.home_service_error));
            return;
        }
        // Both outcomes continue into startPageLoad; on failure the template data is null, so
        // loadPlateData treats the decorate-plate switch as off.
        viewModel.loadPageTemp(navigationPage.pageId, new EmptyConsumer<PageTempDetailBean>() {
            @Override
            public void accept(PageTempDetailBean pageTempDetailBean) throws Exception {
                super.accept(pageTempDetailBean);
                startPageLoad(hasCache, isAuthentication, pageTempDetailBean == null ? null : pageTempDetailBean.data);
            }
        }, new EmptyConsumer<Pair<Boolean, String>>() {
            @Override
            public void accept(Pair<Boolean, String> booleanStringPair) throws Exception {
                super.accept(booleanStringPair);
                startPageLoad(hasCache, isAuthentication, null);
            }
        }, bindUntilEvent(FragmentEvent.DESTROY));
    }

    public final void startPageLoad(boolean hasCache, boolean isAuthentication, PageTempDetailBean.Data data) {
        // Every page load restarts search paging at page 1 and marks the first page as loading.
        this.pageIndex = 1;
        this.isLoadingFirstPage = true;
        // Reads the cached list through AsyncTasks.runAsync and passes it, with the caller's flags
        // and template data, to handleLoadResult.
        AsyncTasks.getInstance().runAsync(this::loadCachedPages, cachedPages -> handleLoadResult(hasCache, isAuthentication, data, cachedPages));
    }

    private void handleLoadResult(boolean hasCache, boolean isAuthentication, PageTempDetailBean.Data data,
                                  List<HomePageBean.DataBean.PageDetailsBean> cache) throws Exception {
        // The loading view is shown only when asked for and no cached cards exist; cached cards
        // stay visible instead.
        if (hasCache && (cache == null || cache.size() == 0)) {
            showState(SimpleStateView.State.LOADING, null);
        }
        if (isAuthentication) {
            // Example: first resume with three cached cards shows no loading view, submits the
            // three cards at once, then calls loadPlateData(true, data) so a later failure keeps
            // them on screen.
            submitPageList(cache);
        }
        loadPlateData(cache != null && !cache.isEmpty(), data);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.loadPageTempDetail(false, false);
    }

    private void onRetry() {
        this.loadPageTempDetail(true, false);
    }

    private void adjustAdapterWidth() {
        // While the host is a NavigationHost whose navigation is showing, the width is not
        // applied.
        if (getActivity() instanceof NavigationHost && ((NavigationHost) this.getActivity()).isNavShowing()) {
            return;
        }
        if (shadowAdapter != null) {
            shadowAdapter.setMode(binding.recyclerHome.getWidth());
        }
    }

    /**
     * Load total page data, including plates
     *
     * @param updatePlate Whether cached cards are already shown
     */
    public final void loadPlateData(boolean updatePlate, @Nullable PageTempDetailBean.Data data) {
        // The first plate item's status carries the category the user selected, if any.
        HomePlateAdapter.PlateStatus plateStatus = shadowAdapter.getFirstPlateItem().second;
        // Module and category ids are sent only when the template enables the decorate-plate
        // switch; the category also needs a selected category in the first plate. Example: with
        // the switch off both stay null.
        boolean switchChecked = data != null && data.isDecoratePlateCard;
        String moduleId = switchChecked ? data.moduleId : null;
        String categoryId = switchChecked && plateStatus != null && plateStatus.selectCategory != null ? plateStatus.selectCategory.id : null;
        viewModel.loadHomePage(this.schoolId, navigationPage.pageId, moduleId, categoryId, switchChecked,
                new EmptyConsumer<Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean>>() {
                    @Override
                    public void accept(Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> d) throws Exception {
                        super.accept(d);
                        onPageLoaded(d);
                    }
                }, new EmptyConsumer<Pair<Boolean, HomeBaseViewModel.StateHint>>() {
            @Override
            public void accept(Pair<Boolean, HomeBaseViewModel.StateHint> booleanStateHintPair) throws Exception {
                super.accept(booleanStateHintPair);
                // updatePlate becomes isSilentRefresh, so a failure while cached cards are shown
                // keeps the normal state.
                onPageLoadedWithState(booleanStateHintPair, updatePlate);
            }
        }, bindUntilEvent(FragmentEvent.DESTROY));
    }

    public final void onPageLoaded(Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> result) {
        if (isInvalid()) {
            return;
        }
        // Both paging flags take the has-next value of the result.
        this.isLoadingFirstPage = result.second;
        this.hasNextPage = result.second;
        showState(SimpleStateView.State.NORMAL, null);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh();
        postRefreshFinishEvent();
        // With any visible card that has a card id, the list is shown only after authentication
        // answers (handleAuthenticatedPage). Otherwise it is submitted directly.
        if (hasVisiblePages(result)) {
            reportVisibleCards(result);
        } else {
            submitPageList(result.first);
        }
        // After the list is handed on, reservation states of live cards are fetched for logged-in
        // users.
        prefetchReservationStatus(result.first);
    }

    private void showFeedbackResult(FeekBackBean feekBackBean) {
        // Only result code 200000 shows the success toast; any other code shows the service error
        // toast.
        if (feekBackBean.resultCode == 200000) {
            ToastUtils.makeToast(getContext(), getResources().getString(StringIds.home_recommend_feedback_success)).show();
        } else {
            ToastUtils.makeToast(getContext(), getResources().getString(StringIds.home_service_error)).show();
        }
    }

    public final void onPageLoadedWithState(Pair<Boolean, HomeBaseViewModel.StateHint> result, boolean isSilentRefresh) {
        if (isInvalid()) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        postRefreshFinishEvent();
        // When the first flag is true, existing cards or a silent refresh keep the normal state,
        // otherwise the hint decides the state; when false, the list is cleared and the empty
        // state shows the hint message.
        if (result.first) {
            boolean hasData = shadowAdapter.getPageDetailsList() != null && !shadowAdapter.getPageDetailsList().isEmpty();
            if (hasData || isSilentRefresh) {
                showState(SimpleStateView.State.NORMAL, null);
                return;
            }
            // A hint carrying its own state is shown with its message; without one the generic
            // failed page is shown.
            if (result.second.state != null) {
                binding.loadingView.setStateWithMessage(result.second.state, result.second.message);
            } else {
                showState(SimpleStateView.State.ERROR, result.second.message);
            }
        } else {
            shadowAdapter.refreshBannerData();
            shadowAdapter.submitList(null);
            showState(SimpleStateView.State.EMPTY, result.second.message);
        }
    }

    public final void reportVisibleCards(Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> result) {
        if (result == null || result.first == null || result.first.isEmpty()) {
            return;
        }
        // The Gson round trip yields separate objects, so serializePage's changes (emptied
        // contents, added ids) never reach the list that is later shown.
        Gson gson = new Gson();
        String json = gson.toJson(result.first);
        List<HomePageBean.DataBean.PageDetailsBean> config = gson.fromJson(json, new PageDetailsListToken().getType());
        if (config == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        try {
            String pageConfig;
            for (HomePageBean.DataBean.PageDetailsBean pageDetailsBean : config) {
                // Only cards with the visible switch set and a non-empty card id are sent.
                if (pageDetailsBean.visibleSwitch && !TextUtils.isEmpty(pageDetailsBean.cardId)) {
                    pageConfig = serializePage(pageDetailsBean);
                    builder.append(pageConfig).append(",");
                }
            }
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
        builder.append("]");
        // Removes the trailing comma: two cards give "[a,b,]", which becomes "[a,b]"; no
        // qualifying card leaves "[]".
        String pageInfo = builder.toString().replace(",]", "]");

        // If no card qualified, the list is shown directly without authentication.
        if (!pageInfo.equals("[]")) {
            viewModel.loadAuthentication(result, pageInfo);
        } else {
            submitPageList(result.first);
        }
    }

    public final boolean hasVisiblePages(Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> result) {
        if (result != null && result.first != null) {
            for (HomePageBean.DataBean.PageDetailsBean pageDetailsBean : result.first) {
                // Returns true at the first card with the visible switch set, whatever its card
                // id; reportVisibleCards checks the ids.
                if (pageDetailsBean.visibleSwitch) {
                    return true;
                }
            }
        }
        return false;
    }

    private void handleAuthenticatedPage(HomePageAuthenticationBean authentication) {
        // When the answer has no data but carries the original list, that list is shown unchanged;
        // with no list at all nothing is shown.
        if (authentication == null || authentication.data == null
                || authentication.pair == null) {
            if (authentication != null && authentication.pair != null) {
                submitPageList(authentication.pair.first);
            }
            return;
        }
        // The merge runs through runAsync and edits the original list in place before it is
        // returned.
        AsyncTasks.getInstance().runAsync(() -> {
            List<String> deleteList = new ArrayList<>();
            for (HomePageBean.DataBean.PageDetailsBean previousResultBean : authentication.pair.first) {
                for (HomePageBean.DataBean.PageDetailsBean homePageBean : authentication.data) {
                    // Cards are paired by equal non-empty card ids. Example: original A, B, C and
                    // an answer with contents for A and none for B: A's contents are replaced, B
                    // is removed, C is kept as it was.
                    if ((!TextUtils.isEmpty(previousResultBean.cardId) && !TextUtils.isEmpty(homePageBean.cardId))
                        && previousResultBean.cardId.equals(homePageBean.cardId)) {
                        if (homePageBean.getContents().isEmpty()) {
                            // Each id is recorded once, even if a card matches several answer
                            // entries.
                            if (!deleteList.contains(previousResultBean.cardId)) {
                                deleteList.add(previousResultBean.cardId);
                            }
                        } else {
                            previousResultBean.getContents().clear();
                            previousResultBean.getContents().addAll(homePageBean.getContents());
                        }
                    }
                }
            }
            if (!deleteList.isEmpty()) {
                // Removal goes through the iterator because removing inside a for-each loop would
                // throw ConcurrentModificationException.
                for (Iterator<HomePageBean.DataBean.PageDetailsBean> iterator =
                     authentication.pair.first.iterator(); iterator.hasNext(); ) {
                    HomePageBean.DataBean.PageDetailsBean next = iterator.next();
                    for (String deleteData : deleteList) {
                        if (TextUtils.isEmpty(deleteData) || TextUtils.isEmpty(next.cardId)) {
                            continue;
                        }
                        if (next.cardId.equals(deleteData)) {
                            iterator.remove();
                        }
                    }
                }
            }
            return authentication.pair.first;
        }, cachePages -> cachePageDetails(authentication, cachePages));
    }

    private void cachePageDetails(HomePageAuthenticationBean data, List<HomePageBean.DataBean.PageDetailsBean> cachePages) throws Exception {
        // Shows the merged list, then stores the same list under the tab's cache key for the next
        // start.
        submitPageList(data.pair.first);
        SerialCache.getInstance().putRawAsync(KEY_PAGE + navigationPage.pageId, (Serializable) data.pair.first);
    }

    public final void submitPageList(List<HomePageBean.DataBean.PageDetailsBean> pages) {
        // Banner data is refreshed before every submit.
        shadowAdapter.refreshBannerData();
        shadowAdapter.submitList(pages);
        // A non-empty list turns the refresh layout's load-more off; a null or empty list leaves
        // it as it was.
        if (pages != null && !pages.isEmpty()) {
            this.setLoadMoreEnabled(false);
        }
        // Then starts the search list from page 1 if the page announced more pages.
        this.loadMoreIfNeeded();
    }

    public final void loadPageList(boolean isRefresh) {
        // Footer handling applies only to scroll loads; the refresh path skips it.
        if (!isRefresh) {
            // Adds a loading footer if none exists, then uses its isLoading flag as a lock: a
            // second call while a request runs returns here. The flag is cleared on error; on
            // success the footer is removed and a new one may be appended.
            if (shadowAdapter.getLoadStatus() == null) {
                shadowAdapter.appendLoadingItem();
            }
            HomeFooterLoadingAdapter.LoadStatus status = shadowAdapter.getLoadStatus();
            if (status != null) {
                if (status.isLoading) {
                    return;
                }
                status.isLoading = true;
            }
        }
        // The first callback receives the has-next flag before the result arrives, and load-more
        // stays off.
        viewModel.loadPortalSearch(pageIndex, pageSize, new EmptyConsumer<Boolean>() {
            @Override
            public void accept(Boolean hasNext) throws Exception {
                super.accept(hasNext);
                isLoadingFirstPage = hasNext;
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }, new EmptyObserver<PortalSearchBean>() {
            @Override
            public void onNext(@NonNull @NotNull PortalSearchBean portalSearchBean) {
                super.onNext(portalSearchBean);
                if (isInvalid()) {
                    return;
                }
                binding.refreshLayout.finishLoadMore();
                // The view model turns the search result into a single card; its feedback status
                // decides whether the footer tip opens the guide pop.
                HomePageBean.DataBean.PageDetailsBean page = viewModel.buildSearchCard(portalSearchBean);
                if (page != null) {
                    feedbackEnabled = page.feedbackStatus;
                }
                shadowAdapter.removeLoadingItem();
                // A refresh appends a header item with component id "0151" and a new random card
                // id, then the search card; later pages only add contents to the existing
                // recommend adapter.
                if (isRefresh && page != null) {
                    HomePageBean.DataBean.PageDetailsBean totalSearchText = new HomePageBean.DataBean.PageDetailsBean();
                    totalSearchText.componentId = "0151";
                    totalSearchText.cardId = UUID.randomUUID().toString();
                    shadowAdapter.appendItem(totalSearchText);
                    shadowAdapter.appendItem(page);
                } else {
                    if (!isRefresh && page != null && shadowAdapter.findRecommendAdapter() != null) {
                        shadowAdapter.findRecommendAdapter()
                            .appendContents(page.getContents());
                    }
                }
                // Example: page 1 succeeds with more to come, a loading footer is appended and
                // pageIndex becomes 2; scrolling to that footer loads page 2.
                if (isLoadingFirstPage) {
                    shadowAdapter.appendLoadingItem();
                }
                pageIndex += 1;
            }

            @Override
            public void onError(@NonNull @NotNull Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishLoadMore();
                HomeFooterLoadingAdapter.LoadStatus status = shadowAdapter.getLoadStatus();
                if (status != null) {
                    status.isLoading = false;
                }
                // The lock is released so the next scroll to the footer retries the same page.
                ToastUtils.makeToast(SystemUtil.getAppContext(), getResources().getString(StringIds.host_network_weak_error_toast)).show();
            }
        }, bindUntilEvent(FragmentEvent.DESTROY));
    }

    public final void loadMoreIfNeeded() {
        // Each call with more pages announced restarts search at page 1 as a refresh, appending
        // the header and search card again.
        if (this.hasNextPage) {
            this.pageIndex = 1;
            loadPageList(true);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

    public final void showFooterTipsIfNeeded() {
        // The tip is added only when no first page is loading, more pages are flagged, no header
        // item exists yet and the list cannot scroll further down, since canScrollVertically(1) is
        // true while content remains below.
        if (isLoadingFirstPage || !this.hasNextPage || shadowAdapter.hasHeaderItem() || binding.recyclerHome.canScrollVertically(1)) {
            return;
        }
        View footerTipsView = View.inflate(getContext(), LayoutIds.footer_tips_layout, null);
        shadowAdapter.appendHeaderItem(footerTipsView);
        // The guide pop opens only when the latest search card allows feedback.
        if (feedbackEnabled) {
            showGuidePop(footerTipsView);
        }
    }

    public void showGuidePop(View view) {
        new KltBasePop(true, new KltBasePop.ViewCustomizer() {

            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams lp, boolean showAnim) {
                // Full screen width, 123 dp tall, placed at the bottom and raised by 66 dp plus
                // the status bar height; a dim amount of zero leaves the content behind undimmed.
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(StyleIds.popwin_anim_style);
                lp.width = DisplayUtils.getScreenWidth(getContext());
                lp.height = DensityUtils.dpToPx(getContext(), 123.0F);
                lp.y = DensityUtils.dpToPx(getContext(), 66.0F) + LearnHomeUtils.getStatusBarHeight(getContext());
                lp.dimAmount = 0f;
            }

            @Override
            public View createView(KltBasePop basePop, LayoutInflater inflater, View container) {
                HomeBottomTipsPopBinding popBinding = HomeBottomTipsPopBinding.inflate(inflater);
                popBinding.tips.setOnClickListener(v -> {
                    onManageClick(v);
                });
                // Dismiss the tip automatically after five seconds
                AsyncTasks.getInstance().runOnMainDelayed(value -> {
                    basePop.dismiss();
                }, 5000L);
                return popBinding.getRoot();
            }
        }).showDialog(getChildFragmentManager());
    }

    private void onManageClick(View v) {
        // Sends feedback with the current school id, the display name and a fixed route, then
        // records the click on the tapped view.
        viewModel.submitFeedback(SchoolManager.getInstance().getSchoolId(),
            LoginManager.getInstance().getDisplayName(), "ui://klt.school/manage");
        EventTracker2.getInstance().trackClick(TrackingPoints.instantFeedbackCardClick.first, v);
    }

    public void showState(SimpleStateView.State state, String message) {
        // The message is used only for EMPTY; ERROR always shows the generic failed page.
        if (state == SimpleStateView.State.NORMAL) {
            binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            binding.loadingView.setStateWithMessage(SimpleStateView.State.EMPTY, message);
        } else if (state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            binding.loadingView.showPageFailed();
        }
    }

    public final Map<String, HomeBaseAdapter.OnItemClickListener> createItemClickListeners() {
        // The keys "ranking" and "live" pick the handler for item clicks of that card kind.
        Map<String, HomeBaseAdapter.OnItemClickListener> listenerMap = new HashMap<>();
        listenerMap.put("ranking", this::dispatchRankingClick);
        listenerMap.put("live", this::dispatchLiveClick);
        return listenerMap;
    }

    // Handles events posted on the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        switch (event.action) {
            case "ACTION_BREAK_POINT_SYS":
                // Same width rule as adjustAdapterWidth, triggered by a bus event instead of a
                // layout pass.
                if (getActivity() instanceof NavigationHost && ((NavigationHost) this.getActivity()).isNavShowing()) {
                    return;
                }
                if (shadowAdapter != null) {
                    shadowAdapter.setMode(binding.recyclerHome.getWidth());
                }
                break;
            case "tab_click":
                // Scrolls to the top only when the tab click carries the home route value.
                if ("klt.home".equals(event.data)) {
                    binding.recyclerHome.scrollToPosition(0);
                }
                break;
            case "live_watch_appoint":
                // Reservation changes posted elsewhere update every live card that shows the same
                // live id.
                updateReservation(event.data.toString(), true);
                break;
            case "live_watch_cancel_appoint":
                updateReservation(event.data.toString(), false);
                break;
            case "home_toggle_tab":
                // The data must be a Boolean; banners resume or pause only when the list has
                // cards.
                boolean isShow = (boolean) event.data;
                if (shadowAdapter != null
                    && shadowAdapter.getPageDetailsList() != null
                    && !shadowAdapter.getPageDetailsList().isEmpty()) {
                    if (isShow) {
                        this.shadowAdapter.refreshBanners();
                    } else {
                        this.shadowAdapter.pauseBanners();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void refreshData() {
        // Public reload entry with the same flags as pull-to-refresh.
        loadPageTempDetail(false, false);
    }

    private void dispatchRankingClick(View view, int event, String componentId, Map<String, Object> data) {
        // A non-null "clickType" is required; its value must be an Integer, used as the ranking
        // type and the column count.
        if (data == null || !data.containsKey("clickType")) {
            return;
        }
        Object clickType = data.get("clickType");
        if (clickType == null) {
            return;
        }
        HomePageBean.DataBean.PageDetailsBean page = null;
        HomePlateAdapter.PlateStatus plateStatus = null;

        // The optional "plateStatus" pair supplies the module id from its page and the category id
        // from the plate's selected category.
        Pair<HomePageBean.DataBean.PageDetailsBean, HomePlateAdapter.PlateStatus> plate = CastUtils.cast(data.get("plateStatus"));
        if (plate != null) {
            page = plate.first;
            plateStatus = plate.second;
        }
        String moduleId = page != null ? page.moduleId : null;
        String categoryId = plateStatus != null && plateStatus.selectCategory != null
            ? plateStatus.selectCategory.id : null;
        // The "rankingItem" card supplies the rank settings used when the groups are rebuilt.
        HomePageBean.DataBean.PageDetailsBean updateRankingItem =
            CastUtils.cast(data.get("rankingItem"));
        loadRankingData((Integer) clickType, moduleId, categoryId, componentId, updateRankingItem);
    }

    private void dispatchLiveClick(View view, int event, String componentId, Map<String, Object> data) {
        if (data != null) {
            // Missing keys fall back to an empty id, title and start time, position 0 and not
            // reserved.
            String liveId = data.containsKey("liveId") ? (String) data.get("liveId") : "";
            int position = data.containsKey("relativePosition") ? (int) data.get("relativePosition") : 0;
            boolean isReservation = data.containsKey("isReservation") && (boolean) data.get("isReservation");
            String title = data.containsKey("liveName") ? (String) data.get("liveName") : "";
            String startTime = data.containsKey("startTime") ? ((String) data.get("startTime")) : "";
            updateReservationLive(isReservation, liveId, title, startTime, componentId, position);
        }
    }

    public final void updateReservation(String liveId, boolean isReservation) {
        // An empty id cannot match any card, so it is ignored.
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        List<HomeLiveAdapter> liveAdapters = shadowAdapter.getLiveAdapters();
        for (HomeLiveAdapter liveAdapter : liveAdapters) {
            // A probe bean with only the id set is matched through indexOf, so the lookup depends
            // on ContentsBean's equals; every live adapter is searched, not only the first.
            HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
            contentsBean.id = liveId;
            int position = liveAdapter.getItems().indexOf(contentsBean);
            if (position >= 0) {
                contentsBean = liveAdapter.getItems().get(position);
                contentsBean.reservation = isReservation;
                liveAdapter.replaceItem(contentsBean);
            }
        }
    }

    public final void loadRankingData(int type, String moduleId, String categoryId, String componentId, HomePageBean.DataBean.PageDetailsBean pageDetail) {
        // Only the ranking adapter of the clicked component is updated; without one no request is
        // made.
        HomeRankingAdapter RankingAdapter = shadowAdapter.findRankingAdapter(componentId);
        if (RankingAdapter == null) {
            return;
        }
        // The column count switches to the new type before the data arrives.
        RankingAdapter.setCardColumns(type);
        viewModel.loadRanking(type, moduleId, categoryId, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new EmptyObserver<RankingBean>() {
            @Override
            public void onNext(@NonNull @NotNull RankingBean dataResult) {
                if (isInvalid()) {
                    return;
                }
                // A missing result clears the list.
                if (dataResult == null || dataResult.data == null) {
                    RankingAdapter.submitList(new ArrayList<>());
                    return;
                }
                // Groups are built in a fixed order, new courses, hot courses, then hot knowledge,
                // each through addRankData with the card's rank settings.
                ArrayList<Pair<HomeRankingAdapter.RankDataType, List<RankingBean.Data>>> resultList = new ArrayList<>();
                HomeShadowAdapter.addRankData(pageDetail.getRankType(), pageDetail.rankingType, dataResult.data.getLatestCurriculum(), resultList, HomeRankingAdapter.RankDataType.NEW_COURSE);
                HomeShadowAdapter.addRankData(pageDetail.getRankType(), pageDetail.rankingType, dataResult.data.getHottestCurriculum(), resultList, HomeRankingAdapter.RankDataType.HOT_COURSE);
                HomeShadowAdapter.addRankData(pageDetail.getRankType(), pageDetail.rankingType, dataResult.data.getHottestKnowledge(), resultList, HomeRankingAdapter.RankDataType.HOT_KNOWLEDGE);
                RankingAdapter.submitList(resultList);
            }

            @Override
            public void onError(@NonNull @NotNull Throwable e) {
                super.onError(e);
                if (isInvalid()) {
                    return;
                }
                // On error the list is cleared rather than left showing the previous type's rows.
                RankingAdapter.submitList(new ArrayList<>());
            }
        });
    }

    /**
     * Toggles the reservation of a live broadcast and updates the matching calendar event.
     */
    public final void updateReservationLive(boolean isReservation, String liveId, String title, String startTime, String componentId, int relatively) {
        if (isReservation) {
            return;
        }
        HomeLiveAdapter liveAdapter = shadowAdapter.findLiveAdapter(componentId);
        if (liveAdapter == null) {
            return;
        }
        // The start time is formatted as month, day and hour:minute, empty when absent; title and
        // time then fill the calendar notice text used for the event.
        String time = TextUtils.isEmpty(startTime) ? "" : DateTimeUtils.formatIsoDate(startTime, "MM月dd日 HH:mm");
        String workTitle = TextUtils.isEmpty(title) ? "" : title;
        String event = getString(StringIds.home_live_calendar_notice, workTitle, time);
        if (!isInvalid()) {
            // The loading view appears only while the fragment is valid and is hidden again in
            // onNext.
            showLoading();
        }

        viewModel.loadReservationLive(isReservation, liveId, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new EmptyObserver<ReservationLiveBean>() {
            @Override
            public void onNext(@NonNull @NotNull ReservationLiveBean dataResult) {
                if (isInvalid()) {
                    return;
                }
                hideLoading();
                // Result codes 20000 and 60001 are both handled as success; any other code shows a
                // toast with the returned data text.
                if (dataResult != null && (dataResult.resultCode == 20000 || dataResult.resultCode == 60001)) {
                    if (!isReservation) {
                        ToastUtils.makeImageToast(getContext(), dataResult.data,
                                BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_checkbox_selected_line, ColorIds.host_white))).show();
                    }

                    // The item at the given position in that live adapter flips its reservation
                    // and gets its count adjusted, then the calendar follows: a reserved item gets
                    // an event inserted with this fragment as permission host, an unreserved one
                    // has it deleted.
                    HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean =
                            liveAdapter.getItem(relatively);
                    contentsBean.reservation = !contentsBean.reservation;
                    contentsBean.reservationCount = LearnHomeUtils.adjustReservationCount(contentsBean.reservation, contentsBean.reservationCount);
                    liveAdapter.replaceItem(contentsBean);
                    if (!contentsBean.reservation) {
                        actionRouter.deleteEvent(getContext(), Uri.parse(event));
                    } else {
                        actionRouter.insertEventWithFragment(getActivity(), event, "", startTime == null ? "" : startTime, HomeBaseFragment.this);
                    }
                } else {
                    ToastUtils.makeImageToast(getContext(), dataResult.data,
                            BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_checkbox_selected_line, ColorIds.host_white))).show();
                }
            }

            @Override
            public void onError(@NonNull @NotNull Throwable e) {
                super.onError(e);
                if (isInvalid()) {
                    return;
                }
                // A failed request shows the reservation failure toast.
                ToastUtils.makeToast(getContext(), getString(StringIds.home_live_reserve_failure)).show();
            }

        });
    }

    public final void prefetchReservationStatus(List<HomePageBean.DataBean.PageDetailsBean> plateDetails) {
        // Reservation states are fetched only for logged-in users.
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        List<String> idList = new ArrayList<>();
        // Collects the ids of the first four live items of each card with component id "007";
        // idList.toString() sends them as, for example, "[a, b]".
        for (HomePageBean.DataBean.PageDetailsBean i : plateDetails) {
            if (i.componentId.equals("007")) {
                List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> previewContents = getPreviewContents(i);
                for (int j = 0; j < previewContents.size(); j++) {
                    idList.add(previewContents.get(j).id);
                }
            }
        }
        if (idList.size() > 0) {
            viewModel.loadHomeString(idList.toString(), new EmptyObserver<String>() {
                @Override
                public void onNext(@NonNull @NotNull String dataResult) {
                    super.onNext(dataResult);
                    try {
                        JSONObject jsonObject = new JSONObject(dataResult);
                        // The response must be JSON whose "code" is "200"; its "data" object maps
                        // live ids to reservation booleans.
                        if (TextUtils.isEmpty(dataResult) || !jsonObject.has("code") || !jsonObject.optString("code").equals("200"))
                            return;

                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (dataObj != null && dataObj.length() > 0) {

                            // Only the first "007" card is updated before the loop stops; because
                            // the preview list is a subList view, the writes land in that card's
                            // liveContents.
                            for (HomePageBean.DataBean.PageDetailsBean i : plateDetails) {
                                if (i.componentId.equals("007")) {
                                    Iterator<String> it = dataObj.keys();
                                    List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> existingId = getPreviewContents(i);
                                    while (it.hasNext()) {
                                        String key = it.next();
                                        for (int j = 0; j < existingId.size(); j++) {
                                            if (existingId.get(j).id.equals(key)) {
                                                existingId.get(j).reservation = dataObj.getBoolean(key);
                                            }
                                        }
                                    }
                                    shadowAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }, bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        }
    }

    /**
     * Returns at most the first four items; subList gives a view backed by liveContents, so writes
     * through it reach the card, while shorter lists are returned as they are.
     */
    public final List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> getPreviewContents(HomePageBean.DataBean.PageDetailsBean i) {
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> liveContents = i.liveContents;
        if (liveContents.size() >= 4) {
            liveContents = liveContents.subList(0, 4);
        }
        return liveContents;
    }

    public final String serializePage(HomePageBean.DataBean.PageDetailsBean pageDetail) {
        // For cards whose update type equals the given text, the content ids are appended to ids;
        // contents is then replaced by an empty list in every case, so it is not serialized.
        if (pageDetail.updateType.equals("手动更新")) {
            if (pageDetail.contents != null && !pageDetail.contents.isEmpty()) {
                for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : pageDetail.contents) {
                    pageDetail.ids.add(contentsBean.id);
                }
            }
        }
        pageDetail.contents = new ArrayList<>();

        if (pageDetail.content != null && !pageDetail.content.isEmpty()) {
            // Gson reads untyped numbers as Double, so 3 comes back as 3.0; converting to int
            // serializes it as 3 again.
            for (int i = 0; i < pageDetail.content.size(); i++) {
                Object j = pageDetail.content.get(i);
                if (j instanceof Number) {
                    int tem = ((Number) j).intValue();
                    pageDetail.content.set(i, tem);
                }
            }
        }
        Gson gson = new Gson();
        return gson.toJson(pageDetail);
    }

    public final List<HomePageBean.DataBean.PageDetailsBean> loadCachedPages() {
        // Tries the new-user cache first and falls back to the user cache under the same key; the
        // result is null if neither holds a list.
        List<HomePageBean.DataBean.PageDetailsBean> detailsBeans = (List<HomePageBean.DataBean.PageDetailsBean>)
                SerialCache.getInstance().getNewUserData(KEY_PAGE + navigationPage.pageId);
        if (detailsBeans == null || detailsBeans.isEmpty()) {
            detailsBeans = (List<HomePageBean.DataBean.PageDetailsBean>)
                    SerialCache.getInstance().getUserData(KEY_PAGE + navigationPage.pageId);
        }
        return detailsBeans;
    }

    public final void postRefreshFinishEvent() {
        // Posted after every page result, success or failure, so other listeners know the refresh
        // ended.
        EventBusHelper.post(new EventBusData("post_home_tab_finish_refresh_list"));
    }

    /**
     * The subclass keeps the full generic type, letting Gson build a List of PageDetailsBean
     * instead of untyped maps.
     */
    public static class PageDetailsListToken extends TypeToken<List<HomePageBean.DataBean.PageDetailsBean>> {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission popup is dismissed first; EasyPermissions then calls onPermissionsGranted
        // or onPermissionsDenied with the split result.
        PermissionHelper.dismissPermissionPopup();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denied permissions may lead to the settings dialog.
        requestCalendarPermission(requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public final void requestCalendarPermission(int requestCode, List<String> perms) {
        // The settings dialog appears only for request code 65218 and when some permission is
        // permanently denied; cancel just dismisses it, the other button carries the
        // go-to-settings label.
        if (requestCode == 65218 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(this, getString(StringIds.home_live_write_calendar_permission), "", getString(StringIds.host_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, getString(StringIds.host_permission_go_setting2), requestCode);
        }
    }
}
