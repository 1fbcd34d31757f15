/*
 * Runs a search screen: the user types or picks a keyword, chooses a category tab and a sort
 * order, and pages through results loaded by SearchViewModel. onCreate reads the category and
 * search type from the intent, wires the views in a fixed order, and starts a search at once only
 * when a category was passed in. resetAndSearch is the single entry for a fresh search: it resets
 * paging, clears the list and hides the history and hint panels, while scrolling to the end asks
 * the view model for the next page. The view model's live data drives the load state, the appended
 * result pages, the history and hot lists and the typing hints. The shared fields keyword,
 * category and sortIndex are the arguments of every search call, so each control updates its field
 * before calling resetAndSearch.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.PopupWindowUtils;
import app.core.android.base.res.ArrayRes;
import app.core.android.base.res.ColorRes;
import app.core.android.base.res.DrawableRes;
import app.core.android.base.res.LayoutRes;
import app.core.android.base.res.StringRes;
import app.core.android.base.res.StyleRes;
import app.resources.TrackingPoints;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.databinding.ActivitySearchBinding;
import com.huawei.android.klt.home.databinding.HomeHeadSearchBinding;
import com.huawei.android.klt.home.databinding.PopupFilterBinding;
import com.huawei.android.klt.home.databinding.PopupSortBinding;
import com.huawei.android.klt.home.index.adapter.HotSearchAdapter;
import com.huawei.android.klt.home.index.adapter.SearchAdapter;
import com.huawei.android.klt.home.index.adapter.SearchFilterAdapter;
import com.huawei.android.klt.home.index.adapter.SearchHintAdapter;
import com.huawei.android.klt.home.index.adapter.SearchHistoryAdapter;
import com.huawei.android.klt.home.index.adapter.SearchSortAdapter;
import com.huawei.android.klt.home.index.viewmodel.SearchViewModel;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class SearchActivity extends BaseMvvmActivity {
    public ActivitySearchBinding binding;
    public PopupWindow filterPopup;
    public HomeHeadSearchBinding headBinding;
    public SearchHintAdapter hintAdapter;
    public SearchHistoryAdapter historyAdapter;
    public HotSearchAdapter hotSearchAdapter;
    /**
     * Stays null until the user types or picks a keyword, and is passed unchanged to the search
     * call.
     */
    public String keyword = null;
    public SearchAdapter searchAdapter;
    public SearchViewModel viewModel;
    /**
     * Holds the search category id stored in the tab tags, not the tab position; -1 means no
     * category came with the intent.
     */
    public int category = -1;
    /**
     * Taken from the intent; 0 opens the screen in input mode, and any user-started search sets it
     * to -1.
     */
    public int searchType = -1;
    public PopupWindow sortPopup;
    /**
     * Index into the search_sort_list array chosen in the sort popup, passed as the sort argument
     * of every search.
     */
    public int sortIndex = 0;
    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;

    public final void initView() {
        // Only paging is used; refresh is off and resetAndSearch starts new searches instead.
        this.binding.refreshLayout.setEnableRefresh(false);
        // Loads the next page of results
        this.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            SearchViewModel searchViewModel = this.viewModel;
            // Paging builds on the last reset: resetAndSearch sets pageIndex to 1, so the first
            // load-more asks for page 2 with load type 2.
            searchViewModel.pageIndex++;
            searchViewModel.loadType = 2;
            searchViewModel.searchCourses(this.category, this.sortIndex, this.keyword);
        });
        this.binding.loadingView.setRetryListener(this::resetAndSearch);
        // Both arrows are kept so the sort label can swap between them when the popup opens and
        // closes.
        this.arrowUpDrawable = getResources().getDrawable(DrawableRes.home_arrow_up);
        this.arrowDownDrawable = getResources().getDrawable(DrawableRes.home_arrow_down);
        this.headBinding = HomeHeadSearchBinding.bind(this.binding.titleBar.getCenterCustomView());
        this.headBinding.llCancel.setOnClickListener(view -> finish());
        initSortPopup();
        this.binding.tvSort.setOnClickListener(view -> {
            // Opening the popup highlights the sort label and turns its arrow up; the popup's
            // dismiss listener undoes both.
            PopupWindowUtils.showDropDown(this.sortPopup, this.binding.line2);
            this.binding.tvSort.setTextColor(ContextCompat.getColor(this, ColorRes.host_light_color));
            this.binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, this.arrowUpDrawable, (Drawable) null);
        });
        // sortIndex is still its initial 0 here, so the label starts as the sort-by-latest text;
        // later labels come from the sort popup.
        int i2 = this.sortIndex;
        if (i2 == 0) {
            this.binding.tvSort.setText(StringRes.home_search_filter_sort_by_last);
        } else if (i2 == 1) {
            this.binding.tvSort.setText(StringRes.home_search_filter_sort_by_hot);
        }
        VerticalDecoration verticalDecoration = new VerticalDecoration();
        // Items are separated by a 12 dp gap drawn in the list divider color.
        verticalDecoration.setDividerHeight(DensityUtils.dpToPx(this, 12.0f));
        verticalDecoration.setColor(ContextCompat.getColor(this, ColorRes.host_list_divider_color));
        this.binding.recyclerSearchContent.addItemDecoration(verticalDecoration);
        this.searchAdapter = new SearchAdapter();
        // The adapter picks its item layout from the category, so it must be told again whenever
        // the tab changes.
        this.searchAdapter.setDisplayMode(this.category);
        this.searchAdapter.setClickListener((view, position, str, map) -> {
            // Rapid repeat taps are dropped before anything is tracked or opened.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Only entries whose "item" value is a SearchDataBean open a target; other clicks are
            // ignored.
            if (map != null && map.get("item") != null && map.get("item") instanceof PortalSearchBean.SearchDataBean) {
                EventTracker2.getInstance().trackClick(TrackingPoints.searchCardClick.first, view);
                PortalSearchBean.SearchDataBean searchDataBean = (PortalSearchBean.SearchDataBean) map.get("item");
                this.viewModel.openSearchItem(searchDataBean, this);
            }
        });
        this.binding.recyclerSearchContent.setAdapter(this.searchAdapter);
        this.binding.recyclerSearchContent.setDrawingCacheEnabled(true);
        this.binding.recyclerSearchContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Up to 100 off-screen item views are kept, and the list gets its own view pool instead of
        // sharing one.
        this.binding.recyclerSearchContent.setItemViewCacheSize(100);
        this.binding.recyclerSearchContent.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // initTabs runs after initView in onCreate, so this check sees only tabs present before
        // those are added.
        if (this.binding.tabLayout.getTabCount() > 0) {
            EventTracker2.getInstance().trackClick(TrackingPoints.searchAllClick.first, this.binding.tabLayout.getTabAt(0).view);
        }
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String eventId;
                // Tracking goes by tab position, not by tag: position 3 sends the live event
                // although its tag is 4, and position 4 sends the knowledge event with tag 3.
                if (tab.getPosition() == 0) {
                    eventId = TrackingPoints.searchAllClick.first;
                } else if (tab.getPosition() == 1) {
                    eventId = TrackingPoints.searchCourseClick.first;
                } else if (tab.getPosition() == 2) {
                    eventId = TrackingPoints.searchExamClick.first;
                } else if (tab.getPosition() == 3) {
                    eventId = TrackingPoints.searchLiveClick.first;
                } else if (tab.getPosition() == 4) {
                    eventId = TrackingPoints.searchKnowledgeClick.first;
                } else {
                    // Any position past 5 falls back to the all-results event.
                    eventId = tab.getPosition() == 5 ? TrackingPoints.searchClassClick.first : TrackingPoints.searchAllClick.first;
                }
                EventTracker2.getInstance().trackClick(eventId, tab.view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((RelativeLayout.LayoutParams) this.binding.titleBar.getCenterCustomView().getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
        ((RelativeLayout.LayoutParams) this.binding.titleBar.getCenterCustomView().getLayoutParams()).setMarginStart(0);
        ((RelativeLayout.LayoutParams) this.binding.titleBar.getCenterCustomView().getLayoutParams()).setMarginEnd(0);
        ((RelativeLayout.LayoutParams) this.binding.titleBar.getCenterCustomView().getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
    }

    public final void observeHotSearch() {
        this.viewModel.hotSearchData.observe(this, searchHistoryAndHot -> {
            SearchHistoryAndHot.DataBean data = searchHistoryAndHot.data;
            // Headings are shown only for non-empty lists; a response without data hides the whole
            // search panel and empties both lists.
            if (data != null) {
                this.binding.clSearchHistory.historyText.setVisibility(data.getHistory().size() > 0 ? View.VISIBLE : View.GONE);
                this.binding.clSearchHistory.allSearchText.setVisibility(searchHistoryAndHot.data.getHotSearch().size() > 0 ? View.VISIBLE : View.GONE);
                this.historyAdapter.setList(searchHistoryAndHot.data.getHistory());
                this.hotSearchAdapter.setList(searchHistoryAndHot.data.getHotSearch());
                return;
            }
            this.binding.clSearchHistory.searchLayout.setVisibility(View.GONE);
            this.historyAdapter.setList(new ArrayList<>());
            this.hotSearchAdapter.setList(new ArrayList<>());
        });
        // The emitted value is ignored; every emission hides the history heading.
        this.viewModel.historyHidden.observe(this, hidden -> this.binding.clSearchHistory.historyText.setVisibility(View.GONE));
        this.viewModel.hintData.observe(this, searchHintBean -> {
            this.hintAdapter.setList(searchHintBean.getData());
            // Called after every new hint list, so the adapter's stored type starts over for the
            // fresh data.
            this.hintAdapter.resetLastType();
        });
    }

    public final void observeSearchResult() {
        this.viewModel.searchResultData.observe(this, portalSearchBean -> {
            // Pages are appended; resetAndSearch empties the adapter first, so a new search starts
            // from an empty list.
            this.searchAdapter.addItems(portalSearchBean.data.getList());
            // The empty state is judged on the whole list, so an empty later page still shows
            // content.
            if (this.searchAdapter.getItems().size() == 0) {
                this.binding.loadingView.showEmpty();
            } else {
                this.binding.loadingView.showContent();
            }
            // Outside input mode, history and hot terms are reloaded 800 ms after each result so
            // the panel reflects the new search.
            if (this.searchType != 0) {
                new Handler().postDelayed(() -> this.viewModel.loadHistoryAndHot(), 800L);
            }
        });
    }

    @Override
    public void observeData() {
        // initHistoryAndHot and resetAndSearch dereference viewModel, so it must be created before
        // onCreate reaches them.
        this.viewModel = createViewModel(SearchViewModel.class);
        this.viewModel.loadInitialData();
        this.viewModel.loadState.observe(this, state -> {
            switch (state) {
                case EMPTY:
                    this.binding.loadingView.showEmpty();
                    break;
                case ERROR:
                    this.binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR, getString(StringRes.home_service_error));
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
        });
        // The value is forwarded directly, so true stops further load-more requests.
        this.viewModel.loadMoreEnabled.observe(this, enabled -> this.binding.refreshLayout.setNoMoreData(enabled));
        this.viewModel.loadMoreFinished.observe(this, noMoreData -> {
            // Load-more finishes on every emission, but this only ever sets the no-more flag;
            // resetAndSearch is what clears it.
            this.binding.refreshLayout.finishLoadMore();
            if (noMoreData) {
                this.binding.refreshLayout.setNoMoreData(true);
            }
        });
        observeSearchResult();
        observeHotSearch();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        // -1 when the extra is missing.
        this.category = getIntent().getIntExtra("search_category", -1);
        this.searchType = getIntent().getIntExtra("search_type", -1);
        initView();
        initHistoryAndHot();
        initSearchInput();
        initTabs();
        initFilterPopup();
        // With a category from the intent the search starts immediately; otherwise the screen
        // waits for input and falls back to category 0, the comprehensive tab.
        if (this.category != -1) {
            resetAndSearch();
        } else {
            this.category = 0;
        }
        EventTracker2.getInstance().trackPageView(TrackingPoints.searchEntry.first, SearchActivity.class.getSimpleName());
        // For searchType 0, an empty keyword shows the history panel and any text shows the hint
        // list.
        if (this.searchType == 0) {
            this.binding.clSearchHistory.container.setVisibility(TextUtils.isEmpty(this.keyword) ? View.VISIBLE : View.GONE);
            this.binding.recyclerSearchHint.setVisibility(TextUtils.isEmpty(this.keyword) ? View.GONE : View.VISIBLE);
            this.viewModel.loadHistoryAndHot();
        }
    }

    @Override
    public void onDestroy() {
        // The view model is released before the base class tears down the activity.
        this.viewModel.release();
        super.onDestroy();
    }

    public final void initTabs() {
        // Tab tags hold the search category ids
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(getString(StringRes.home_category_comprehensive)).setTag(Integer.valueOf(0)));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(getString(StringRes.home_category_course)).setTag(Integer.valueOf(1)));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(getString(StringRes.home_category_exams)).setTag(Integer.valueOf(2)));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(getString(StringRes.home_category_live)).setTag(Integer.valueOf(4)));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(getString(StringRes.home_category_knowledge)).setTag(Integer.valueOf(3)));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(getString(StringRes.home_category_classes)).setTag(Integer.valueOf(5)));
        for (int i = 0; i < this.binding.tabLayout.getTabCount(); i++) {
            // Selects the tab whose tag equals the incoming category, e.g. category 4 selects the
            // live tab at position 3; a value of -1 matches no tag.
            if (this.category == ((Integer) Objects.requireNonNull(this.binding.tabLayout.getTabAt(i)).getTag()).intValue()) {
                Objects.requireNonNull(this.binding.tabLayout.getTabAt(i)).select();
                break;
            }
        }
        // This listener is added after the initial selection, so that selection does not start a
        // second search beside the one in onCreate.
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new category feeds both the adapter's display mode and the search that
                // follows.
                SearchActivity.this.category = (Integer) tab.getTag();
                SearchActivity.this.searchAdapter.setDisplayMode(SearchActivity.this.category);
                SearchActivity.this.resetAndSearch();
            }
        });
    }

    public final void resetAndSearch() {
        // Each search first updates the view model's activity link, then resets paging to page 1
        // with load type 0.
        this.viewModel.attachActivity(this);
        this.viewModel.pageIndex = 1;
        this.viewModel.loadType = 0;
        this.searchAdapter.submitList(new ArrayList<>());
        this.viewModel.searchCourses(this.category, this.sortIndex, this.keyword);
        this.binding.clSearchHistory.container.setVisibility(View.GONE);
        this.binding.recyclerSearchHint.setVisibility(View.GONE);
        // Ends any pending refresh without delay and re-enables load-more after a previous search
        // hit the last page.
        this.binding.refreshLayout.finishRefresh(0);
        this.binding.refreshLayout.setNoMoreData(false);
    }

    public final void initSearchInput() {
        // Clearing the text goes through the text watcher, which then hides this icon and empties
        // the hints.
        this.headBinding.ivClean.setOnClickListener(view -> this.headBinding.etSearch.setText(""));
        this.headBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text;
                if (charSequence == null) {
                    text = "";
                } else {
                    text = charSequence.toString();
                }
                // Each change updates the keyword and switches panels: empty text shows history,
                // any text shows the hint list and requests hints for it.
                SearchActivity.this.keyword = text;
                SearchActivity.this.binding.clSearchHistory.container.setVisibility(TextUtils.isEmpty(SearchActivity.this.keyword) ? View.VISIBLE : View.GONE);
                SearchActivity.this.binding.recyclerSearchHint.setVisibility(TextUtils.isEmpty(SearchActivity.this.keyword) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(SearchActivity.this.keyword)) {
                    SearchActivity.this.viewModel.loadHints(SearchActivity.this.keyword);
                    SearchActivity.this.headBinding.ivClean.setVisibility(View.VISIBLE);
                    return;
                }
                SearchActivity.this.hintAdapter.setList(new ArrayList<>());
                SearchActivity.this.headBinding.ivClean.setVisibility(View.GONE);
            }
        });
        // Regaining focus brings back whichever panel fits the current text, since a search hides
        // both.
        this.headBinding.etSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                this.binding.clSearchHistory.container.setVisibility(TextUtils.isEmpty(this.keyword) ? View.VISIBLE : View.GONE);
                this.binding.recyclerSearchHint.setVisibility(TextUtils.isEmpty(this.keyword) ? View.GONE : View.VISIBLE);
            }
        });
        this.headBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the search action starts a search, yet true is returned for every action, so
            // the editor treats all of them as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.searchType = -1;
                resetAndSearch();
            }
            return true;
        });
    }

    public final void initHistoryAndHot() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping and start alignment, so history terms flow left to right and
        // wrap onto new lines.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        this.binding.clSearchHistory.historyList.setLayoutManager(flexboxLayoutManager);
        this.historyAdapter = new SearchHistoryAdapter();
        this.historyAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Picking a history or hot term counts as a user search, so the results will reload
            // history.
            this.searchType = -1;
            searchKeyword((String) baseQuickAdapter.getData().get(position));
        });
        this.binding.clSearchHistory.historyList.setAdapter(this.historyAdapter);
        this.hotSearchAdapter = new HotSearchAdapter();
        this.hotSearchAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            this.searchType = -1;
            searchKeyword((String) baseQuickAdapter.getData().get(position));
        });
        this.binding.clSearchHistory.allSearchList.setAdapter(this.hotSearchAdapter);
        this.hintAdapter = new SearchHintAdapter();
        this.hintAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            String name = ((SearchHintBean.DataBean) baseQuickAdapter.getData().get(position)).name;
            // Hint names may contain markup, search with the plain text
            searchKeyword(TextUtils.isEmpty(name) ? "" : Html.fromHtml(name).toString());
        });
        this.binding.recyclerSearchHint.setAdapter(this.hintAdapter);
        // Without an intent category no search runs at start, so history and hot terms are fetched
        // here instead.
        if (this.category == -1) {
            this.viewModel.loadHistoryAndHot();
        }
        this.binding.clSearchHistory.deleteIcon.setOnClickListener(view -> {
            // Resetting searchType makes later results also reload the history panel.
            this.searchType = -1;
            this.viewModel.clearHistory();
        });
    }

    public final void searchKeyword(String keyword) {
        this.keyword = keyword;
        // setText fires the text watcher, which stores the keyword again and shows the hint panel;
        // resetAndSearch must follow so that panel is hidden again.
        this.headBinding.etSearch.setText(keyword);
        resetAndSearch();
    }

    public final void initSortPopup() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.popup_sort, null);
        // Full-width, full-height and focusable; the background drawable with outside-touch
        // enabled lets a tap outside close it.
        this.sortPopup = new PopupWindow(view, -1, -1, true);
        this.sortPopup.setBackgroundDrawable(new BitmapDrawable());
        this.sortPopup.setOutsideTouchable(true);
        this.sortPopup.setOnDismissListener(() -> {
            this.binding.tvSort.setTextColor(ContextCompat.getColor(this, ColorRes.host_text_color));
            this.binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, this.arrowDownDrawable, (Drawable) null);
        });
        PopupSortBinding sortBinding = PopupSortBinding.bind(view);
        // Tapping the dimmed area around the list closes the popup.
        sortBinding.container.setOnClickListener(view1 -> dismissSortPopup());
        BaseQuickAdapter adapter = new SearchSortAdapter();
        adapter.setOnItemClickListener((clickedAdapter, view1, position) -> {
            EventTracker2.getInstance().trackClick(TrackingPoints.searchSmartSortClick.first, view1);
            // The position doubles as the sort value, e.g. tapping the second entry sets sortIndex
            // 1 before the new search.
            this.sortIndex = position;
            ((SearchSortAdapter) clickedAdapter).selectedPosition = position;
            clickedAdapter.notifyDataSetChanged();
            dismissSortPopup();
            // The label shows the chosen array entry.
            this.binding.tvSort.setText((String) clickedAdapter.getData().get(position));
            resetAndSearch();
        });
        adapter.setList(Arrays.asList(getResources().getStringArray(ArrayRes.search_sort_list)));
        sortBinding.sortList.setAdapter(adapter);
    }

    public final void dismissSortPopup() {
        PopupWindow popupWindow = this.sortPopup;
        // Does nothing when the popup was never built or is already closed.
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        this.sortPopup.dismiss();
    }

    public final void initFilterPopup() {
        View inflate = LayoutInflater.from(this).inflate(LayoutRes.popup_filter, null);
        this.filterPopup = new PopupWindow(inflate, -1, -1, true);
        this.filterPopup.setAnimationStyle(StyleRes.AnimationRightFade);
        this.filterPopup.setBackgroundDrawable(new BitmapDrawable());
        this.filterPopup.setOutsideTouchable(true);
        PopupFilterBinding filterBinding = PopupFilterBinding.bind(inflate);
        // mutate gives this button its own drawable state, so recoloring it leaves other users of
        // the same background unchanged.
        GradientDrawable gradientDrawable = (GradientDrawable) filterBinding.sureText.getBackground().mutate();
        gradientDrawable.setColor(getResources().getColor(ColorRes.host_light_color));
        // A 1-pixel transparent stroke keeps the border invisible.
        gradientDrawable.setStroke(1, getResources().getColor(ColorRes.host_transparent));
        // Consume clicks on the buttons so they do not reach the container
        filterBinding.sureText.setOnClickListener(view -> {
        });
        filterBinding.cancelText.setOnClickListener(view -> {
        });
        // Tapping the content area outside the buttons closes the filter popup.
        filterBinding.contentLayout.setOnClickListener(view -> dismissFilterPopup());
        VerticalDecoration verticalDecoration = new VerticalDecoration();
        verticalDecoration.setColor(ContextCompat.getColor(this, ColorRes.host_list_divider_color));
        filterBinding.filterList.addItemDecoration(verticalDecoration);
        SearchFilterAdapter filterAdapter = new SearchFilterAdapter();
        filterBinding.filterList.setAdapter(filterAdapter);
    }

    public final void dismissFilterPopup() {
        PopupWindow popupWindow = this.filterPopup;
        // Same guard as the sort popup: a missing or hidden popup is left alone.
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        this.filterPopup.dismiss();
    }
}
