/*
 * Bottom-sheet dialog for picking exercise knowledge records from two panes: an "all" pane
 * (allBinding, paged into recordAdapter, with a history grid in selectedAdapter) and a keyword
 * pane (searchBinding, paged into searchAdapter). Each request first sets the shared flags
 * inSearchMode and isRefresh. onRecordsLoaded, onStateChanged and onRefreshingChanged then read
 * those flags to choose the pane, and whether to replace or append. Selections live in the three
 * adapters, and getAllSelected joins them. confirmSelection hands that set to the listener, merges
 * it into history saved in preferences, then dismisses.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;
import com.huawei.android.klt.home.databinding.HomeExerciseKnowledgeDialogBinding;
import com.huawei.android.klt.home.index.adapter.ExerciseKnowledgeAdapter;
import com.huawei.android.klt.home.index.adapter.ExerciseKnowledgeSearchAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeExerciseKnowledgeViewModel;
import com.huawei.android.klt.widget.adapter.GridItemDecoration;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.lib.base.R;
import app.login.LoginManager;
import app.util.KeyboardHeightObserver;
import app.util.PreferenceUtils;
import app.util.ScreenUtils;
import app.span.SimpleTextWatcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

public class ExerciseKnowledgeDialog extends BaseBottomDialog {

    public HomeExerciseKnowledgeDialogBinding binding;
    public ExerciseKnowledgeSearchAdapter searchAdapter;
    public ExerciseKnowledgeAdapter recordAdapter;
    public ExerciseKnowledgeAdapter selectedAdapter;
    public HomeExerciseKnowledgeViewModel viewModel;
    public OnConfirmListener listener;
    /**
     * True makes the next result replace the list for its pane; false appends it as a further
     * page.
     */
    public boolean isRefresh;
    /**
     * True routes results and states to the all pane and recordAdapter; false routes them to the
     * keyword pane and searchAdapter.
     */
    public boolean inSearchMode;
    public String searchText;
    /**
     * Built in loadHistory; it stays null until initViews has run.
     */
    public String historyKey;
    /**
     * Preselected records from setSelectedRecords; this set object is handed to the adapters so
     * they can mark records as checked.
     */
    public HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> selectedRecords = new HashSet<>();
    /**
     * Accumulated pages shown in the all pane through recordAdapter.
     */
    public List<ExerciseKnowledgeListBean.DataBean.RecordsBean> searchRecords = new ArrayList<>();
    /**
     * Accumulated pages shown in the keyword pane through searchAdapter; showDefaultView empties
     * it.
     */
    public List<ExerciseKnowledgeListBean.DataBean.RecordsBean> recentRecords = new ArrayList<>();
    /**
     * Confirmed picks saved as JSON; as a set, records equal by the bean's equality are kept once.
     */
    public HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> historyRecords = new HashSet<>();

    @Override
    public int getThemeResId() {
        return R.style.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        // Integer division runs before the multiply, so the remainder is dropped: a 2341 px
        // display gives 2341 / 4 = 585, then 585 * 3 = 1755.
        return ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay()
            .getHeight() / 4 * 3;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pan mode moves the window up when the keyboard opens instead of resizing it, so the
            // fixed three-quarter height is kept.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The order matters: initViews builds the adapters the observers fill, and
        // observeViewModel creates viewModel before loadSearchData uses it.
        binding = HomeExerciseKnowledgeDialogBinding.inflate(inflater);
        initViews();
        observeViewModel();
        loadSearchData();
        bindEvents();
        return binding.getRoot();
    }

    public final void observeViewModel() {
        viewModel = new HomeExerciseKnowledgeViewModel();
        // Observers are tied to the dialog's lifecycle, so updates stop once it is destroyed.
        viewModel.knowledgeLiveData.observe(this, this::onRecordsLoaded);
        viewModel.stateLiveData.observe(this, this::onStateChanged);
        viewModel.hasMoreLiveData.observe(this, this::onRefreshingChanged);
    }

    public final void onRecordsLoaded(ExerciseKnowledgeListBean listBean) {
        // A response missing any level is dropped without touching the lists, the adapters or the
        // title.
        if (listBean == null || listBean.data == null || listBean.data.records == null) {
            return;
        }
        if (inSearchMode) {
            // On a refresh the old pages are cleared first; on load-more they stay, so 20 kept
            // plus 20 new gives 40.
            if (isRefresh) {
                searchRecords.clear();
            }
            searchRecords.addAll(listBean.data.records);
            // The whole accumulated list is set again and the preselected set reapplied, so
            // preselected records stay checked on new pages.
            recordAdapter.setList(searchRecords);
            recordAdapter.setSelectedRecords(selectedRecords);
            updateSelectedCount();
        } else {
            if (isRefresh) {
                recentRecords.clear();
            }
            recentRecords.addAll(listBean.data.records);
            searchAdapter.setList(recentRecords);
            searchAdapter.setSelectedRecords(selectedRecords);
        }
    }

    private void onStateChanged(SimpleStateView.State state) {
        // Both spinners are stopped whatever the pane, because the flag may have changed since the
        // request.
        binding.searchBinding.refreshLayout.finishRefresh();
        binding.allBinding.refreshLayout.finishRefresh();
        if (state == SimpleStateView.State.EMPTY) {
            showEmptyState();
        } else if (state == SimpleStateView.State.NORMAL) {
            showContentState();
        } else if (state == SimpleStateView.State.ERROR) {
            showErrorState();
        } else if (state == SimpleStateView.State.LOADING) {
            showLoadingState();
        } else if (state != null) {
            showCustomState(state);
        } else {
            LogTool.info("nothing");
        }
    }

    private void onRefreshingChanged(Boolean hasMore) {
        if (inSearchMode) {
            binding.allBinding.refreshLayout.closeHeaderOrFooter();
            // No delay, success, and the no-more-data footer shown when hasMore is false, so
            // load-more stops firing at the last page.
            binding.allBinding.refreshLayout.finishLoadMore(0, true, !hasMore);
        } else {
            binding.searchBinding.refreshLayout.closeHeaderOrFooter();
            binding.searchBinding.refreshLayout.finishLoadMore(0, true, !hasMore);
        }
    }

    /**
     * The all pane shows plain empty text; the keyword pane uses the search-result state with its
     * own message.
     */
    public final void showEmptyState() {
        if (inSearchMode) {
            binding.allBinding.loadingView.showEmptyWithText(getString(R.string.home_exercise_no_data_all));
        } else {
            binding.searchBinding.loadingView.setStateWithMessage(SimpleStateView.State.SEARCH_RESULT,
                getString(R.string.home_exercise_no_data));
        }
    }

    public final void showErrorState() {
        // The refresh layout is made visible again so the user can pull or load more after an
        // error.
        if (inSearchMode) {
            binding.allBinding.loadingView.showError();
            binding.allBinding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchBinding.loadingView.showError();
            binding.searchBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showLoadingState() {
        if (inSearchMode) {
            binding.allBinding.loadingView.showLoading();
        } else {
            binding.searchBinding.loadingView.showLoading();
        }
    }

    public final void showContentState() {
        if (inSearchMode) {
            binding.allBinding.loadingView.showNormal();
            binding.allBinding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchBinding.loadingView.showNormal();
            binding.searchBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showCustomState(SimpleStateView.State state) {
        if (inSearchMode) {
            binding.allBinding.loadingView.setState(state);
            binding.allBinding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchBinding.loadingView.setState(state);
            binding.searchBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        binding.headSearchBinding.etSearch.setHint(getString(R.string.home_exercise_search_hint));
        // Both the full list and the history grid use three columns.
        GridLayoutManager allGridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.allBinding.allKnowledgeList.setLayoutManager(allGridLayoutManager);
        GridLayoutManager selectedRcGridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.allBinding.historyList.setLayoutManager(selectedRcGridLayoutManager);
        // One decoration instance serves both grids: transparent gaps of 8dp vertically and 12dp
        // horizontally.
        GridItemDecoration dividerItemDecoration =
            new GridItemDecoration(new GridItemDecoration.Options(getContext()).setColor(R.color.host_transparent)
                .setDividerHeight(dpToPx(8))
                .setDividerWidth(dpToPx(12)));
        binding.allBinding.allKnowledgeList.addItemDecoration(dividerItemDecoration);
        binding.allBinding.historyList.addItemDecoration(dividerItemDecoration);
        // The cancel action stays hidden until showDefaultView reveals it when the keyboard opens.
        binding.headSearchBinding.llCancel.setVisibility(View.GONE);
        searchAdapter = new ExerciseKnowledgeSearchAdapter();
        recordAdapter = new ExerciseKnowledgeAdapter();
        selectedAdapter = new ExerciseKnowledgeAdapter(true);
        binding.searchBinding.searchList.setAdapter(searchAdapter);
        binding.allBinding.allKnowledgeList.setAdapter(recordAdapter);
        binding.allBinding.historyList.setAdapter(selectedAdapter);
        // Runs after the adapters exist: callbacks need all three, and loadHistory fills
        // selectedAdapter.
        setAdapterCallbacks();
        loadHistory();
    }

    /**
     * Picks in recordAdapter or searchAdapter are added to the history grid. Toggles in the
     * history grid are mirrored into recordAdapter only. The title count is refreshed after each
     * change.
     */
    public final void setAdapterCallbacks() {
        recordAdapter.setListener(new ExerciseKnowledgeAdapter.SelectionListener() {
            @Override
            public void onSelected(ExerciseKnowledgeListBean.DataBean.RecordsBean record) {
                selectedAdapter.addSelected(record);
                updateSelectedCount();
            }

            @Override
            public void onDeselected(ExerciseKnowledgeListBean.DataBean.RecordsBean record) {
                selectedAdapter.removeSelected(record);
                updateSelectedCount();
            }
        });
        searchAdapter.setListener(new ExerciseKnowledgeAdapter.SelectionListener() {
            @Override
            public void onSelected(ExerciseKnowledgeListBean.DataBean.RecordsBean record) {
                selectedAdapter.addSelected(record);
                updateSelectedCount();
            }

            @Override
            public void onDeselected(ExerciseKnowledgeListBean.DataBean.RecordsBean record) {
                selectedAdapter.removeSelected(record);
                updateSelectedCount();
            }
        });
        selectedAdapter.setListener(new ExerciseKnowledgeAdapter.SelectionListener() {
            @Override
            public void onSelected(ExerciseKnowledgeListBean.DataBean.RecordsBean record) {
                recordAdapter.addSelected(record);
                updateSelectedCount();
            }

            @Override
            public void onDeselected(ExerciseKnowledgeListBean.DataBean.RecordsBean record) {
                recordAdapter.removeSelected(record);
                updateSelectedCount();
            }
        });
    }

    public final void bindEvents() {
        setRefreshListeners();
        binding.closeIcon.setOnClickListener(this::onCancelClick);
        binding.allBinding.deleteIcon.setOnClickListener(this::onClearHistoryClick);
        binding.headSearchBinding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.headSearchBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searchText follows every keystroke, so a later search or load-more uses the text
                // as currently typed.
                searchText = s == null ? "" : s.toString();
                binding.headSearchBinding.ivClean.setVisibility(
                    !TextUtils.isEmpty(searchText) ? View.VISIBLE : View.GONE);
            }
        });
        binding.headSearchBinding.llCancel.setOnClickListener(this::onSearchIconClick);
        binding.backIcon.setOnClickListener(this::onSearchBackClick);
        binding.allBinding.resetText.setOnClickListener(this::onRefreshClick);
        binding.allBinding.confirmText.setOnClickListener(this::onDoneClick);
        binding.okText.setOnClickListener(this::onConfirmClick);
        binding.headSearchBinding.ivClean.setOnClickListener(this::onClearInputClick);
        // Showing the keyboard switches to the keyword pane. Hiding it does nothing, so that pane
        // stays until back or cancel.
        KeyboardHeightObserver.observe(getActivity(), new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                showDefaultView();
            }

            @Override
            public void onKeyboardHidden(int height) {
            }
        });
    }

    private void onClearInputClick(View view) {
        binding.headSearchBinding.etSearch.setText("");
    }

    private void onClearHistoryClick(View view) {
        // Writing an empty string makes loadHistory treat the history as absent the next time the
        // dialog opens.
        binding.allBinding.historyLayout.setVisibility(View.GONE);
        historyRecords.clear();
        PreferenceUtils.saveStringSync("preferences_klt", historyKey, "");
    }

    private void onSearchRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh on the all pane replaces its list with the first page, using an empty
        // keyword.
        inSearchMode = true;
        isRefresh = true;
        viewModel.refreshKnowledge(false, "");
    }

    private void onSearchLoadMore(RefreshLayout refreshLayout) {
        // Appends the next page to the all pane, again with an empty keyword.
        inSearchMode = true;
        isRefresh = false;
        viewModel.loadNextKnowledgePage("");
    }

    /**
     * This is wired as load-more on the search pane, so each new page is added to the search
     * results.
     */
    private void onNormalRefresh(RefreshLayout refreshLayout) {
        // Passes the current searchText, so later pages continue the keyword typed last.
        inSearchMode = false;
        isRefresh = false;
        viewModel.loadNextKnowledgePage(searchText);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is consumed. It hides the keyboard and replaces the
        // keyword pane's list with the first page for searchText. Other actions return false and
        // keep default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ScreenUtils.hideKeyboard(binding.headSearchBinding.etSearch);
            inSearchMode = false;
            handled = true;
            isRefresh = true;
            viewModel.refreshKnowledge(true, searchText);
        }
        return handled;
    }

    public final void setRefreshListeners() {
        binding.allBinding.refreshLayout.setOnRefreshListener(this::onSearchRefresh);
        // The keyword pane cannot be pulled to refresh; it refreshes only through the search
        // action and grows through load-more.
        binding.searchBinding.refreshLayout.setEnableRefresh(false);
        binding.allBinding.refreshLayout.setOnLoadMoreListener(this::onSearchLoadMore);
        binding.searchBinding.refreshLayout.setOnLoadMoreListener(this::onNormalRefresh);
    }

    private void onSearchIconClick(View v) {
        showSearchView();
    }

    private void onSearchBackClick(View v) {
        showSearchView();
    }

    private void onRefreshClick(View v) {
        // Clears the selection in all three adapters at once so they stay in step; nothing is
        // reloaded.
        recordAdapter.clearSelection();
        searchAdapter.clearSelection();
        selectedAdapter.clearSelection();
        updateSelectedCount();
    }

    private void onDoneClick(View v) {
        confirmSelection();
    }

    private void onConfirmClick(View v) {
        confirmSelection();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * getAllSelected builds a new set on each call, so the listener and the history each get their
     * own copy. History is saved even with no listener set.
     */
    public final void confirmSelection() {
        if (listener != null) {
            listener.onConfirm(getAllSelected());
        }
        historyRecords.addAll(getAllSelected());
        // The set is stored as a JSON array, the form loadHistory reads back as a list.
        PreferenceUtils.saveStringSync("preferences_klt", historyKey, new Gson().toJson(historyRecords));
        dismiss();
    }

    public final void showDefaultView() {
        binding.searchBinding.container.setVisibility(View.VISIBLE);
        binding.allBinding.root.setVisibility(View.GONE);
        binding.headSearchBinding.llCancel.setVisibility(View.VISIBLE);
        binding.backIcon.setVisibility(View.VISIBLE);
        binding.okText.setVisibility(View.VISIBLE);
        binding.closeIcon.setVisibility(View.GONE);
        // The keyword pane starts empty each time the keyboard opens; old results are not kept.
        recentRecords.clear();
        searchAdapter.setList(recentRecords);
        binding.searchBinding.loadingView.showNormal();
    }

    /**
     * Returns to the all pane. Clearing the text fires the watcher, which resets searchText to
     * empty and hides the clear icon.
     */
    public final void showSearchView() {
        binding.headSearchBinding.llCancel.setVisibility(View.GONE);
        binding.backIcon.setVisibility(View.GONE);
        binding.allBinding.root.setVisibility(View.VISIBLE);
        binding.closeIcon.setVisibility(View.VISIBLE);
        binding.okText.setVisibility(View.GONE);
        binding.searchBinding.container.setVisibility(View.GONE);
        binding.allBinding.container.setVisibility(View.VISIBLE);
        ScreenUtils.hideKeyboard(binding.headSearchBinding.etSearch);
        binding.headSearchBinding.etSearch.setText("");
    }

    public final void updateSelectedCount() {
        // This local hides the field of the same name; it holds the union from the adapters, not
        // the preselected set.
        HashSet selectedRecords = getAllSelected();
        if (selectedRecords.size() != 0) {
            // With 3 records selected the title reads the grey title, a dot, then a blue 3; with
            // none it is the plain title.
            binding.titleText.setText(Html.fromHtml("<font color='#999999'>"
                + getString(R.string.home_exercise_knowledge_dialog_title) + "</font>·<font color='#0D94FF'>"
                + selectedRecords.size() + "</font>"));
        } else {
            binding.titleText.setText(getString(R.string.home_exercise_knowledge_dialog_title));
        }
    }

    public final void loadSearchData() {
        // isRefresh keeps its default false here, which still works for the first load because
        // searchRecords starts empty.
        inSearchMode = true;
        viewModel.refreshKnowledge(true, "");
    }

    public void setSelectionListener(OnConfirmListener listener) {
        // A null listener is ignored and the previous one is kept.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void setSelectedRecords(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> records) {
        if (records != null) {
            // Contents are replaced in place, so the same set object handed to the adapters sees
            // the new records.
            this.selectedRecords.clear();
            this.selectedRecords.addAll(records);
        }
    }

    /**
     * Union of the three adapters' selections, with records that are equal kept once; a new set is
     * returned each call.
     */
    public final HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> getAllSelected() {
        HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> selected = recordAdapter.getSelectedRecords();
        HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> searchSelected = searchAdapter.getSelectedRecords();
        HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> historySelected = selectedAdapter.getSelectedRecords();
        HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> allSelected = new HashSet<>();
        allSelected.addAll(selected);
        allSelected.addAll(searchSelected);
        allSelected.addAll(historySelected);
        return allSelected;
    }

    public final void loadHistory() {
        // The key is scoped by school id and user id, so each user in each school keeps a separate
        // history.
        historyKey = SchoolManager.getInstance().getSchoolId() + "_" + LoginManager.getInstance().getUserId() + "_key_exercise_knowledge_history";
        String history = PreferenceUtils.readString("preferences_klt", historyKey, "");
        // With no saved history the method returns early and leaves the history section as the
        // layout defines it.
        if (TextUtils.isEmpty(history)) {
            return;
        }
        List<ExerciseKnowledgeListBean.DataBean.RecordsBean> data =
            new Gson().fromJson(history, new TypeToken<List<ExerciseKnowledgeListBean.DataBean.RecordsBean>>() {
            }.getType());
        // historyRecords is assigned at declaration and never set to null in shown code, so this
        // branch always runs.
        if (historyRecords != null) {
            historyRecords.clear();
            if (data != null) {
                historyRecords.addAll(data);
            }
            if (historyRecords.size() > 0) {
                binding.allBinding.historyLayout.setVisibility(View.VISIBLE);
                // The history grid gets the preselected set so earlier picks show checked, then
                // the list sorted newest first.
                selectedAdapter.setSelectedRecords(selectedRecords);
                TreeSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> sortHistoryRecords = getSortedHistory();
                selectedAdapter.setList(sortHistoryRecords);
            } else {
                binding.allBinding.historyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Orders history by addTime, largest first. A comparator result of 0 makes the TreeSet keep
     * only one of two records with the same addTime.
     */
    @NotNull
    public final TreeSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> getSortedHistory() {
        // newest first
        TreeSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> sortHistoryRecords = new TreeSet<>((o1, o2) -> {
            // For addTime 200 against 100 the difference is 100, so the comparator returns -1 and
            // 200 sorts first.
            long subResult = o1.addTime - o2.addTime;
            if (subResult > 0) {
                return -1;
            } else if (subResult < 0) {
                return 1;
            }
            return 0;
        });
        sortHistoryRecords.addAll(historyRecords);
        return sortHistoryRecords;
    }

    /**
     * Receives the union of all three adapters' selections when the user confirms.
     */
    public interface OnConfirmListener {
        void onConfirm(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> selectedRecords);
    }
}
