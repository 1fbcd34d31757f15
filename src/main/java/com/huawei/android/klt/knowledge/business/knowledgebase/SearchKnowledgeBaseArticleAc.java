/*
 * Runs an article search inside one library. The keyboard search action sends the trimmed query to
 * the view model, whose listData replaces the adapter's items; pulling up to load more appends the
 * next page from moreListData. searchText is the shared state: it is the query for later pages and
 * the keyword the adapter highlights, and it changes only when a changed query is submitted. A
 * helper applies the view model's page-state codes to the state view and refresh layout.
 * Pull-to-refresh is disabled, so a new first page comes only from submitting a search.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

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
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivitySearchKnowledgeBaseArticleBinding;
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

import org.json.JSONArray;

/**
 * 搜索知识库文章
 */
public class SearchKnowledgeBaseArticleAc extends KBaseActivity {
    public final String tag = this.getClass().getSimpleName();
    public KnowledgeActivitySearchKnowledgeBaseArticleBinding binding;
    public KnowledgeBaseSearchAdapter adapter;
    /**
     * Bound over the included search bar's root in initContentView. It gives access to that bar's
     * edit text, clean icon and cancel button.
     */
    public HostSearchPersonSearchBinding searchBinding;

    // 搜索内容
    public String searchText = "";
    // 当前资源库id
    public String libId;
    // ViewModel
    public SearchKnowledgeBaseArticleAcViewModel viewModel;

    @Override
    public void initData() {
        // initData uses both bindings, so it relies on initContentView having run first. With no
        // intent, libId stays null and the hint, label and keyboard setup are skipped.
        if (getIntent() == null) {
            return;
        }
        // libId scopes every request, for the first page and later pages alike.
        libId = getIntent().getStringExtra("libId_key");
        searchBinding.etSearch.setHint(StringResources.knowledge_search);
        binding.label.setVisibility(View.GONE);
        binding.stateView.showContent();
        searchBinding.ivClean.setVisibility(View.GONE);
        ScreenUtils.showKeyboardImmediately(searchBinding.etSearch);
    }

    @Override
    public void initListeners() {
        binding.stateView.showContent();
        searchBinding.tvCancel.setOnClickListener(this::onBackClick);
        searchBinding.ivClean.setOnClickListener(this::onClearClick);
        searchBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the search action triggers a request. Every path returns false, so the
                // action is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(getActivity());
                    // The untrimmed text is checked here, so a spaces-only query passes. It is
                    // trimmed to empty below, which equals the initial searchText and is ignored.
                    if (TextUtils.isEmpty(searchBinding.etSearch.getText().toString())) {
                        return false;
                    }
                    String currentSearchText = searchBinding.etSearch.getText().toString().trim();
                    // A query equal to the last submitted one does not reload. For example,
                    // submitting "java " after "java" is skipped because the trimmed texts match.
                    if (searchText.equals(currentSearchText)) {
                        return false;
                    }
                    searchText = currentSearchText;
                    binding.stateView.showLoading();
                    // An empty JSONArray is passed as the resource type ids on every request from
                    // this screen.
                    viewModel.requestList(libId, searchText, new JSONArray());
                }
                return false;
            }
        });
        searchBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clean icon is visible only while the box has text. Clearing the box through
                // onClearClick also hides it here.
                searchBinding.ivClean.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Load more pages through the query last submitted in searchText, not whatever text is
        // currently in the box.
        binding.refreshLayout.setOnLoadMoreListener(this::requestSearch);
    }

    @Override
    public void initContentView() {
        binding = KnowledgeActivitySearchKnowledgeBaseArticleBinding.inflate(getLayoutInflater());
        // The search bar is an included layout, so its views are reached through a second binding
        // over its root view.
        searchBinding = HostSearchPersonSearchBinding.bind(binding.searchBar.getRoot());
        setContentView(binding.getRoot());
        adapter = new KnowledgeBaseSearchAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Items are separated by transparent gaps 12 dp high.
        XVerticalDecoration decoration = new VerticalDecoration();
        decoration.setColor(ContextCompat.getColor(getActivity(), ColorRes2.host_transparent));
        decoration.setDividerHeight(DensityUtils.dp2px(getActivity(), 12.0f));
        binding.recyclerView.addItemDecoration(decoration);
        // With refresh and auto load-more both off, later pages load only when the user pulls up
        // at the end of the list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.DOCUMENT_LIBRARY);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SearchKnowledgeBaseArticleAcViewModel.class);
        viewModel.pageState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                ViewStateHelper.applyStateToViews(binding.stateView, binding.refreshLayout, state);
            }
        });
        viewModel.listData.observe(this, new Observer<ArrayList<LibArticlesEntity>>() {
            @Override
            public void onChanged(ArrayList<LibArticlesEntity> list) {
                // A first-page result shows the label and replaces all items. The keyword is set
                // before notifying, so every rebound title highlights the query that produced this
                // list.
                binding.label.setVisibility(View.VISIBLE);
                adapter.getData().clear();
                adapter.setKeyword(searchText);
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
                // 回到列表顶部
                if (binding.recyclerView.getLayoutManager() != null) {
                    // Without this, a new result set would keep the scroll offset of the previous
                    // list.
                    binding.recyclerView.getLayoutManager().scrollToPosition(0);
                }
            }
        });
        viewModel.moreListData.observe(this, new Observer<List<LibArticlesEntity>>() {
            @Override
            public void onChanged(List<LibArticlesEntity> list) {
                // Appended pages keep the existing items and reuse the current keyword for
                // highlighting.
                adapter.setKeyword(searchText);
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        // Only the box is cleared. searchText keeps the last query, so resubmitting that same
        // query afterwards is ignored.
        searchBinding.etSearch.setText("");
    }

    private void requestSearch(RefreshLayout refreshLayout) {
        // Requests the next page of the last submitted query. The view model tracks which page
        // number comes next.
        viewModel.requestMoreList(libId, searchText, new JSONArray());
    }
}
