/*
 * Runs a search screen that shows a combined result list with category tabs, a sort menu, a
 * member-benefit dropdown and a web-page category filter, and switches to a history and suggestion
 * panel while the user types. Each control writes to shared fields (keyword, selectedTab,
 * sortType, currentBenefitFilter, selectedNodes) and then calls loadResults, which passes into
 * requestSearch. requestSearch builds one request bean and hands a SearchResultObserver to
 * MainViewModel, and that observer either replaces the list or appends the next page. Paging state
 * lives in currentPage and lastPageReached, which the observer writes and load-more and the
 * no-data footer read. On each resume the school's member license decides whether the benefit
 * filter entry appears, and a benefit value passed in the launch intent holds back the first
 * search until that check or the package list finishes.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.core.utility.configproperty.bean.SchoolUEMConfigBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryParamBean;
import com.huawei.android.klt.home.data.bean.UemBean;
import com.huawei.android.klt.home.data.bean.VipPackagesBean;
import com.huawei.android.klt.home.databinding.HomeFilterPopViewBinding;
import com.huawei.android.klt.home.databinding.HomeFilterSearchResultActivityBinding;
import com.huawei.android.klt.home.databinding.HomeHeadSearchBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeConditionFilterDownAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeFilterSearchAdapter;
import com.huawei.android.klt.home.index.ui.home.fragment.HomeSearchHistoryFragment;
import com.huawei.android.klt.home.index.ui.home.widget.ShapePagerIndicator;
import com.huawei.android.klt.home.index.ui.home.widget.ShapePagerTitleView;
import com.huawei.android.klt.home.index.viewmodel.MainViewModel;
import com.huawei.android.klt.home.index.viewmodel.SearchViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.popup.FilterWebViewPop;
import com.huawei.android.klt.widget.suggestions.SuggestionsViewModel;
import com.huawei.android.klt.widget.suggestions.bean.SuggestionUploadBean;
import com.huawei.android.klt.widget.web.dialog.KltTransparentWebDialogFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;
import com.huawei.his.uem.sdk.UemTracker;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.web.bridge.WebDialogController;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.klt.common.lib.widget.anim.MainThreadHelper;
import app.permission.PermissionManager;
import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;
import app.util.ScreenUtils;
import app.util.NetworkUtils;
import app.util.OsUtils;
import app.util.ResourceStrings;
import app.util.DensityUtils;
import app.config.remote.RemoteConfigLoader;
import app.common.ServerConfig;
import app.network.EmptyObserver;
import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.resources.TrackingPoints;
import app.resources.DrawableRes2;
import app.ui.ids.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import home.popup.FilterPopup;
import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜全部tab搜索结果界面
 *
 */
public class FilterSearchResultActivity extends BaseMvvmActivity {

    public HomeFilterSearchResultActivityBinding resultBinding;
    /**
     * Bound to the title bar's custom center view, so the search box, clear icon, cancel text and
     * assistant icon all come from that view rather than from the activity layout.
     */
    public HomeHeadSearchBinding headBinding;
    /**
     * Inflated on its own with no parent; its root becomes the content of sortPopup in
     * initSortPopup, and its rows are recolored by the three sort handlers and by resetSortUi.
     */
    public HomeFilterPopViewBinding filterPopBinding;
    public PopupWindow sortPopup;
    /**
     * Display order of the category tabs; each entry's type is the category code sent in requests,
     * which is not the same as its position (the fourth tab, index 3, has type 4).
     */
    public List<CategoryTab> categoryTabs;
    public CommonNavigator navigator;
    public HomeFilterSearchAdapter resultAdapter;

    public HomeSearchHistoryFragment historyFragment;
    public FragmentManager fragmentManager;
    public FilterWebViewPop filterWebPop;

    public FilterPopup vipPopup;
    public List<VipPackagesBean.PackageBean> vipPackages;
    /**
     * Set once a non-null package response arrives, after which applyMemberLicense stops asking
     * for packages again on later resumes.
     */
    public boolean vipPackagesLoaded;
    public WebDialogController webDialogHelper;

    /**
     * The three fixed benefit choices carry the values "0", "1" and "2"; requestSearch sends those
     * values as the member field, while any other value is taken to be a package id. Their labels
     * are resolved once, when the class is initialized.
     */
    public static final HomeConditionFilterDownAdapter.FilterItem allBenefitFilter =
            new HomeConditionFilterDownAdapter.FilterItem("0",
                    ResourceStrings.getString(StringResources.home_search_vip_membership_benefits_all));
    public static final HomeConditionFilterDownAdapter.FilterItem vipBenefitFilter =
            new HomeConditionFilterDownAdapter.FilterItem("1",
                    ResourceStrings.getString(StringResources.home_search_vip_title_vip));
    public static final HomeConditionFilterDownAdapter.FilterItem nonVipBenefitFilter =
            new HomeConditionFilterDownAdapter.FilterItem("2",
                    ResourceStrings.getString(StringResources.home_search_vip_title_non_vip));

    /**
     * Starts as the "all" choice and is put back to it by resetSortUi whenever a new keyword
     * search begins.
     */
    public HomeConditionFilterDownAdapter.FilterItem currentBenefitFilter = allBenefitFilter;
    /**
     * Written by SearchResultObserver when a page comes back shorter than pageSize, and read by
     * updateNoDataFooter to decide whether a footer may be added.
     */
    public boolean lastPageReached = false;

    /**
     * Holds a category type code taken from CategoryTab.type, not a tab index; it is sent as the
     * request category and drives trackTabClick.
     */
    public int selectedTab = 0;
    /**
     * 0 means latest, 1 means hot and 2 means intelligent, matching the values the three sort
     * handlers assign.
     */
    public int sortType = 0;
    /**
     * The category filter shared by every load; it may come from the launch intent or from the web
     * filter, and clearSelectedNodes empties it in place.
     */
    public List<SearchAndCategoryParamBean.Node> selectedNodes;
    /**
     * Shown as the search box hint; when the user submits with an empty box this text becomes the
     * query, and it is then cleared so it is used only once.
     */
    public String initialSearch;
    public String keyword;
    public boolean toResultPage;
    /**
     * Taken from the most recent refreshed response; card click tracking is skipped while it is
     * empty.
     */
    public String uniqueKey;
    /**
     * Benefit value from the launch intent; while it is set, pendingBenefitInit holds the first
     * search until the license or package check finishes.
     */
    public String initBenefitSwitch = null;
    public boolean pendingBenefitInit = false;
    /**
     * Switched on only when the member license equals "1"; nothing here switches it back off.
     */
    public boolean filterEntryVisible = false;

    /**
     * Mirrors the latest value from the unread LiveData and decides whether resetSortUi defaults
     * to intelligent sort.
     */
    public boolean smartSortEnabled = false;

    /**
     * One-based page counter: a refresh sends page 1 and leaves it at 1, and each non-empty
     * appended page raises it, so the second load-more sends currentPage + 1 = 3.
     */
    public int currentPage = 1;
    /**
     * Used as the request size, as the threshold for detecting the last page, in the
     * click-tracking page math and in the feedback bar limit of pageSize * 5 items.
     */
    public int pageSize = 10;
    public SearchViewModel searchViewModel;
    public MainViewModel mainViewModel;

    /**
     * Launches the screen with a category type and optional filter nodes; the list is written as a
     * Serializable extra, so it must be a serializable list such as an ArrayList.
     */
    public static void start(Context context, int selectedTab, List<SearchAndCategoryParamBean.Node> list) {
        Intent intent = new Intent(context, FilterSearchResultActivity.class);
        intent.putExtra("selectedTab", selectedTab);
        if (list != null) {
            intent.putExtra("paramsList", (Serializable) list);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The bindings are created before parseIntentExtras runs because that method writes the
        // hint, the visibilities and the filter label straight into them.
        super.onCreate(bundle);
        UemTracker.onCreate(this);
        EventTracker2.getInstance().trackPageView(TrackingPoints.searchEntry.first, getClass().getSimpleName());
        resultBinding = HomeFilterSearchResultActivityBinding.inflate(LayoutInflater.from(this));
        headBinding = HomeHeadSearchBinding.bind(resultBinding.titleBar.getCenterCustomView());
        filterPopBinding = HomeFilterPopViewBinding.bind(View.inflate(this, LayoutIds.home_filter_pop_view, null));
        setContentView(resultBinding.getRoot());
        parseIntentExtras();
        initHistoryFragment();
        initSearchBar();
        initSortPopup();
        initVipFilter();
        initWebFilterPop();
        // Header width is computed in a posted task because the root view has no measured width
        // yet during onCreate.
        scheduleWidthUpdate();
        initResultList();
        initEventHandlers();
        initCategoryNavigator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the web dialog controller created in initEventHandlers.
        webDialogHelper.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        UemTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UemTracker.onResume(this);
        UemTracker.trackPageView(this, "");
        if (!ServerConfig.isOfflineMode()) {
            loadMemberLicense(SchoolManager.getInstance().getSchoolId());
        } else {
            applyMemberLicense(SchoolManager.getInstance().getMemberLicense());
        }
    }

    public final void parseIntentExtras() {
        // Reads the typed extras first; the string forms read below replace them when present,
        // which lets the screen be opened by callers that pass only strings.
        selectedTab = getIntent().getIntExtra("selectedTab", 0);
        toResultPage = getIntent().getBooleanExtra("toResultPage", false);
        initialSearch = getIntent().getStringExtra("searchStr");
        initBenefitSwitch = getIntent().getStringExtra("initSwitchBenefit");

        try {
            // A malformed number or boolean string throws here, and the catch then also skips
            // reading paramsList, so selectedNodes stays null in that case.
            if (getIntent().getStringExtra("selectedTab") != null) {
                selectedTab = Integer.valueOf(getIntent().getStringExtra("selectedTab"));
            }
            if (getIntent().getStringExtra("toResultPage") != null) {
                toResultPage = Boolean.valueOf(getIntent().getStringExtra("toResultPage"));
            }
            selectedNodes = (List<SearchAndCategoryParamBean.Node>)getIntent().getSerializableExtra("paramsList");
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }

        keyword = getIntent().getStringExtra("keyword");
        // setKeyword also refreshes the feedback bar, so a missing keyword is stored as an empty
        // string rather than null.
        setKeyword(TextUtils.isEmpty(keyword) ? "" : keyword);

        if (!TextUtils.isEmpty(initialSearch)) {
            headBinding.etSearch.setHint(initialSearch);
            headBinding.etSearch.requestFocus();
        }

        // Draws the filter label and arrow from whatever nodes came in, with the arrow in its
        // closed state.
        updateFilterCount(0);
        // With nodes or toResultPage the result area is shown at once; otherwise the history panel
        // is shown and no search runs.
        boolean hasFilter = hasFilterContent();
        updateFilterEntryVisibility();
        resultBinding.lContent.setVisibility(hasFilter ? View.VISIBLE : View.GONE);
        resultBinding.historyContainer.setVisibility(hasFilter ? View.GONE : View.VISIBLE);

        // Without a benefit value the search can start now; with one, the load waits for
        // applyMemberLicense or onVipPackagesLoaded to apply the benefit first.
        if (TextUtils.isEmpty(initBenefitSwitch)) {
            if (hasFilter) {
                reloadCurrentResults();
            }
        } else {
            pendingBenefitInit = true;
        }
    }

    /**
     * Turns a JSON tree from the web filter into Node objects, recursing into "children"; missing
     * id or title keys become empty strings through optString, and nodes without children keep
     * whatever default the Node class gives them.
     */
    public final List<SearchAndCategoryParamBean.Node> parseNodes(JSONArray array) {
        List<SearchAndCategoryParamBean.Node> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            SearchAndCategoryParamBean.Node node = new SearchAndCategoryParamBean.Node();
            node.id = obj.optString("id");
            node.title = obj.optString("title");
            JSONArray child = obj.optJSONArray("children");
            if (child != null) {
                node.children = parseNodes(child);
            }
            result.add(node);
        }
        return result;
    }

    @Override
    public void initViews() {
        searchViewModel = new SearchViewModel();
        searchViewModel.vipPackagesLive.observe(this, this::onVipPackagesLoaded);

        mainViewModel = new MainViewModel();
        mainViewModel.unreadLive.observe(this,this::updateSmartSortState);
        mainViewModel.loadUnread();
        PermissionManager.getAiSwitch(true,(this::updateSearchIcon));
    }

    /**
     * Shows the intelligent sort row only when the flag is true; when a keyword already exists the
     * row is clicked programmatically, which runs onSmartSortClick and starts a search sorted by
     * relevance.
     */
    private void updateSmartSortState(Boolean unreadLive) {
        filterPopBinding.intelligentLayout.setVisibility(unreadLive ? View.VISIBLE : View.GONE);
        this.smartSortEnabled = unreadLive;
        if (unreadLive && !TextUtils.isEmpty(keyword)) {
            filterPopBinding.intelligentLayout.performClick();
        } else {
            resultBinding.tvNew.setText(getString(StringResources.home_search_filter_sort_by_last));
        }
    }

    /**
     * Shows the assistant icon with a pulsing animation when the switch is on, and hides it
     * otherwise.
     */
    private void updateSearchIcon(boolean enabled) {
        if (enabled) {
            headBinding.ivXiaozhi.setVisibility(View.VISIBLE);
            MainThreadHelper.startPulse(headBinding.ivXiaozhi);
        } else {
            headBinding.ivXiaozhi.setVisibility(View.GONE);
        }
    }

    public final void initEventHandlers() {
        webDialogHelper = new WebDialogController(false);
        // Feedback submissions from submitFeedback report back through this LiveData to
        // onFeedbackResult.
        getViewModel(SuggestionsViewModel.class).submitResult.observe(this, this::onFeedbackResult);

        resultBinding.layoutSearchFeedbackYes.setOnClickListener(this::onFeedbackYesClick);
        resultBinding.layoutSearchFeedbackNo.setOnClickListener(this::onFeedbackNoClick);

        // The feedback bar depends on how far the list has scrolled, so its visibility is
        // re-evaluated on every scroll event.
        resultBinding.homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshKeywordBar();
            }
        });
    }

    public final void initWebFilterPop() {
        resultBinding.sllFilter.setOnClickListener(this::onFilterButtonClick);

        filterWebPop = new FilterWebViewPop();
        filterWebPop.setFilterListener(new FilterWebViewPop.OnFilterListener() {

            @Override
            public void onNodesSelected(JSONArray nodes) {
                // The web filter returns the whole new selection, so it replaces selectedNodes and
                // starts again from page 1.
                selectedNodes = parseNodes(nodes);
                loadResults(selectedNodes, keyword, selectedTab, sortType, true);
                updateFilterCount(0);
            }

            @Override
            public void onDismiss() {
                // Dismissing the web filter puts the filter arrow back into its closed state.
                updateFilterCount(0);
            }
        });
    }

    public final void initVipFilter() {
        resultBinding.sllVip.setOnClickListener(this::onVipFilterClick);
        vipPopup = new FilterPopup(this);
        // Closing the benefit dropdown fades the shared cover and sets the benefit arrow from the
        // current choice.
        vipPopup.setOnDismissListener(this::onVipPopupDismiss);
    }

    public final void initSearchBar() {
        headBinding.ivXiaozhi.setOnClickListener(this::onHeaderIconClick);
        // The text is set before the watcher below is attached, so filling in the incoming keyword
        // does not switch the screen to the history panel.
        headBinding.etSearch.setText(TextUtils.isEmpty(keyword) ? "" : keyword);
        headBinding.tvCancel.setOnClickListener(this::onBackClick);
        headBinding.ivClean.setVisibility(!TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        headBinding.ivClean.setOnClickListener(this::onClearClick);

        headBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit updates keyword and swaps to the history panel; any later setText on
                // this box, such as in resetSearch, runs this path as well.
                setKeyword(s == null ? "" : s.toString());
                headBinding.ivClean.setVisibility(!TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
                showSearchHistory(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        headBinding.etSearch.setOnFocusChangeListener(this::onSearchFocusChanged);
        headBinding.etSearch.setOnEditorActionListener(this::onSearchEditorAction);

        // In offline mode a launch keyword starts a search straight away, without waiting for the
        // license check.
        if (ServerConfig.isOfflineMode() && !TextUtils.isEmpty(keyword)) {
            loadResults(selectedNodes, keyword, selectedTab, sortType, true);
        }
    }

    private void onHeaderIconClick(View v) {
        // Repeated taps within the throttle window are ignored, so only one assistant chat is
        // opened.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.searchAiRobotEntry.first, v);
        KltRouteUtils.openAiChat(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearClick(View v) {
        // Clearing the text fires the watcher with an empty string, which stores an empty keyword
        // and shows the history and hot lists.
        headBinding.etSearch.setHint(StringResources.home_search_key);
        headBinding.etSearch.setText("");
    }

    public final void initResultList() {
        // Pull-to-refresh and load-more both call requestSearch in silent mode so the full-screen
        // loading state is not shown over existing results.
        resultBinding.refreshLayout.setEnableRefresh(true);
        resultBinding.refreshLayout.setEnableLoadMore(true);
        resultBinding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        resultBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);

        resultBinding.stateView.setContainerColor("#00000000");
        resultBinding.stateView.setRetryListener(this::retryLoad);

        resultAdapter = new HomeFilterSearchAdapter();
        resultAdapter.setClickListener(this::onCardClicked);
        // The adapter receives the category type code rather than a column count.
        resultAdapter.setSpanCount(selectedTab);

        resultBinding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(resultBinding.homeRecyclerView.getContext()));
        XVerticalDecoration decoration = new XVerticalDecoration()
                .setDividerHeight(dpToPx(16))
                .setColor(Color.TRANSPARENT);
        resultBinding.homeRecyclerView.addItemDecoration(decoration);
        resultBinding.homeRecyclerView.setClipToPadding(false);
        // Padding plus setClipToPadding(false) insets the cards by 18dp on each side while letting
        // them scroll through the padded area.
        resultBinding.homeRecyclerView.setPaddingRelative(dpToPx(18.0F),0,dpToPx(18.0F),0);
        resultBinding.homeRecyclerView.setAdapter(resultAdapter);
        // This runs after every layout pass; the adapter's hasNoDataFooter check in
        // updateNoDataFooter keeps the footer from being added twice.
        resultBinding.homeRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateNoDataFooter(16));
    }

    /**
     * Builds the tab strip from buildCategoryTabs and selects the tab whose type matches
     * selectedTab; selecting a tab goes through selectCategoryTab, which reloads the results.
     */
    public final void initCategoryNavigator() {
        categoryTabs = buildCategoryTabs();
        navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.35f);
        navigator.setBackgroundColor(Color.TRANSPARENT);

        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTabs == null ? 0 : categoryTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new ShapePagerIndicator(context);
            }

            @Override
            @SuppressLint("SetTextI18n")
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Selected titles become bold at 20sp and deselected ones return to normal weight
                // at 16sp, so the active tab stands out without a separate style.
                ShapePagerTitleView titleView = new ShapePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        getPaint().setFakeBoldText(false);
                        setTextSize(16);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        getPaint().setFakeBoldText(true);
                        setTextSize(20);
                    }
                };

                // Falls back to an empty title when the tab or its title is missing.
                titleView.setText(categoryTabs != null && categoryTabs.get(index) != null
                        && !TextUtils.isEmpty(categoryTabs.get(index).title) ? categoryTabs.get(index).title : "");
                titleView.setNormalColor(Color.parseColor("#FF666666"));
                titleView.setSelectedColor(Color.parseColor("#0D94FF"));
                titleView.setPadding(dpToPx(14.0F), dpToPx(7.0F),dpToPx(7.0F),dpToPx(7.0F));
                titleView.setOnClickListener(v -> handleTabClick(index, v));
                return titleView;
            }

            private void handleTabClick(int index, View v) {
                selectCategoryTab(index, v);
            }
        };

        navigator.setAdapter(adapter);
        resultBinding.tabLayout.setNavigator(navigator);

        // Maps the launch category type back to a tab position; with type 3 the loop stops at
        // index 4, and a type with no matching tab leaves the first tab highlighted while
        // selectedTab keeps the unmatched value.
        int initIndex = 0;
        for (int i = 0; i < categoryTabs.size(); i++) {
            if (selectedTab == categoryTabs.get(i).type) {
                initIndex = i;
                break;
            }
        }

        navigator.onPageSelected(initIndex);
        navigator.notifyDataSetChanged();
    }

    public final void initHistoryFragment() {
        historyFragment = new HomeSearchHistoryFragment();
        // Picking a history or suggestion entry runs resetSearch, which starts a fresh search on
        // the first tab.
        historyFragment.setOnSearchListener(this::resetSearch);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(ViewIds.history_container, historyFragment).show(historyFragment).commit();
    }

    public final void initSortPopup() {
        resultBinding.sllNew.setOnClickListener(this::onSortButtonClick);
        // The popup is focusable and touchable outside, so a tap outside closes it and its dismiss
        // listener fades the cover and resets the sort label color.
        sortPopup = new PopupWindow(filterPopBinding.getRoot());
        sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sortPopup.setBackgroundDrawable(new ColorDrawable(0));
        sortPopup.setOnDismissListener(this::fadeOutSortOverlay);
        filterPopBinding.intelligentLayout.setOnClickListener(this::onSmartSortClick);
        filterPopBinding.newLayout.setOnClickListener(this::onLatestSortClick);
        filterPopBinding.hotLayout.setOnClickListener(this::onHotSortClick);
    }

    public final void scheduleWidthUpdate() {
        // Posting defers the width calculation until the root has been laid out and has a real
        // width.
        resultBinding.getRoot().post(this::updateHeaderItemWidth);
    }

    /**
     * Every user-driven load goes through here, which shows the loading state; refresh and
     * load-more call requestSearch directly in silent mode.
     */
    public final void loadResults(List<SearchAndCategoryParamBean.Node> selectedNodes, String keyword, int searchType,
        int sort, boolean clearBeforeRequest) {
        requestSearch(selectedNodes, keyword, searchType, sort, clearBeforeRequest, false);
    }

    public final void requestSearch(List<SearchAndCategoryParamBean.Node> node, String keyword, int mySearchType, int sortMode,
        boolean clearBeforeRequest, boolean silentRequest) {
        // Each request first hides the keyboard and the history panel and shows the result area
        // with the benefit entry set from filterEntryVisible.
        headBinding.etSearch.clearFocus();
        ScreenUtils.hideKeyboard(headBinding.etSearch);
        resultBinding.lContent.setVisibility(View.VISIBLE);
        updateFilterEntryVisibility();
        resultBinding.historyContainer.setVisibility(View.GONE);
        resultBinding.stateView.showNormal();

        // Without a connection the list is hidden and a network error message is shown, and no
        // request is sent.
        if (!NetworkUtils.isConnected()) {
            setResultVisible(false);
            resultBinding.stateView.setStateWithMessage(SimpleStateView.State.SERVER_ERROR,
                    getString(StringResources.home_net_error));
            return;
        }

        if (clearBeforeRequest) {
            currentPage = 1;
        }

        if (!silentRequest) {
            resultBinding.stateView.showLoading();
        }

        SearchAndCategoryParamBean param = new SearchAndCategoryParamBean();
        param.keyword = keyword;
        param.category = Collections.singletonList(mySearchType);
        // A refresh asks for page 1; a load-more asks for currentPage + 1, and appendSearchResult
        // raises currentPage only when that page has items.
        param.currPage = clearBeforeRequest ? currentPage : currentPage + 1;
        param.pageSize = pageSize;
        param.type = "mobile";
        param.sort = sortMode;

        String benefitValue = currentBenefitFilter.getValue();
        // Fixed choices "0", "1" and "2" go into member, and a package choice, for example one
        // whose value is a package id, goes into packageId with member left unset.
        if (Arrays.asList("0", "2", "1").contains(benefitValue)) {
            param.member = currentBenefitFilter.getValue();
        } else {
            param.packageId = benefitValue;
        }

        // An empty or null node list leaves nodes unset, so the request is not narrowed by
        // category nodes.
        if (node != null && !node.isEmpty()) {
            param.nodes = node;
        }

        param.tenantId = SchoolManager.getInstance().getSchoolId();
        // The subscription is bound to the DESTROY event, so a response arriving after the
        // activity is destroyed is not delivered to the observer.
        mainViewModel.searchCategory(param, bindUntilEvent(ActivityEvent.DESTROY),
                new SearchResultObserver(clearBeforeRequest));
    }

    private void onFilterButtonClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.filterButtonClick.first,v);
        toggleFilterPop();
    }

    private void onSortButtonClick(View v) {
        toggleSortPopup(resultBinding.sllNew);
    }

    private void onVipFilterClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.memberBenefitButtonClick.first, v);
        toggleBenefitPopup(resultBinding.sllVip);
    }

    /**
     * Intelligent sort needs text in the search box; with an empty or blank box only a toast is
     * shown and the sort stays unchanged. Otherwise the popup rows are recolored, the header label
     * is updated, and results reload from page 1.
     */
    private void onSmartSortClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.searchSmartSortClick.first, v);
        if (TextUtils.isEmpty(headBinding.etSearch.getText().toString().trim())) {
            ToastUtils.makeToast(this, getString(StringResources.home_search_please_input_content)).show();
            return;
        }
        sortType = 2;
        filterPopBinding.intelligentText.setTextColor(Color.parseColor("#FF0D94FF"));
        filterPopBinding.newText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.hotText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.intelligentSelectedIcon.setVisibility(View.VISIBLE);
        filterPopBinding.newSelectedIcon.setVisibility(View.INVISIBLE);
        filterPopBinding.hotSelectedIcon.setVisibility(View.INVISIBLE);
        resultBinding.tvNew.setText(getString(StringResources.home_search_result_sort_by_intelligent));
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
        dismissSortPopup();
    }

    private void onLatestSortClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.searchNewestSortClick.first,v);
        // Same pattern as the other sort handlers: set sortType, highlight this row, dim the other
        // two, update the header label, reload from page 1 and close the popup.
        sortType = 0;
        filterPopBinding.newText.setTextColor(Color.parseColor("#FF0D94FF"));
        filterPopBinding.hotText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.intelligentText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.newSelectedIcon.setVisibility(View.VISIBLE);
        filterPopBinding.hotSelectedIcon.setVisibility(View.INVISIBLE);
        filterPopBinding.intelligentSelectedIcon.setVisibility(View.INVISIBLE);
        resultBinding.tvNew.setText(getString(StringResources.home_search_filter_sort_by_last));
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
        dismissSortPopup();
    }

    private void onHotSortClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.searchPopularitySortClick.first, v);
        sortType = 1;
        filterPopBinding.hotText.setTextColor(Color.parseColor("#FF0D94FF"));
        filterPopBinding.newText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.intelligentText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.hotSelectedIcon.setVisibility(View.VISIBLE);
        filterPopBinding.newSelectedIcon.setVisibility(View.INVISIBLE);
        filterPopBinding.intelligentSelectedIcon.setVisibility(View.INVISIBLE);
        resultBinding.tvNew.setText(getString(StringResources.home_search_filter_sort_by_hot));
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
        dismissSortPopup();
    }

    /**
     * Storing the keyword also re-evaluates the feedback bar, since that bar is hidden whenever
     * the keyword is empty.
     */
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
        refreshKeywordBar();
    }

    public final void selectCategoryTab(int tab, View v) {
        // Converts the tapped position to its category type before reloading; tapping index 3 sets
        // selectedTab to 4 (live), not 3.
        selectedTab = categoryTabs.get(tab).type;
        navigator.onPageSelected(tab);
        navigator.notifyDataSetChanged();
        resultAdapter.setSpanCount(selectedTab);
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
        trackTabClick(v);
    }

    public final void trackTabClick(View v) {
        // Chooses the tracking point by category type; type 6 and any unlisted type record
        // nothing.
        switch (selectedTab) {
            case 0:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchAllClick.first,v);
                break;
            case 1:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchCourseClick.first,v);
                break;
            case 2:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchExamClick.first,v);
                break;
            case 3:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchKnowledgeClick.first,v);
                break;
            case 4:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchLiveClick.first, v);
                break;
            case 5:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchClassClick.first,v);
                break;
            case 7:
                EventTracker2.getInstance().trackClick(TrackingPoints.searchStudyMapCardClick.first, v);
                break;
            case 8:
                EventTracker2.getInstance().trackClick("01040217", v);
                break;
            default:
                break;
        }
    }

    public final void setTextAndColor(TextView textView, String text, int color) {
        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     * state 0 draws the down arrow and any other value the up arrow, in the highlighted variant
     * when nodes are selected. The label shows the default text for no nodes, the node's title for
     * one, and a count for more, so three nodes hide the single label and show a number text built
     * from 3.
     */
    public final void updateFilterCount(int state) {
        int count = selectedNodes == null ? 0 : selectedNodes.size();
        if (count > 0) {
            if (state == 0) {
                resultBinding.ivFilter.setImageResource(DrawableRes2.home_search_sel_arrow_down);
            } else {
                resultBinding.ivFilter.setImageResource(DrawableRes2.home_search_sel_arrow_up);
            }
        } else {
            if (state == 0) {
                resultBinding.ivFilter.setImageResource(DrawableRes2.home_search_nosel_arrow_down);
            } else {
                resultBinding.ivFilter.setImageResource(DrawableRes2.home_search_nosel_arrow_up);
            }
        }

        if (count == 0) {
            resultBinding.tvFilter.setVisibility(View.VISIBLE);
            resultBinding.flTextFilter.setVisibility(View.GONE);
            resultBinding.tvFilter.setTextColor(Color.parseColor("#FF333333"));
            resultBinding.tvFilter.setText(getString(StringResources.home_search_filter_sort_by_type));
        } else if (count == 1) {
            resultBinding.tvFilter.setVisibility(View.VISIBLE);
            resultBinding.flTextFilter.setVisibility(View.GONE);
            resultBinding.tvFilter.setTextColor(Color.parseColor("#FF0D94FF"));
            resultBinding.tvFilter.setText(selectedNodes.get(0).title);
        } else {
            resultBinding.tvFilter.setVisibility(View.GONE);
            resultBinding.flTextFilter.setVisibility(View.VISIBLE);
            resultBinding.tvNumberFilter.setText(getString(StringResources.search_select_number, "" + count));
        }
    }

    /**
     * Cards are reported only after a refreshed response has supplied uniqueKey; the remote search
     * config is then loaded and the event is sent from its callback.
     */
    public final void trackCardClick(int position, SearchAndCategoryBean.Card card) {
        if (TextUtils.isEmpty(uniqueKey)) {
            return;
        }
        RemoteConfigLoader.loadDeepSearchConfig(searchConfig ->
                trackSearchClick(position, card, searchConfig));
    }

    private void trackSearchClick(int position, SearchAndCategoryBean.Card card,SchoolUEMConfigBean config) {
        // A missing config means no tracking data code is available, so nothing is sent.
        if (config == null) {
            return;
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            UemTracker.setUserId(LoginManager.getInstance().getUserId());
        } else {
            UemTracker.setUserId("");
        }

        UemBean uemBean = new UemBean();
        uemBean.type = "isSearch";
        // Derives the page and slot from the zero-based adapter position; with position 23 and
        // pageSize 10 this gives page 3, index 4, and an absolute position of 24.
        uemBean.page = position / pageSize + 1;
        uemBean.index = position % pageSize + 1;
        uemBean.content = card.id;
        uemBean.unique_key = uniqueKey;
        uemBean.service_id = config.uemUploadDataCode;
        uemBean.action_position_absolute = position + 1;
        uemBean.keyword = keyword;
        uemBean.source_app_id = "YOUR_SOURCE_APP_ID";
        uemBean.action_type = 1;
        uemBean.action_name = "click";
        uemBean.action_position = position + 1;
        if (LoginManager.getInstance().isLoggedIn()) {
            uemBean.user_id = LoginManager.getInstance().getUserId();
        } else {
            uemBean.user_id = "10000";
        }
        uemBean.page_num = position / pageSize + 1;
        UemTracker.trackStructEvent(headBinding.etSearch,
                new UemEventExtra()
                        .setName("trackSiteSearchEvent")
                        .setData(new Gson().toJson(uemBean))
        );
    }

    private void onCardClicked(View view, int position, SearchAndCategoryBean.Card data) {
        trackCardClick(position, data);
    }

    private void onFeedbackYesClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.searchFeedbackAccurateClick.first, v);
        submitFeedback();
    }

    /**
     * Guests are sent to login instead of submitting. A signed-in user with a keyword submits a
     * feedback record whose text includes at most the first 50 characters of the keyword, so an
     * 80-character keyword is cut to 50; the result arrives through onFeedbackResult.
     */
    public final void submitFeedback() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().openLogin(this, null);
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        SuggestionUploadBean upload = new SuggestionUploadBean();
        upload.feedbackType = 4;
        upload.feedbackContent = getString(StringResources.home_search_feedback_yes_tip,
                keyword.substring(0, Math.min(keyword.length(), 50)));
        upload.userId = LoginManager.getInstance().getUserId();
        upload.tenantId = SchoolManager.getInstance().getSchoolId();
        upload.schoolName = SchoolManager.getInstance().getSchoolName();
        upload.userName = LoginManager.getInstance().getFullName();
        upload.osType = OsUtils.getOsName();
        upload.osVersion = OsUtils.getOsVersion();
        upload.phoneManufacturer = Build.BRAND;
        upload.phoneType = Build.MODEL;
        upload.appVersion = PackageUtils.getVersionName();

        showLoading();
        getViewModel(SuggestionsViewModel.class).submitSuggestion(this, upload);
    }

    /**
     * Opens a transparent web dialog for the negative feedback form built from the current
     * keyword, then attaches the bridge that listens for the form's close call.
     */
    private void onFeedbackNoClick(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.searchFeedbackNotFoundClick.first, v);
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().openLogin(this, null);
            return;
        }
        KltTransparentWebDialogFragment dialogFragment = new KltTransparentWebDialogFragment();
        webDialogHelper.showWebDialog(this, dialogFragment, KltRouteUtils.buildSearchFeedbackUrl(keyword), null);
        bindWebDialog(this, dialogFragment);
    }

    public final void bindWebDialog(FragmentActivity activity, KltTransparentWebDialogFragment dialogFragment) {
        dialogFragment.setBridgeHandler(new BridgeHost() {
            @Override
            public void loadPage(String s) {
                LogTool.debugWithTag("FilterSearchResultActivity","onReceivedTitle " + s);
            }

            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean jsBean) {
                // Script calls are moved onto the UI thread before being handled, and the method
                // returns false at once.
                activity.runOnUiThread(() -> handleJsResult(method, jsBean, dialogFragment));
                return false;
            }

            private void handleJsResult(String method, KltJsCallbackBean jsBean, KltTransparentWebDialogFragment dialogFragment) {
                // "closeWindow" hides the dialog and reads the outcome; every other method is
                // passed back to the dialog fragment to handle.
                if ("closeWindow".equals(method)) {
                    webDialogHelper.hideWebDialog();
                    handleFeedbackResult(jsBean);
                } else {
                    dialogFragment.handleJsCall(method, jsBean);
                }
            }

            public final void handleFeedbackResult(KltJsCallbackBean jsBean) {
                JSONObject params = jsBean.paramJson;
                if (params == null) {
                    return;
                }
                // Only fbSuccess equal to "1" marks the negative button as chosen; a missing
                // parameter object or any other value leaves the feedback buttons as they are.
                if (TextUtils.equals(params.optString("fbSuccess"),"1")) {
                    setFeedbackState(2);
                }
            }

            @Override
            public Activity getContext() {
                return activity;
            }

            @Override
            public Fragment getFragment() {
                return FragmentProvider.createFragment(this);
            }
        });
    }

    /**
     * Fades the shared cover from 0.7 to 0 over 100ms and hides it only when the animation ends,
     * then returns the sort arrow and label to their unselected look.
     */
    private void fadeOutSortOverlay() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(resultBinding.vCover, "alpha", new float[]{0.7f, 0f});
        animator.setDuration(100L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resultBinding.vCover.setVisibility(View.GONE);
            }
        });
        animator.start();
        setArrowIcon(resultBinding.ivSort, 0);
        resultBinding.tvNew.setTextColor(Color.parseColor("#FF333333"));
    }

    private void onVipPopupDismiss() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(resultBinding.vCover, "alpha", new float[]{0.7f, 0f});
        animator.setDuration(100L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resultBinding.vCover.setVisibility(View.GONE);
            }
        });
        animator.start();
        // Keeps the benefit arrow highlighted while any choice other than "all" is active, so the
        // closed entry still shows that a filter applies.
        if (!"0".equals(currentBenefitFilter.getValue())) {
            setArrowIcon(resultBinding.ivVip, 2);
        } else {
            setArrowIcon(resultBinding.ivVip, 0);
        }
    }

    /**
     * 0 is the unselected down arrow, 1 the selected up arrow, 2 the selected down arrow, and any
     * other value the unselected up arrow.
     */
    public final void setArrowIcon(ImageView iconView, int state) {
        switch (state) {
            case 0:
                iconView.setImageResource(DrawableRes2.home_search_nosel_arrow_down);
                break;
            case 1:
                iconView.setImageResource(DrawableRes2.home_search_sel_arrow_up);
                break;
            case 2:
                iconView.setImageResource(DrawableRes2.home_search_sel_arrow_down);
                break;
            default:
                iconView.setImageResource(DrawableRes2.home_search_nosel_arrow_up);
                break;
        }
    }

    /**
     * 1 checks the positive button, 2 the negative one, and any other value, such as 0 on a new
     * search, clears both.
     */
    public final void setFeedbackState(int feedbackStatus) {
        resultBinding.layoutSearchFeedbackYes.setImageResource(feedbackStatus == 1
                ? DrawableRes2.home_search_feedback_yes_checked
                : DrawableRes2.home_search_feedback_yes);
        resultBinding.layoutSearchFeedbackNo.setImageResource(feedbackStatus == 2
                ? DrawableRes2.home_search_feedback_no_checked
                : DrawableRes2.home_search_feedback_no);
    }

    public final void refreshKeywordBar() {
        // The adapter's no-data footer is refreshed only when the feedback bar actually changes
        // visibility, which keeps the work per scroll event small.
        int oldVisibility = resultBinding.layoutSearchFeedback.getVisibility();
        updateKeywordBarVisibility();
        if (oldVisibility != resultBinding.layoutSearchFeedback.getVisibility()) {
            resultAdapter.refreshNoDataFooter();
        }
    }

    public final void updateKeywordBarVisibility() {
        if (TextUtils.isEmpty(keyword)) {
            resultBinding.layoutSearchFeedback.setVisibility(View.GONE);
        } else {
            // Before a layout manager is set the method returns without changing anything.
            LinearLayoutManager layoutManager = (LinearLayoutManager) resultBinding.homeRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The bar stays visible while the last visible position is at most pageSize * 5, so
            // with 10 per page it hides once item position 51 comes into view.
            if (layoutManager.findLastVisibleItemPosition() <= pageSize * 5) {
                resultBinding.layoutSearchFeedback.setVisibility(View.VISIBLE);
            } else {
                resultBinding.layoutSearchFeedback.setVisibility(View.GONE);
            }
        }
    }

    public final void setResultVisible(boolean visible) {
        resultBinding.refreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the search action starts a search, and the event is reported as handled for every
     * action. A new search drops the category nodes, resets the sort and benefit filters and
     * clears the feedback marks before loading page 1.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            clearSelectedNodes();
            if (!TextUtils.isEmpty(initialSearch) && TextUtils.isEmpty(keyword)) {
                // setText fires the watcher and shows the history panel, so showResultState below
                // switches the result area back before loading.
                headBinding.etSearch.setText(initialSearch);
                setKeyword(initialSearch);
            }

            initialSearch = "";
            showResultState();
            resetSortUi();
            setFeedbackState(0);
            loadResults(selectedNodes, keyword, selectedTab, sortType, true);
        }
        return true;
    }

    public final void clearSelectedNodes() {
        if (selectedNodes != null) {
            // Clears the existing list in place, so any other holder of the same list also sees it
            // emptied.
            selectedNodes.clear();
        }

        updateFilterCount(0);
    }

    public final void showResultState() {
        resultBinding.lContent.setVisibility(View.VISIBLE);
        updateFilterEntryVisibility();
        resultBinding.historyContainer.setVisibility(View.GONE);
    }

    /**
     * Sets the default sort for a new search: intelligent when smart sort is enabled and a keyword
     * exists, otherwise latest. The hot row is always dimmed, and the benefit filter returns to
     * "all" with its label and arrow reset.
     */
    public final void resetSortUi() {
        resultBinding.tvNew.setTextColor(Color.parseColor("#FF333333"));
        if (smartSortEnabled && !TextUtils.isEmpty(keyword)) {
            resultBinding.tvNew.setText(getString(StringResources.home_search_result_sort_by_intelligent));
        } else {
            resultBinding.tvNew.setText(getString(StringResources.home_search_filter_sort_by_last));
        }

        sortType = !TextUtils.isEmpty(keyword) && smartSortEnabled ? 2 : 0;
        if (!TextUtils.isEmpty(keyword) && smartSortEnabled) {
            filterPopBinding.intelligentText.setTextColor(Color.parseColor("#FF0D94FF"));
            filterPopBinding.newText.setTextColor(Color.parseColor("#FF333333"));
            filterPopBinding.intelligentSelectedIcon.setVisibility(View.VISIBLE);
            filterPopBinding.newSelectedIcon.setVisibility(View.INVISIBLE);
        } else {
            filterPopBinding.newText.setTextColor(Color.parseColor("#FF0D94FF"));
            filterPopBinding.intelligentText.setTextColor(Color.parseColor("#FF333333"));
            filterPopBinding.newSelectedIcon.setVisibility(View.VISIBLE);
            filterPopBinding.intelligentSelectedIcon.setVisibility(View.INVISIBLE);
        }
        filterPopBinding.hotText.setTextColor(Color.parseColor("#FF333333"));
        filterPopBinding.hotSelectedIcon.setVisibility(View.INVISIBLE);

        setArrowIcon(resultBinding.ivSort, 0);
        currentBenefitFilter = allBenefitFilter;
        setTextAndColor(resultBinding.tvVip, getString(StringResources.home_search_vip_membership_benefits),
                Color.parseColor("#FF333333"));
        setArrowIcon(resultBinding.ivVip, 0);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            showSearchHistory(keyword);
        }
    }

    /**
     * The first tap opens the web filter with the arrow pointing up and the current node ids
     * passed in; the next tap closes it and turns the arrow back down.
     */
    public final void toggleFilterPop() {
        if (filterWebPop == null) {
            return;
        }

        if (filterWebPop.isShowing()) {
            updateFilterCount(0);
            filterWebPop.dismiss();
        } else {
            updateFilterCount(1);
            // Joins the selected node ids with commas, so nodes with ids 11, 12 and 13 give
            // "11,12,13"; nodes without an id contribute nothing.
            StringBuffer idParam = new StringBuffer("");
            if (selectedNodes != null && !selectedNodes.isEmpty()) {
                for (int i = 0; i < selectedNodes.size(); i++) {
                    if (!TextUtils.isEmpty(selectedNodes.get(i).id)) {
                        idParam.append(selectedNodes.get(i).id);
                        if (i != selectedNodes.size() - 1) {
                            idParam.append(",");
                        }
                    }
                }
            }
            filterWebPop.setSelectedIds(idParam.toString());
            filterWebPop.showDialog(getSupportFragmentManager());
        }
    }

    // Appends a no-data footer once the last page is loaded and the list overflows the refresh layout.
    private void updateNoDataFooter(int spacing) {
        // The footer is 96dp when the feedback bar shows and 32dp otherwise. With a 1500px list, a
        // 1600px refresh layout and 3px per dp, 16 + 96 = 112dp is 336px, and 1836px exceeds
        // 1600px, so the list counts as overflowing.
        int footerHeight;
        if (resultBinding.layoutSearchFeedback.getVisibility() == View.VISIBLE) {
            footerHeight = 96;
        } else {
            footerHeight = 32;
        }
        boolean overflow = resultBinding.homeRecyclerView.getHeight() + DensityUtils.dp2px(spacing + footerHeight)
                > resultBinding.refreshLayout.getHeight();
        boolean hasFooter = resultAdapter.hasNoDataFooter();
        if (overflow && lastPageReached && !hasFooter) {
            resultAdapter.addItems(Collections.singletonList(
                    new HomeFilterSearchAdapter.NoDataCard().setFooterHeight(DensityUtils.dp2px(footerHeight))));
        }
    }

    private void updateHeaderItemWidth() {
        // Splits the root width among three header labels after subtracting four 15dp gaps and
        // three 21dp icons; at 1080px and 3px per dp this is (1080 − 180 − 189) / 3 = 237px each.
        int maxWidth = (resultBinding.getRoot().getWidth() - DensityUtils.dp2px(15.0F) * 4
                - DensityUtils.dp2px(21.0F) * 3) / 3;
        resultBinding.tvNew.setMaxWidth(maxWidth);
        resultBinding.tvVip.setMaxWidth(maxWidth);
        resultBinding.tvFilter.setMaxWidth(maxWidth);
    }

    /**
     * Opening highlights the sort entry and shows the popup below the anchor, then fades the cover
     * in from 0 to 0.7 over 300ms after a 100ms delay; a second tap closes the popup, and its
     * dismiss listener undoes the highlight.
     */
    public final void toggleSortPopup(View v) {
        if (!sortPopup.isShowing()) {
            setArrowIcon(resultBinding.ivSort, 1);
            resultBinding.tvNew.setTextColor(Color.parseColor("#FF0D94FF"));
            sortPopup.showAsDropDown(v);
            resultBinding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(resultBinding.vCover, "alpha", new float[]{0f, 0.7f});
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100L);
            animator.start();
        } else {
            sortPopup.dismiss();
        }
    }

    public final void dismissSortPopup() {
        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * Hides the results and shows the history container; with text the fragment shows suggestions
     * for that text, and with empty text it shows history and hot searches.
     */
    public final void showSearchHistory(String text) {
        resultBinding.lContent.setVisibility(View.GONE);
        resultBinding.historyContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            historyFragment.showHintPanel();
            historyFragment.loadSearchHints(text);
        } else {
            historyFragment.showHistoryPanel();
            historyFragment.loadHistoryAndHot();
        }
    }

    public final void appendSearchResult(@NotNull SearchAndCategoryBean result) {
        // An empty page still goes through addItems with an empty list and leaves currentPage
        // unchanged, so the next load-more asks for the same page again.
        if (result.data.list.isEmpty()) {
            resultAdapter.addItems(new ArrayList<>());
            setResultVisible(true);
            return;
        }

        resultAdapter.addItems(result.data.list);
        currentPage++;
        setResultVisible(true);
    }

    /**
     * The list order is the display order and differs from the type codes: live (4) comes before
     * knowledge (3), and there is no tab of type 6.
     */
    public final List<CategoryTab> buildCategoryTabs() {
        List<CategoryTab> tabs = new ArrayList<>();
        tabs.add(new CategoryTab(0, getString(StringResources.home_category_comprehensive)));
        tabs.add(new CategoryTab(1, getString(StringResources.home_category_course)));
        tabs.add(new CategoryTab(2, getString(StringResources.home_category_exams)));
        tabs.add(new CategoryTab(4, getString(StringResources.home_category_live)));
        tabs.add(new CategoryTab(3, getString(StringResources.home_category_knowledge)));
        tabs.add(new CategoryTab(5, getString(StringResources.home_category_classes)));
        tabs.add(new CategoryTab(7, getString(StringResources.home_learning_map)));
        tabs.add(new CategoryTab(8, getString(StringResources.home_complex_approve_title)));
        return tabs;
    }

    /**
     * Runs a history or suggestion pick as a fresh search: the keyword is written back into the
     * box, sort and benefit are reset, the first tab is selected and tracked, feedback marks are
     * cleared, and page 1 is loaded with the current nodes kept.
     */
    private void resetSearch(String text) {
        setKeyword(text);
        headBinding.etSearch.setText(TextUtils.isEmpty(keyword) ? "" : keyword);
        resetSortUi();
        selectedTab = 0;
        navigator.onPageSelected(0);
        navigator.notifyDataSetChanged();
        resultAdapter.setSpanCount(selectedTab);
        trackTabClick(headBinding.etSearch);
        setFeedbackState(0);
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
    }

    private void onFeedbackResult(Boolean feedbackSuccess) {
        // Only a true result shows the success toast and checks the positive button; a false
        // result changes nothing on screen.
        if (feedbackSuccess) {
            ToastUtils.makeToast(this, getString(StringResources.home_search_feedback_success_tip)).show();
            setFeedbackState(1);
        }
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 in silent mode, keeping the current list visible until
        // the response replaces it.
        requestSearch(selectedNodes, keyword, selectedTab, sortType, true, true);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Load-more asks for the next page in silent mode; the observer appends the items and
        // stops the footer spinner.
        requestSearch(selectedNodes, keyword, selectedTab, sortType, false, true);
    }

    private void retryLoad() {
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
    }

    public final void reloadCurrentResults() {
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
    }

    /**
     * Fetches the school details and passes their member license on to applyMemberLicense; a
     * missing body or data gives null, which counts as not licensed.
     */
    public final void loadMemberLicense(String schoolId) {
        mainViewModel.loadSchoolDetails(schoolId, bindUntilEvent(ActivityEvent.DESTROY),
                new EmptyObserver<SchoolOpenDetailsBean>() {
                    @Override
                    public void onNext(@NonNull @NotNull SchoolOpenDetailsBean bean) {
                        super.onNext(bean);
                        applyMemberLicense(bean != null && bean.data != null ? bean.data.memberLicense : null);
                    }

                    @Override
                    public void onError(@NonNull @NotNull Throwable e) {
                        super.onError(e);
                        // When the license check fails, a held-back initial search runs without
                        // the benefit filter so the screen does not stay empty.
                        if (pendingBenefitInit) {
                            if (hasFilterContent()) {
                                reloadCurrentResults();
                            }
                            pendingBenefitInit = false;
                        }
                    }
                });
    }

    public final void applyMemberLicense(String memberLicense) {
        // A license of "1" shows the benefit entry and loads packages unless they are already
        // loaded, leaving any pending initial search to onVipPackagesLoaded. Any other value runs
        // the pending search without a benefit filter.
        if (TextUtils.equals(memberLicense, "1")) {
            filterEntryVisible = true;
            if (!vipPackagesLoaded) {
                searchViewModel.loadVipPackages();
            }
        } else if (pendingBenefitInit) {
            if (hasFilterContent()) {
                reloadCurrentResults();
            }
            pendingBenefitInit = false;
        }

        // The entry visibility is applied now only when results are showing; otherwise
        // requestSearch and showResultState apply it later.
        if (resultBinding.lContent.getVisibility() == View.VISIBLE) {
            updateFilterEntryVisibility();
        }
    }

    public final void updateFilterEntryVisibility() {
        resultBinding.sllVip.setVisibility(filterEntryVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null response keeps the previous package list, yet any pending benefit is still resolved.
     * An unknown benefit value falls back to the member choice, and selectBenefitFilter is called
     * without a view so no click is tracked while it labels the entry and starts the search.
     */
    private void onVipPackagesLoaded(VipPackagesBean bean) {
        if (bean != null) {
            vipPackages = bean.data;
            vipPackagesLoaded = true;
        }
        if (pendingBenefitInit) {
            HomeConditionFilterDownAdapter.FilterItem item = findBenefitFilter(initBenefitSwitch);
            if (item == null) {
                item = vipBenefitFilter;
            }
            if (hasFilterContent()) {
                selectBenefitFilter(null, item);
                if (!"0".equals(currentBenefitFilter.getValue())) {
                    setArrowIcon(resultBinding.ivVip, 2);
                } else {
                    setArrowIcon(resultBinding.ivVip, 0);
                }
            }
            pendingBenefitInit = false;
        }
    }

    /**
     * Checks the three fixed values first and then the loaded packages by id, building a new item
     * from the package name; it returns null when nothing matches or packages are not loaded.
     */
    public final HomeConditionFilterDownAdapter.FilterItem findBenefitFilter(String value) {
        if (TextUtils.equals(value, "0")) {
            return allBenefitFilter;
        }
        if (TextUtils.equals(value, "2")) {
            return nonVipBenefitFilter;
        }
        if (TextUtils.equals(value, "1")) {
            return vipBenefitFilter;
        }
        if (vipPackages != null) {
            for (VipPackagesBean.PackageBean pack : vipPackages) {
                if (TextUtils.equals(pack.id, value)) {
                    return new HomeConditionFilterDownAdapter.FilterItem(pack.id, pack.name);
                }
            }
        }
        return null;
    }

    public final void toggleBenefitPopup(View anchor) {
        // Each opening rebuilds the choices as all, non-member, member and then every loaded
        // package, and marks the current one; the cover fade matches the sort popup.
        if (!vipPopup.isShowing()) {
            setArrowIcon(resultBinding.ivVip, 1);
            List<HomeConditionFilterDownAdapter.FilterItem> items = new ArrayList<>();
            items.add(allBenefitFilter);
            items.add(nonVipBenefitFilter);
            items.add(vipBenefitFilter);
            if (vipPackages != null) {
                for (VipPackagesBean.PackageBean pack : vipPackages) {
                    items.add(new HomeConditionFilterDownAdapter.FilterItem(pack.id, pack.name));
                }
            }
            vipPopup.updateItems(items, currentBenefitFilter);
            vipPopup.setItemClickListener(this::selectBenefitFilter);
            vipPopup.showAsDropDown(anchor);
            resultBinding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(resultBinding.vCover, "alpha", new float[]{0f, 0.7f});
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100L);
            animator.start();
        } else {
            vipPopup.dismiss();
        }
    }

    /**
     * Stores the choice, tracks the click only when a view is given, and updates the entry label:
     * the "all" choice restores the default text in gray, while any other choice shows its own
     * text in blue. Every call reloads from page 1.
     */
    public final void selectBenefitFilter(View v, HomeConditionFilterDownAdapter.FilterItem item) {
        currentBenefitFilter = item;
        switch (item.getValue()) {
            case "2":
                if (v != null) {
                    EventTracker2.getInstance().trackClick(TrackingPoints.memberBenefitNonMemberButtonClick.first, v);
                }
                setTextAndColor(resultBinding.tvVip, nonVipBenefitFilter.getText(),
                        Color.parseColor("#FF0D94FF"));
                break;
            case "1":
                if (v != null) {
                    EventTracker2.getInstance().trackClick(TrackingPoints.memberBenefitMemberButtonClick.first, v);
                }
                setTextAndColor(resultBinding.tvVip, vipBenefitFilter.getText(), Color.parseColor("#FF0D94FF"));
                break;
            case "0":
                if (v != null) {
                    EventTracker2.getInstance().trackClick(TrackingPoints.memberBenefitAllButtonClick.first, v);
                }
                setTextAndColor(resultBinding.tvVip, getString(StringResources.home_search_vip_membership_benefits),
                        Color.parseColor("#FF333333"));
                break;
            default:
                setTextAndColor(resultBinding.tvVip, item.getText(), Color.parseColor("#FF0D94FF"));
                break;
        }
        loadResults(selectedNodes, keyword, selectedTab, sortType, true);
    }

    public final boolean hasFilterContent() {
        // Because && binds tighter than ||, this is true when nodes are selected or when
        // toResultPage is set, whatever the nodes.
        return selectedNodes != null && !selectedNodes.isEmpty() || toResultPage;
    }

    /**
     * Pairs a category type code sent in requests with the tab title shown in the navigator.
     */
    public static final class CategoryTab {
        public int type;
        public String title;

        public CategoryTab(int type, String title) {
            this.type = type;
            this.title = title;
        }
    }

    /**
     * Receives one search response; refresh tells it whether to replace the list or append to it.
     */
    public class SearchResultObserver extends EmptyObserver<SearchAndCategoryBean> {
        public final boolean refresh;

        public SearchResultObserver(boolean clearBeforeRequest) {
            this.refresh = clearBeforeRequest;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onNext(@NonNull SearchAndCategoryBean result) {
            super.onNext(result);
            // Both spinners are stopped whichever action started the request, since the observer
            // does not know which one did.
            resultBinding.refreshLayout.finishRefresh();
            resultBinding.refreshLayout.finishLoadMore();
            resultBinding.stateView.showNormal();

            // The code reads the list only when resultCode is 200000; any other code hides the
            // list and shows the state mapped from that code, or a generic service error when no
            // state is mapped.
            if (result.resultCode == 200000) {
                // A page shorter than pageSize marks the end: with 10 per page, 7 items turn
                // load-more off, while exactly 10 items leave it on, and an empty next page ends
                // it.
                lastPageReached = result.data.list.size() < pageSize;
                if (refresh) {
                    showSearchResult(result, !lastPageReached);
                } else {
                    appendSearchResult(result);
                }

                if (!lastPageReached) {
                    resultBinding.refreshLayout.setNoMoreData(false);
                    resultBinding.refreshLayout.setEnableLoadMore(true);
                    resultBinding.refreshLayout.setEnableAutoLoadMore(true);
                } else {
                    resultBinding.refreshLayout.setNoMoreData(true);
                    resultBinding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                setResultVisible(false);
                SimpleStateView.State matchedState = SimpleStateView.stateForCode(result.resultCode);
                if (matchedState != null) {
                    resultBinding.stateView.setState(matchedState);
                } else {
                    resultBinding.stateView.setStateWithMessage(SimpleStateView.State.SERVER_ERROR,
                            getString(StringResources.home_service_error));
                }
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            resultBinding.refreshLayout.finishRefresh();
            resultBinding.refreshLayout.finishLoadMore();
            // A failed refresh replaces the list with an error state, but a failed load-more only
            // stops the spinner and keeps the loaded items.
            if (refresh) {
                setResultVisible(false);
                resultBinding.stateView.setStateWithMessage(SimpleStateView.State.SERVER_ERROR,
                        getString(StringResources.home_service_error));
            }
        }
    }

    public final void showSearchResult(@NotNull SearchAndCategoryBean result,
                                  boolean allowLoadMore) {
        // An empty or missing list shows the empty-state message and clears the adapter, and
        // uniqueKey keeps its previous value in that case.
        if (result.data == null || result.data.list == null || result.data.list.isEmpty()) {
            setResultVisible(false);
            resultBinding.stateView.setStateWithMessage(SimpleStateView.State.EMPTY,
                    getString(StringResources.home_card_empty_hint));
            resultAdapter.submitList(null);
            return;
        }

        setResultVisible(true);
        resultAdapter.submitList(result.data.list);
        // Passes the adapter whether a keyword is present.
        resultAdapter.setOnClicked(!TextUtils.isEmpty(keyword));
        if (allowLoadMore) {
            resultBinding.refreshLayout.setNoMoreData(false);
            resultBinding.refreshLayout.setEnableLoadMore(true);
            resultBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            resultBinding.refreshLayout.setNoMoreData(true);
            resultBinding.refreshLayout.setEnableLoadMore(false);
        }
        // Saved for click tracking; only refreshed responses update it, so appended pages reuse
        // the key from page 1.
        uniqueKey = result.data.uniqueKey;
    }
}
