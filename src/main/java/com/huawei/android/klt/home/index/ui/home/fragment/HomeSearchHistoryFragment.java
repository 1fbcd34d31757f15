/*
 * Search panel with three lists: search history, hot searches, and live hints for typed text.
 * setupViews, called from onCreateView, builds all three adapters and requests history and hot
 * terms. Every load goes through viewModel, which initViews assigns. Taps on any list end in
 * performSearch, which hands the keyword to the SearchListener set by the host. The host switches
 * between the history and hint panels and passes typed text to loadSearchHints.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.databinding.HomeSearchHistoryFragmentBinding;
import com.huawei.android.klt.home.index.adapter.HotSearchAdapter;
import com.huawei.android.klt.home.index.adapter.SearchHintAdapter;
import com.huawei.android.klt.home.index.adapter.SearchHistoryAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.network.EmptyObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchHistoryFragment extends BaseMvvmFragment {

    public HomeBaseViewModel viewModel;

    public HomeSearchHistoryFragmentBinding binding;
    public SearchHistoryAdapter historyAdapter;
    public HotSearchAdapter hotAdapter;
    public SearchHintAdapter hintAdapter;
    public SearchListener listener;
    /**
     * Y positions of the last down and move events on the hint list, compared to detect a drag.
     */
    public float startY = 0, lastY = 0;


    /**
     * Implemented by the host to run a search for the chosen keyword.
     */
    public interface SearchListener {
        void onKeywordSelected(String keyword);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeSearchHistoryFragmentBinding.inflate(inflater);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        viewModel = new HomeBaseViewModel();
    }

    private void onHotItemClick(BaseQuickAdapter adp, View view, int position) {
        performSearch((String) adp.getData().get(position));
    }

    private void onHintItemClick(BaseQuickAdapter adp, View view, int position) {
        // Hint names may contain HTML markup, which is stripped before searching; e.g.
        // "<em>java</em> basics" is searched as "java basics".
        String name = ((SearchHintBean.DataBean) adp.getData().get(position)).name;
        performSearch(TextUtils.isEmpty(name) ? "" : Html.fromHtml(name).toString());
    }

    private void onHistoryItemClick(BaseQuickAdapter adp, View view, int position) {
        performSearch((String) adp.getData().get(position));
    }

    /**
     * The delete button calls loadSearchHistory, which hides the history layer once the request
     * returns 200000.
     */
    private void onClearHistoryClick(View view) {
        loadSearchHistory();
    }

    public final void loadSearchHistory() {
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so these
        // callbacks cannot touch binding afterwards.
        viewModel.loadSearchHistory(bindUntilEvent(FragmentEvent.DESTROY), new EmptyObserver<SearchHistoryAndHot>() {
            @Override
            public void onNext(@NonNull SearchHistoryAndHot data) {
                super.onNext(data);
                // A resultCode of 200000 is the only reply treated as success.
                if (data != null && data.resultCode == 200000) {
                    binding.layerHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Nothing happens without a listener or with an empty keyword; e.g. a hint with a null name
     * yields "" and starts no search.
     */
    public final void performSearch(String keyword) {
        if (listener != null && !TextUtils.isEmpty(keyword)) {
            listener.onKeywordSelected(keyword);
        }
    }

    public void loadHistoryAndHot() {
        viewModel.loadSearchHot(bindUntilEvent(FragmentEvent.DESTROY), new EmptyObserver<SearchHistoryAndHot>() {
            // On a network error, as on a non-success reply, the whole search area is hidden and
            // both lists are emptied, so no stale terms remain.
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                binding.clSearch.setVisibility(View.GONE);
                historyAdapter.setList(new ArrayList<>());
                hotAdapter.setList(new ArrayList<>());
            }

            @Override
            public void onNext(@NonNull SearchHistoryAndHot data) {
                super.onNext(data);
                if (data != null && data.resultCode == 200000 && data.data != null) {
                    // Each section is shown only when it has entries; e.g. an empty history with
                    // five hot terms shows only the hot section.
                    binding.layerHistory.setVisibility(data.data.getHistory().size() > 0 ? View.VISIBLE : View.GONE);
                    binding.layerAllHistory.setVisibility(data.data.getHotSearch().size() > 0 ? View.VISIBLE : View.GONE);
                    historyAdapter.setList(data.data.getHistory());
                    hotAdapter.setList(data.data.getHotSearch());
                } else {
                    binding.clSearch.setVisibility(View.GONE);
                    historyAdapter.setList(new ArrayList<>());
                    hotAdapter.setList(new ArrayList<>());
                }
            }
        });
    }

    public void loadSearchHints(String keyword) {
        viewModel.loadSearchHint(keyword, bindUntilEvent(FragmentEvent.DESTROY), new EmptyObserver<SearchHintBean>() {
            @Override
            public void onNext(@NonNull SearchHintBean data) {
                super.onNext(data);
                List<SearchHintBean.DataBean> list;
                if (data != null && data.resultCode == 200000 && data.data != null) {
                    list = data.getData();
                } else {
                    // On failure the list comes from a fresh SearchHintBean, so the adapter is
                    // reset rather than left showing old hints.
                    SearchHintBean hintBean = new SearchHintBean();
                    list = hintBean.getData();
                }
                hintAdapter.setList(list);
                hintAdapter.resetLastType();
            }
        });
    }

    public final void hideKeyboard() {
        try {
            // Any exception, such as when no view has focus, is logged instead of thrown.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public final void setupHotAdapter() {
        hotAdapter = new HotSearchAdapter();
        hotAdapter.setOnItemClickListener((adp, view, position) -> {
            onHotItemClick(adp, view, position);
        });
        this.binding.recyclerAllSearching.setAdapter(hotAdapter);

    }

    public final void setupHintAdapter() {
        hintAdapter = new SearchHintAdapter();
        hintAdapter.setOnItemClickListener((adp, view, position) -> {
            onHintItemClick(adp, view, position);
        });
        binding.recyclerSearchHint.setAdapter(hintAdapter);
        // Dragging the hint list more than 50 pixels up or down hides the keyboard; e.g. a touch
        // down at 300 and a move to 240 is 60. Returning false leaves the event to the list so it
        // still scrolls.
        binding.recyclerSearchHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastY = event.getY();
                    // 滑动超过阈值时收起软键盘
                    if (startY - lastY > 50 || lastY - startY > 50) {
                        hideKeyboard();
                    }
                }
                return false;
            }
        });
    }

    public final void setupHistoryAdapter() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Row direction, wrapping and start justification (FlexboxLayoutManager constants) make
        // history chips flow across lines like words.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        binding.recyclerHistory.setLayoutManager(layoutManager);
        historyAdapter = new SearchHistoryAdapter();
        historyAdapter.setOnItemClickListener((adp, view, position) -> {
            onHistoryItemClick(adp, view, position);
        });
        binding.recyclerHistory.setAdapter(historyAdapter);
        binding.ivDelete.setOnClickListener(view -> {
            onClearHistoryClick(view);
        });
    }

    public final void setupViews() {
        this.setupHistoryAdapter();
        this.setupHotAdapter();
        this.setupHintAdapter();
        // History and hot terms are requested once for each created view.
        this.loadHistoryAndHot();
    }

    public void setOnSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * The two panels are exclusive: showing one hides the other.
     */
    public void showHintPanel() {
        binding.clHistory.setVisibility(View.GONE);
        binding.recyclerSearchHint.setVisibility(View.VISIBLE);
    }

    public void showHistoryPanel() {
        binding.clHistory.setVisibility(View.VISIBLE);
        binding.recyclerSearchHint.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When restored from saved state, the fragment removes itself from the activity's manager.
        // commitAllowingStateLoss avoids the exception a plain commit throws once the state is
        // saved.
        if (savedInstanceState != null) {
            if (getActivity() != null) {
                try {
                    // 此处是防止重建
                    FragmentTransaction mFragmentTransaction = getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction();
                    if (mFragmentTransaction != null) {
                        mFragmentTransaction.remove(this);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                } catch (Exception e) {
                    LogTool.errorWithTag(getClass().getSimpleName(), "error" + e.getMessage());
                }
            }
        }
    }
}
