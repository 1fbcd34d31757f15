/*
 * Runs a keyword search over the current school's departments and people and shows the paged
 * results in a list that keeps the caller's selection. onCreateView builds the views, reads the
 * arguments and wires the search bar. initViews routes the view model's live data to the screen:
 * the first page replaces the list or shows the empty state, later pages are appended, the
 * has-more flag toggles pull-to-load, state changes drive the state view, and an error code ends a
 * pending load-more. The typed text is tracked in keyword, but paging reuses searchedKeyword,
 * which is frozen when a search is accepted.
 */
package com.huawei.android.klt.compre.select.ui.depttree;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.compre.databinding.HostSearchPersonFragmentBinding;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.viewmodel.SearchDeptViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XListView;

import app.school.select.SelectDeptAdapter;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.host.res.StringResourceIds;
import app.text.filter.EmojiInputFilter;
import app.text.filter.SpaceInputFilter;
import app.text.filter.CharTypeFilter;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;

import java.util.HashSet;
import java.util.List;

/**
 * 学校部门搜索人员页面
 */
public class SearchDeptPersonFragment extends BaseMvvmFragment {

    /**
     * Root layout binding; the search bar has its own binding, built on this layout's searchBar
     * view.
     */
    public HostSearchPersonFragmentBinding binding;
    public HostSearchPersonSearchBinding searchBinding;
    public SelectDeptAdapter adapter;
    public SearchDeptViewModel viewModel;
    /**
     * Filled from SchoolManager in readArguments and sent with every first-page and next-page
     * request.
     */
    public String schoolId;
    /**
     * Updated by the text watcher on every edit, including the setText("") done by the clear
     * button, so it always matches the box.
     */
    public String keyword = "";
    /**
     * Set only when doSearch accepts a query. Example: search "ab", then type "abc" without
     * searching; load-more still requests pages for "ab".
     */
    private String searchedKeyword = "";
    /**
     * Ids handed to the adapter on every refresh so rows show as selected; the "selectList"
     * argument replaces this set, and becomes null if the bundle lacks that key.
     */
    public HashSet<String> selectList = new HashSet<>();

    @Override
    public void initViews() {
        // The view model is fetched only once; doSearch and onLoadMore call it directly, so they
        // depend on this having run.
        if (viewModel == null) {
            viewModel = getViewModel(SearchDeptViewModel.class);
        }
        // Each observer is bound to this fragment's lifecycle, so results only reach the views
        // while it is active.
        viewModel.firstPageLiveData.observe(this, this::onSearchResult);
        viewModel.moreListLiveData.observe(this, this::appendResults);
        viewModel.hasMoreLiveData.observe(this, this::onPullLoadEnableChanged);
        viewModel.stateLiveData.observe(this, this::onStateChanged);
        viewModel.errorCodeLiveData.observe(this, this::onLoadStopped);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = HostSearchPersonFragmentBinding.inflate(inflater);
        searchBinding = HostSearchPersonSearchBinding.bind(binding.searchBar.getRoot());
        // readArguments, initListView and bindSearchListeners all use the bindings, so they must
        // run after the two inflate steps.
        readArguments();
        initListView();
        bindSearchListeners();
        return binding.getRoot();
    }

    /**
     * Setting empty text also resets keyword through the watcher, so an immediate search is
     * refused as empty.
     */
    private void onClearClick(View v) {
        searchBinding.etSearch.setText("");
        clearResults();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onBackClick(View v) {
        navigateBack();
    }

    /**
     * Hides the keyboard and pops one fragment. When the back stack holds exactly two entries, it
     * first posts ACTION_SHOW_BOTTOM_VIEW with visible=false; with 3 entries, or 1, no event is
     * sent.
     */
    public final void navigateBack() {
        ScreenUtils.hideKeyboard(searchBinding.etSearch);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.getBackStackEntryCount() == 2) {
            EventBusData eventBusData = new EventBusData("ACTION_SHOW_BOTTOM_VIEW");
            Bundle bundle = new Bundle();
            bundle.putBoolean("visible", false);
            eventBusData.extra = bundle;
            EventBusHelper.post(eventBusData);
        }
        fragmentManager.popBackStack(); // 出栈
    }

    private void onSearchClick(View v) {
        // Repeated taps that ClickUtils.isFastClick(100L) reports as too fast are dropped, so one
        // tap starts one request.
        if (ClickUtils.isFastClick(100L)) {
            return;
        }
        doSearch();
    }

    /**
     * Only the IME search action starts a search, but every action returns true and is consumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
        }
        return true;
    }

    /**
     * Does nothing before the first result creates the adapter. Paging is switched off because the
     * list is now empty.
     */
    public final void clearResults() {
        if (adapter == null) {
            return;
        }
        adapter.getDepts().clear();
        adapter.notifyDataSetChanged();
        binding.listPerson.setPullLoadEnable(false);
    }

    /**
     * A null or empty first page only switches the state view to empty; the adapter keeps its
     * previous rows.
     */
    private void onSearchResult(List<SchoolDeptBean> depts) {
        if (depts == null || depts.isEmpty()) {
            showState(SimpleStateView.State.EMPTY);
        } else {
            showResults(depts);
        }
    }

    /**
     * Later pages are added after the current rows, and the selection is reapplied to the whole
     * list. Pages that arrive before any adapter exists are dropped.
     */
    private void appendResults(List<SchoolDeptBean> depts) {
        if ((depts == null) || depts.isEmpty()) {
            return;
        }
        if (adapter != null) {
            adapter.getDepts().addAll(depts);
            adapter.syncSelected(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    private void onPullLoadEnableChanged(Boolean hasMore) {
        binding.listPerson.setPullLoadEnable(hasMore);
    }

    private void onStateChanged(SimpleStateView.State state) {
        showState(state);
    }

    /**
     * The code value is not used; any error just ends the load-more footer.
     */
    private void onLoadStopped(Integer errorCode) {
        binding.listPerson.stopLoadMore();
    }

    /**
     * The school id is read before the bundle check, so it is set even when there are no
     * arguments.
     */
    public final void readArguments() {
        schoolId = SchoolManager.getInstance().getSchoolId();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        selectList = (HashSet<String>) bundle.getSerializable("selectList");
    }

    /**
     * Filters run in array order on each input; the watcher only copies the resulting text into
     * keyword.
     */
    public final void bindSearchListeners() {
        // text filters
        searchBinding.etSearch.setFilters(new InputFilter[]{
                new CharTypeFilter(),
                new EmojiInputFilter(),
                new SpaceInputFilter()
        });
        // text changed
        searchBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword tracks every edit; onLoadMore pages with the text the first page was
                // searched with.
                keyword = (s == null ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ignore
            }
        });
        // clear button
        searchBinding.ivClean.setOnClickListener(this::onClearClick);
        // cancel button
        searchBinding.tvCancel.setOnClickListener(this::onBackClick);
        // search button
        searchBinding.tvSearch.setOnClickListener(this::onSearchClick);
        // keyboard search action
        searchBinding.etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Pull-to-refresh is off, so the list only grows through load-more. The search text button is
     * hidden and cancel is shown. The keyboard opens 100 ms later through a Handler on the calling
     * thread's looper.
     */
    public final void initListView() {
        searchBinding.tvSearch.setVisibility(View.GONE);
        searchBinding.tvCancel.setVisibility(View.VISIBLE);
        binding.listPerson.setPullRefreshEnable(false);
        binding.listPerson.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // ignore
            }

            @Override
            public void onLoadMore() {
                viewModel.loadNextPage(searchedKeyword, schoolId);
            }
        });
        new Handler().postDelayed(this::showKeyboard, 100L);
    }

    /**
     * Empty text gives a toast and sends no request; otherwise the keyboard closes, the query is
     * frozen for paging, and the first page is requested.
     */
    public final void doSearch() {
        if (keyword == null || keyword.length() < 1) {
            ToastUtils.makeToast(getActivity(), "搜索内容不能为空").show();
            return;
        }
        ScreenUtils.hideKeyboard(searchBinding.etSearch);
        searchedKeyword = keyword;
        viewModel.searchDepts(keyword, schoolId);
    }

    private void showKeyboard() {
        ScreenUtils.showKeyboardImmediately(searchBinding.etSearch);
    }

    /**
     * Shows the list and hides the state view. The first call creates and attaches the adapter;
     * later calls swap its data. Both paths set the keyword and sync the selection.
     */
    public final void showResults(List<SchoolDeptBean> depts) {
        binding.listPerson.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new SelectDeptAdapter(getActivity(), depts);
            adapter.setKeyword(keyword);
            adapter.syncSelected(selectList);
            binding.listPerson.setAdapter(adapter);
        } else {
            adapter.setDepts(depts);
            adapter.setKeyword(keyword);
            adapter.syncSelected(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The state view is always made visible, even for NORMAL. EMPTY shows the search-result state
     * with the no-data text, ERROR shows the server-error state with the 404 text, and any other
     * state only changes visibility.
     */
    public void showState(SimpleStateView.State state) {
        binding.loadingView.setVisibility(View.VISIBLE);
        switch (state) {
            case LOADING:
                binding.loadingView.showLoading();
                break;
            case EMPTY:
                binding.loadingView.setStateWithMessage(
                        SimpleStateView.State.SEARCH_RESULT, getString(StringResourceIds.host_empty_error_no_data)
                );
                break;
            case ERROR:
                binding.loadingView.setStateWithMessage(
                        SimpleStateView.State.SERVER_ERROR, getString(StringResourceIds.host_empty_error_404)
                );
                break;
            case NORMAL:
                binding.loadingView.showNormal();
                break;
            default:
        }
    }
}
