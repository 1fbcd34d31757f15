/*
 * Full-screen search over the libraries of one group: the user types a keyword, submits it from
 * the keyboard, picks one result, and the view model checks the choice before it is reported.
 * search sends the keyword to KnowledgeModel, whose searchingLibInfo result feeds showSearchResult
 * and the adapter. The confirm button passes the adapter's selected library to
 * loadVerifyingLibInfo, and verifyingLibInfo then drives handleVerifyResult, which on success
 * calls the SelectionListener and closes. onCreate creates the model before onCreateView, where
 * initSearchView has to create the adapter before bindListeners sets its listener.
 */
package com.huawei.android.klt.knowledge.business.shot.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.knowledge.business.home.adapter.SearchingLibraryAdapter;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.LibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.SearchingLibInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.VerifyingLibInfoDto;
import com.huawei.android.klt.knowledge.databinding.KnowledgeLibrarySearchingFragmentLayoutBinding;
import com.huawei.android.klt.widget.dialog.KltBaseFullScreenDialogFragment;

import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.res.strings2.DrawableIds;
import app.res.strings2.StringResources;
import app.knowledge.list.provider.ArticleItemListener;
import app.host.res.StyleIds;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;

import java.util.ArrayList;

public class LibrarySearchingFragmentDialog extends KltBaseFullScreenDialogFragment {
    public SearchingLibraryAdapter adapter;
    public KnowledgeLibrarySearchingFragmentLayoutBinding binding;
    /**
     * Group whose libraries are searched; only the second constructor sets it, so after the
     * no-argument constructor it stays null.
     */
    public String groupId;
    /**
     * onSelectClick starts verification only when this is set, so a verification result reached
     * that way finds it present.
     */
    public LibrarySelectionDialog.SelectionListener listener;
    public KnowledgeModel model;

    /**
     * Used when the system re-creates the dialog; onCreate then closes it, as its group and
     * listener are gone.
     */
    public LibrarySearchingFragmentDialog() {
    }

    public LibrarySearchingFragmentDialog(String groupId) {
        this.groupId = groupId;
    }

    public final void bindListeners() {
        this.binding.cleanIcon.setOnClickListener(view -> onClearClick(view));
        // onAction does nothing here; setChecked enables the confirm button while a row is checked
        // and disables it otherwise.
        this.adapter.setListener(new ArticleItemListener() {
            @Override
            public void onAction(String str) {
            }

            @Override
            public void setChecked(boolean checked) {
                LibrarySearchingFragmentDialog.this.binding.btnDetermined.setEnabled(checked);
            }
        });
        this.binding.btnDetermined.setOnClickListener(view -> onSelectClick(view));
    }

    public final void clearResults() {
        this.adapter.clear();
    }

    private void handleVerifyResult(VerifyingLibInfoDto verifyingLibInfoDto) {
        if (verifyingLibInfoDto == null) {
            return;
        }
        int code = verifyingLibInfoDto.code;
        // Only code 200 reports a selection and closes. 900004 and 900005 map to fixed strings,
        // and any other code shows the server message, leaving the dialog open.
        if (code == 200) {
            LibrarySelectionDialog.SelectionListener selectionListener = this.listener;
            LibraryInfoDto libraryInfoDto = verifyingLibInfoDto.libInfo;
            // The first argument is the result's deptId, whereas LibrarySelectionDialog passes its
            // own groupId in that place.
            selectionListener.onSelected(libraryInfoDto.deptId, libraryInfoDto.libId, libraryInfoDto.libName);
            dismiss();
        } else if (code == 900004) {
            ToastUtils.makeToast(getContext(), getText(StringResources.knowledge_resource_deleted)).show();
        } else if (code == 900005) {
            ToastUtils.makeToast(getContext(), getText(StringResources.knowledge_not_perminssion_to_library)).show();
        } else {
            ToastUtils.makeToast(getContext(), verifyingLibInfoDto.message).show();
        }
    }

    public final void initSearchView() {
        // A transparent container lets the loading and empty states show over the dialog
        // background.
        this.binding.stateView.setContainerColor("#00000000");
        this.binding.searchEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(textView, actionId, keyEvent));
        this.binding.searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the text, by typing or through the clear icon, hides the icon and wipes
                // the list. For example, deleting "ab" down to "" clears the results without
                // starting a new search.
                if (editable.length() <= 0) {
                    LibrarySearchingFragmentDialog.this.binding.searchIcon.setVisibility(View.INVISIBLE);
                    LibrarySearchingFragmentDialog.this.clearResults();
                } else if (LibrarySearchingFragmentDialog.this.binding.searchIcon.getVisibility() == View.INVISIBLE) {
                    LibrarySearchingFragmentDialog.this.binding.searchIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        this.binding.searchIcon.setOnClickListener(view -> onClearTextClick(view));
        this.adapter = new SearchingLibraryAdapter();
        // 1 is vertical orientation, not reversed.
        this.binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.libraryRecyclerView.setAdapter(this.adapter);
        // Opens the keyboard on the search box after a delay so the user can type at once.
        ScreenUtils.showKeyboardDelayed(this.binding.searchEditText);
    }

    public final void observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        this.model.searchingLibInfo.observe(this, dto -> showSearchResult(dto));
        this.model.verifyingLibInfo.observe(this, dto -> handleVerifyResult(dto));
    }

    public final void search(String keyword) {
        ScreenUtils.hideKeyboard(this.binding.searchEditText);
        // Disabled before the request so a row from the old results cannot be confirmed while new
        // ones load; the loading state lasts until showSearchResult replaces it.
        this.binding.btnDetermined.setEnabled(false);
        this.binding.stateView.showLoading();
        this.model.searchLibraries(this.groupId, keyword);
    }

    private void showSearchResult(SearchingLibInfoDto searchingLibInfoDto) {
        ArrayList<LibraryInfoDto> list;
        // A null response, a null list and an empty list all show the no-results image and hide
        // the confirm bar; the adapter still receives the DTO in every case.
        if (searchingLibInfoDto != null && (list = searchingLibInfoDto.list) != null && list.size() > 0) {
            this.binding.stateView.showContent();
            this.binding.btnDeterminedLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.stateView.showImageAndText(DrawableIds.common_state_search_not_result, getString(StringResources.knowledge_search_no_results));
            this.binding.btnDeterminedLayout.setVisibility(View.INVISIBLE);
        }
        this.adapter.setSearchResult(searchingLibInfoDto);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            dismiss();
        }
        // Style 2 is DialogFragment.STYLE_NO_FRAME, used with the host share-dialog theme; it is
        // set in onCreate because the style must be fixed before the dialog is built.
        setStyle(2, StyleIds.HostShareDialogTheme);
        // Scoped to this fragment, so each dialog instance gets its own KnowledgeModel.
        this.model = new ViewModelProvider(this, new KltViewModelFactory()).get(KnowledgeModel.class);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = KnowledgeLibrarySearchingFragmentLayoutBinding.inflate(layoutInflater, viewGroup, false);
        // Pushes the root down by the status bar height; the cast requires the root's layout
        // params to be LinearLayout ones.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.rootViewLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        this.binding.rootViewLayout.setLayoutParams(layoutParams);
        // initSearchView creates the adapter that bindListeners configures, so this order must
        // stay.
        initSearchView();
        bindListeners();
        observeViewModel();
        return this.binding.getRoot();
    }

    private void onClearClick(View view) {
        // Hides the keyboard before closing so it does not stay up over the screen underneath.
        ScreenUtils.hideKeyboard(this.binding.searchEditText);
        dismiss();
    }

    private void onSelectClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        LibraryInfoDto selectedLibrary = this.adapter.getSelectedLibrary();
        // Nothing happens when no row is selected or no listener is set.
        if (this.listener != null && selectedLibrary != null) {
            this.model.loadVerifyingLibInfo(selectedLibrary);
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = textView.getText().toString();
            // Only the search action with non-empty text starts a search, and the text is sent
            // untrimmed, so spaces alone still trigger one.
            if (keyword.length() > 0) {
                search(keyword);
            }
        }
        // Returning false lets the editor's default handling of the action continue.
        return false;
    }

    private void onClearTextClick(View view) {
        // Goes through the text watcher, which then hides this icon and clears the results.
        this.binding.searchEditText.setText("");
    }

    public void setSelectionListener(LibrarySelectionDialog.SelectionListener selectionListener) {
        this.listener = selectionListener;
    }
}
