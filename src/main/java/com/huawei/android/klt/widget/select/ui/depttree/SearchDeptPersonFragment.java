/*
 * Member search screen. Text typed into the search box is kept in keyword, and a search from the
 * keyboard's search action is sent with schoolId to SearchDeptViewModel. Results come back through
 * the LiveData observed in initViewModel: the first page goes to renderResults or to an empty
 * state, and later pages requested by the list's load-more are appended to the adapter. Separate
 * streams drive the state view, the load-more toggle and the end of each load. The adapter
 * receives the selectedIds from the arguments with every data change, and Cancel hides the
 * keyboard and pops this fragment off the back stack.
 */
package com.huawei.android.klt.widget.select.ui.depttree;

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
import androidx.lifecycle.Observer;

import lib.host.app.base.common.event.ActivityHelper;
import lib.host.app.base.common.user.UserManager;
import lib.host.app.base.common.util.ClickFilter;
import lib.host.app.base.common.util.ViewUtils;
import lib.host.app.base.widget.StringRes;
import lib.host.app.base.widget.filter.EmojiFilter;
import lib.host.app.base.widget.filter.SpaceFilter;
import lib.host.app.base.widget.filter.SpecialCharFilter;
import lib.host.app.base.widget.select.adapter.DeptPersonAdapter;
import lib.host.app.base.widget.select.constant.SelectKeys;
import lib.host.app.base.widget.text.SimpleTextWatcher;
import lib.host.app.base.widget.toast.ToastUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.databinding.HostSearchPersonFragmentBinding;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.widget.select.viewmodel.SearchDeptViewModel;
import com.huawei.android.klt.widget.xlistview.XListView;

import java.util.HashSet;
import java.util.List;

/**
 * 搜索
 */

public class SearchDeptPersonFragment extends BaseMvvmFragment {

    public HostSearchPersonFragmentBinding binding;
    public HostSearchPersonSearchBinding searchBinding;
    public SearchDeptViewModel viewModel;
    public DeptPersonAdapter adapter;
    /**
     * Mirrors the input text on every change, not the last submitted query, and load-more reads it
     * as it stands.
     */
    public String keyword = "";
    public String schoolId;
    // 首页传过来的数据集
    public HashSet<String> selectedIds = new HashSet<>();

    @Override
    public void initViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel(SearchDeptViewModel.class);
        }
        viewModel.searchResult.observe(this, new Observer<List<SchoolDeptBean>>() {
            @Override
            public void onChanged(List<SchoolDeptBean> list) {
                // A null or empty first page shows the empty state only; the list and any old
                // adapter items are left unchanged.
                if (list == null || list.isEmpty()) {
                    showState(SimpleStateView.State.EMPTY);
                } else {
                    renderResults(list);
                }
            }
        });

        viewModel.moreResult.observe(this, new Observer<List<SchoolDeptBean>>() {
            @Override
            public void onChanged(List<SchoolDeptBean> list) {
                // Later pages are appended in place; they are dropped when they are empty or when
                // no first page has created the adapter yet.
                if (list == null || list.isEmpty()) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                adapter.getItems().addAll(list);
                adapter.setSelectedIds(selectedIds);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.loadMoreEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.listView.setPullLoadEnable(enable);
            }
        });

        viewModel.stateLiveData.observe(this, new Observer<SimpleStateView.State>() {
            @Override
            public void onChanged(SimpleStateView.State state) {
                showState(state);
            }
        });

        viewModel.loadFinished.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Ends the list's load-more indicator whatever value is posted.
                binding.listView.stopLoadMore();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = HostSearchPersonFragmentBinding.inflate(inflater);
        searchBinding = HostSearchPersonSearchBinding.bind(binding.includeSearch.getRoot());
        // readArguments runs before initViews and the listeners, so schoolId and selectedIds are
        // set before any search or load-more can start.
        readArguments();
        initViews();
        bindSearchListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void readArguments() {
        schoolId = UserManager.getInstance().getSchoolId();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Replaces the default empty set with the set from the arguments; if the key is absent,
        // getSerializable returns null and selectedIds becomes null.
        selectedIds = (HashSet<String>) bundle.getSerializable(SelectKeys.KEY_SELECTED_IDS);
    }

    public final void bindSearchListeners() {
        // 输入框文字监听
        searchBinding.etSearch.setFilters(new InputFilter[] {new EmojiFilter(), new SpecialCharFilter(), new SpaceFilter()});
        searchBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s == null ? "" : s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        searchBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBinding.etSearch.setText("");
                clearResults();
            }
        });

        searchBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitSearch();
            }
        });

        searchBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(100)) {
                    return;
                }
                search();
            }
        });

        // 监听搜索按钮
        searchBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, but true is returned for every action,
                // so the editor treats each action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return true;
            }
        });
    }

    public final void exitSearch() {
        ViewUtils.hideKeyboard(searchBinding.etSearch);
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        // 通知关闭按钮
        if (manager.getBackStackEntryCount() == 2) {
            EventBusData data = new EventBusData(SelectKeys.ACTION_SHOW_STATE);
            Bundle bundle = new Bundle();
            bundle.putBoolean(SelectKeys.KEY_SHOW, false);
            data.extra = bundle;
            ActivityHelper.post(data);
        }
        manager.popBackStack();
    }

    public final void clearResults() {
        // There is nothing to clear until the first results create the adapter; after that, items
        // are emptied and load-more is turned off.
        if (adapter == null) {
            return;
        }
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        binding.listView.setPullLoadEnable(false);
    }

    public final void initViews() {
        // The search text button is hidden and Cancel is shown, so searches start from the
        // keyboard action.
        searchBinding.tvSearch.setVisibility(View.GONE);
        searchBinding.tvCancel.setVisibility(View.VISIBLE);
        binding.listView.setPullRefreshEnable(false);
        binding.listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Requests the next page for keyword as currently typed, together with schoolId.
                viewModel.loadMore(keyword, schoolId);
            }
        });
        // The keyboard is requested 100 ms later, after onCreateView has returned the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showKeyboard(searchBinding.etSearch);
            }
        }, 100);
    }

    public final void search() {
        if (keyword == null || keyword.length() < 1) {
            ToastUtils.makeText(getActivity(), "搜索内容不能为空").show();
            return;
        }
        // 搜索前先关闭键盘
        ViewUtils.hideKeyboard(searchBinding.etSearch);
        viewModel.search(keyword, schoolId);
    }

    // 展现数据到页面
    public final void renderResults(List<SchoolDeptBean> list) {
        // Shows the list and hides the state view. The first page builds and attaches the adapter,
        // and later pages replace its data; keyword and selectedIds are passed each time so the
        // adapter follows the latest search.
        binding.listView.setVisibility(View.VISIBLE);
        binding.stateView.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new DeptPersonAdapter(getActivity(), list);
            adapter.setKeyword(keyword);
            adapter.setSelectedIds(selectedIds);
            binding.listView.setAdapter(adapter);
        } else {
            adapter.setData(list);
            adapter.setKeyword(keyword);
            adapter.setSelectedIds(selectedIds);
            adapter.notifyDataSetChanged();
        }
    }

    public void showState(SimpleStateView.State state) {
        // The state view is made visible for every state, NORMAL included; in this class only
        // renderResults hides it again.
        binding.stateView.setVisibility(View.VISIBLE);
        switch (state) {
            case NORMAL:
                binding.stateView.showNormal();
                break;
            case ERROR:
                // ERROR is shown as SERVER_ERROR with the 404 message; states not listed fall to
                // default and leave the view visible with its content unchanged.
                binding.stateView.setState(SimpleStateView.State.SERVER_ERROR, getString(StringRes.host_empty_error_404));
                break;
            case EMPTY:
                binding.stateView.setState(SimpleStateView.State.EMPTY, "很遗憾，没有发现您搜索的内容");
                break;
            case LOADING:
                binding.stateView.showLoading();
                break;
            default:
                break;
        }
    }
}
