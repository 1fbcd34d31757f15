/*
 * Lets the user search communities by keyword and shows the matches in a list that loads more
 * pages. initViews14 inflates the layout and sets up the list, and initViews subscribes to the
 * view model's status, first-page and next-page results. initData and initListeners use the
 * bindings that initViews14 assigns, so they depend on it running before them. The keyword field
 * is shared state: it is set by the search action and reused by load-more, retry and the adapter's
 * highlighting, so every request after the first search carries the last submitted term.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.community.adapter.SearchComAcAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.SearchComViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcSearchComBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.util.ScreenUtils;
import app.util.DensityUtils;
import app.res.strings2.ColorRes2;
import app.res.strings2.StringResources;
import knowledge.helper.ViewStateHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索社区
 *
 */
public class SearchComAc extends KBaseActivity {
    public static final String TAG = SearchComAc.class.getSimpleName();
    public KnowledgeAcSearchComBinding binding;
    public SearchComViewModel viewModel;
    public HostSearchPersonSearchBinding searchPersonBinding;
    public SearchComAcAdapter adapter;
    /**
     * Last submitted search term. Whitespace-only input trims to this initial value and is
     * ignored, because the duplicate check treats it as already searched.
     */
    public String keyword = "";


    @Override
    public void initData() {
        // Without an intent the method returns before the hint, initial state, clear-icon
        // visibility and keyboard are set.
        if (getIntent() == null) {
            return;
        }
        searchPersonBinding.etSearch.setHint(StringResources.knowledge_search);
        binding.stateView.showInitialState();
        searchPersonBinding.ivClean.setVisibility(View.GONE);
        ScreenUtils.showKeyboardImmediately(searchPersonBinding.etSearch);
    }

    @Override
    public void initListeners() {
        searchPersonBinding.tvCancel.setOnClickListener(this::onBackClick);
        searchPersonBinding.ivClean.setOnClickListener(this::onClearClick);
        searchPersonBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every branch returns false, so the editor's default handling of the action still
                // runs after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(getActivity());
                    // The emptiness check runs on the untrimmed text; trimming happens only
                    // afterwards.
                    if (TextUtils.isEmpty(searchPersonBinding.etSearch.getText().toString())) {
                        return false;
                    }
                    String keyword = searchPersonBinding.etSearch.getText().toString().trim();
                    // Resubmitting the same term does nothing. For example, "java" followed by "
                    // java " trims to "java" and sends no second request, which also keeps the
                    // current results and scroll position.
                    if (SearchComAc.this.keyword.equals(keyword)) {
                        return false;
                    }
                    SearchComAc.this.keyword = keyword;
                    // The loading state is shown first; the status observed in initViews replaces
                    // it when the request settles.
                    binding.stateView.showLoading();
                    viewModel.searchCommunity(SearchComAc.this.keyword);
                    return false;
                }
                return false;
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.stateView.setRetryListener(this::onRetry);
        searchPersonBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text, including text set from
                // code such as onClearClick.
                searchPersonBinding.ivClean.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Pages are requested with a cursor: the id of the last loaded entity together with the
     * current keyword. With an empty list, as before any results arrive, there is no cursor, so
     * loading ends at once and is marked as having no more data.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            String lastId = adapter.getData().get(adapter.getData().size() - 1).id;
            viewModel.searchMoreCommunity(lastId, keyword);
            return;
        }
        binding.refreshLayout.finishRefreshWithNoMoreData();
    }


    /**
     * Retry repeats the first-page search with the stored keyword, not with the text currently in
     * the field.
     */
    private void onRetry() {
        binding.stateView.showLoading();
        viewModel.searchCommunity(keyword);
    }

    @Override
    public void initViews14() {
        binding = KnowledgeAcSearchComBinding.inflate(getLayoutInflater());
        // The search bar is an included layout, so its own binding is bound onto the root view of
        // the inflated parent binding.
        searchPersonBinding = HostSearchPersonSearchBinding.bind(binding.searchBar.getRoot());
        setContentView(binding.getRoot());
        adapter = new SearchComAcAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; the refresh layout serves only for loading further pages.
        binding.refreshLayout.setEnableRefresh(false);
        XVerticalDecoration decoration = new VerticalDecoration();
        decoration.setColor(ContextCompat.getColor(getActivity(), ColorRes2.knowledge_F8F8F8));
        // Items are separated by a 12dp gap filled with the decoration colour.
        decoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 12.0F));
        binding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the global screen controller that the community module is active, on every return
        // to this screen.
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        searchPersonBinding.etSearch.setText("");
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SearchComViewModel.class);
        viewModel.statusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ViewStateHelper.applyStateToViews(binding.stateView, binding.refreshLayout, integer);
            }
        });
        viewModel.resultLiveData.observe(this, new Observer<ArrayList<CommunityEntity>>() {
            @Override
            public void onChanged(ArrayList<CommunityEntity> communityEntities) {
                // A first-page result replaces the list. The keyword is handed to the adapter
                // before binding so rows use the current term, and the list scrolls back to the
                // top.
                adapter.getData().clear();
                adapter.setSearchKeyword(keyword);
                adapter.getData().addAll(communityEntities);
                adapter.notifyDataSetChanged();
                if (binding.recyclerView.getLayoutManager() != null) {
                    binding.recyclerView.getLayoutManager().scrollToPosition(0);
                }
            }
        });
        viewModel.moreResultLiveData.observe(this, new Observer<List<CommunityEntity>>() {
            @Override
            public void onChanged(List<CommunityEntity> communityEntities) {
                // Next-page results are appended to the existing rows without scrolling.
                adapter.setSearchKeyword(keyword);
                adapter.getData().addAll(communityEntities);
                adapter.notifyDataSetChanged();
            }
        });
    }


}
