/*
 * Full-screen dialog that lets the user walk a department tree and pick either a knowledge library
 * or a department. Every navigation step goes through requestLibraries: the initial group id, a
 * tab tap, a drill-down in the list or the title bar's parent action. requestLibraries disables
 * the confirm button and asks the view model to load that department. The observed result
 * refreshes the tab bar, the list and the count header, and records currentDeptId. Confirming a
 * library row sends it to the view model for verification, and only a code-200 reply reaches the
 * selection callback; confirming a department row goes to the pick listener instead. The search
 * dialog is scoped to currentDeptId, and a pick made there also reaches the selection callback.
 */
package com.huawei.android.klt.knowledge.business.shot.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.knowledge.business.home.adapter.DepartmentLibraryAdapter;
import com.huawei.android.klt.knowledge.business.home.adapter.DepartmentTabAdapter;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryItemInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.LibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.VerifyingLibInfoDto;
import com.huawei.android.klt.knowledge.databinding.KnowledgeLibrarySelectionFragmentLayoutBinding;
import com.huawei.android.klt.widget.dialog.KltBaseFullScreenDialogFragment;

import app.util.ClickUtils;
import app.host.res.StyleIds;
import app.widget.util.ToastUtils;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import app.knowledge.list.provider.ArticleItemListener;

import java.util.List;

/**
 * Library Selection Dialog
 */
public class LibrarySelectionFragmentDialog extends KltBaseFullScreenDialogFragment {

    /** Receives the id of the picked department */
    public interface OnLibraryPickListener {
        /**
         * Called on confirm with the selected row's id when that row is not a library; library
         * rows take the verification path instead.
         */
        void onLibraryPicked(String libId);
    }

    /**
     * Scoped to this fragment; its departmentLibraryList and verifyingLibInfo live data drive the
     * list refresh and the confirm result.
     */
    public KnowledgeModel viewModel;
    /**
     * Set in onCreateView; every view access goes through it, so the setup methods can only run
     * after inflation.
     */
    public KnowledgeLibrarySelectionFragmentLayoutBinding binding;

    /**
     * Horizontal tab bar of the department path, built with groupId; the title bar's parent action
     * asks it for the parent department id.
     */
    public DepartmentTabAdapter tabAdapter;

    /**
     * Vertical list of the loaded department's sub-departments and libraries; holds the selected
     * row that the confirm button reads.
     */
    public DepartmentLibraryAdapter libraryAdapter;
    /**
     * Receives department id, library id and name, either after a successful verification or from
     * a pick in the search dialog.
     */
    public LibrarySelectionDialog.SelectionListener callback;

    /**
     * Receives the selected row's id when a non-library row is confirmed.
     */
    public OnLibraryPickListener libraryPickListener;

    /**
     * Starting department id, read from the arguments under group_id_key; it is the first
     * department loaded and the tab adapter's root.
     */
    public String groupId;

    /** Id of the department whose libraries were loaded last, used as the search entry */
    public String currentDeptId;

    /** Value handed to the library list adapter */
    public String libraryFilter;
    /**
     * Title bar's right text view, reused as the cancel button; assigned in initViews and needed
     * by bindClickListeners.
     */
    public TextView rightTextView;

    /**
     * Used when the system re-creates the dialog; onCreate then closes it, as its filter and
     * callbacks are gone.
     */
    public LibrarySelectionFragmentDialog() {
    }

    /**
     * Stores the filter before the view exists, so initViews can hand it to the library adapter.
     */
    public LibrarySelectionFragmentDialog(String libraryFilter){
        this.libraryFilter = libraryFilter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
        // Set in onCreate, before the dialog window is built, so the frameless host theme applies
        // to it.
        setStyle(STYLE_NO_FRAME, StyleIds.HostShareDialogTheme);
        // Created through the factory and keyed to this fragment's view model store.
        viewModel = new ViewModelProvider(this, new KltViewModelFactory()).get(KnowledgeModel.class);
    }

    /**
     * Inflates the layout, then wires views, clicks and observers before the first load, so the
     * load's result finds the adapters and listeners in place. initViews has to come before
     * bindClickListeners, which uses the rightTextView found there.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeLibrarySelectionFragmentLayoutBinding.inflate(inflater, container, false);
        // Read before initViews because the tab adapter is constructed with it.
        groupId = getArguments().getString("group_id_key");

        initViews();
        bindClickListeners();
        observeViewModel();
        loadInitialLibraries();

        return binding.getRoot();
    }

    /**
     * Hides the title bar's share icon and turns its right text into a cancel label, then sets up
     * the horizontal tab list and the vertical library list.
     */
    public final void initViews() {
        binding.titleBar.getRightCustomView().findViewById(ResourceIds.klt_webview_titlebar_share).setVisibility(View.GONE);
        rightTextView = binding.titleBar.getRightCustomView().findViewById(ResourceIds.klt_webview_titlebar_rtext);
        rightTextView.setText(StringResources.host_btn_cancel);
        rightTextView.setVisibility(View.VISIBLE);
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        tabAdapter = new DepartmentTabAdapter(groupId);
        // Tapping a tab reloads that department's contents.
        tabAdapter.setOnDepartmentClickListener(this::onDepartmentTabSelected);
        binding.tabRecyclerView.setAdapter(tabAdapter);

        libraryAdapter = new DepartmentLibraryAdapter(libraryFilter);
        binding.libraryRecyclerView.setAdapter(libraryAdapter);
        // The list reports two things: a checked row enables the confirm button, and an action
        // loads the given department's contents.
        libraryAdapter.setListener(new ArticleItemListener() {
            @Override
            public void setChecked(boolean checked) {
                binding.btnDeterminedText.setEnabled(checked);
            }

            @Override
            public void onAction(String departmentId) {
                // Drill-down into a sub-department; requestLibraries disables the confirm button
                // again until a new row is checked.
                requestLibraries(departmentId);
            }
        });
    }

    /**
     * The search area, icon and hint all open the same search dialog; the title bar listener
     * climbs to the parent department.
     */
    public final void bindClickListeners() {
        rightTextView.setOnClickListener(this::onCancelClick);
        binding.searchingLayout.setOnClickListener(this::onSearchIconClick);
        binding.searchIcon.setOnClickListener(this::onSearchBarClick);
        binding.searchText.setOnClickListener(this::onSearchHintClick);
        binding.titleBar.setListener(this::onParentDeptClick);
        binding.btnDeterminedText.setOnClickListener(this::onConfirmClick);
    }

    public final void observeViewModel() {
        // Both observers use this fragment as lifecycle owner, so they stop receiving once it is
        // destroyed.
        viewModel.departmentLibraryList.observe(this, this::onDepartmentLibrariesLoaded);
        viewModel.verifyingLibInfo.observe(this,this::onVerifyResult);
    }

    /**
     * Loads the groupId department; an empty group id leaves both lists unfilled.
     */
    public final void loadInitialLibraries() {
        requestLibraries(groupId);
    }

    /* -------------------- Listener -------------------- */

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSearchIconClick(View view) {
        openSearchDialog();
    }

    private void onSearchBarClick(View view) {
        openSearchDialog();
    }

    private void onSearchHintClick(View view) {
        openSearchDialog();
    }

    /**
     * Climbs one level using the parent id tracked by the tab adapter. With no parent the dialog
     * closes, and the request that follows returns early because the id is empty.
     */
    private void onParentDeptClick(View view, int action, String title) {
        String parentId = tabAdapter.getParentDeptId();
        if (TextUtils.isEmpty(parentId)) {
            dismiss();
        }
        requestLibraries(parentId);
    }

    private void onConfirmClick(View view) {
        // Drops rapid repeated taps, so one confirm cannot start two verifications or picks.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The adapter is created in initViews; without it there is no selection to read.
        if (null == libraryAdapter) return;

        /* Verify the selected library */
        if (libraryAdapter.getSelectedItem().type == DepartmentLibraryItemInfoDto.LIBRARY_TYPE) {
            // A library row is wrapped as a LibraryInfoDto and verified; the dialog stays open
            // until onVerifyResult handles the reply.
            LibraryInfoDto libraryInfoDto = new LibraryInfoDto();
            libraryInfoDto.libId = libraryAdapter.getSelectedItem().id;
            libraryInfoDto.libName = libraryAdapter.getSelectedItem().name;
            viewModel.loadVerifyingLibInfo(libraryInfoDto);
            return;
        }

        /*Judging the number of libraries*/
        if (libraryAdapter.getSelectedItem().libQuantity <= 0 && libraryAdapter.getSelectedItem().type == 1) {
            // A department row (type 1, DEPARTMENT_TYPE) with no libraries cannot be picked; the
            // toast appears and the dialog stays open.
            ToastUtils.makeToast(view.getContext(), view.getContext().getString(StringResources.knowledge_no_library)).show();
            return;
        }

        /* Notify the pick listener */
        if (null != libraryPickListener) {
            libraryPickListener.onLibraryPicked(libraryAdapter.getSelectedItem().id);
        }
        // Closes after a department pick even when no pick listener is set.
        dismiss();
    }

    /** Load the libraries of the department clicked in the tab bar */
    private void onDepartmentTabSelected(DepartmentInfoDto departmentInfo) {
        requestLibraries(departmentInfo.deptId);
    }

    /** Data loading completed */
    private void onDepartmentLibrariesLoaded(DepartmentLibraryInfoDto departmentLibraryInfo) {
        // A null emission leaves the tabs, the list and currentDeptId unchanged.
        if (departmentLibraryInfo == null) return;

        // Recorded before the UI update; it is later the search scope and the department id sent
        // with verified library picks.
        currentDeptId = departmentLibraryInfo.deptId;
        tabAdapter.setData(departmentLibraryInfo);
        // Scrolls the tab bar to its last position after the new path is set.
        binding.tabRecyclerView.smoothScrollToPosition(tabAdapter.getItemCount() - 1);
        libraryAdapter.setDepartmentLibrary(departmentLibraryInfo);
        updateDepartmentHeader(departmentLibraryInfo);
    }

    /** 校验返回结果 */
    private void onVerifyResult(VerifyingLibInfoDto verifyingLibInfo) {
        // A null reply is ignored and the dialog stays open.
        if (null == verifyingLibInfo) return;

        // Only code 200 reaches the callback, with currentDeptId as the department. Codes 900004
        // and 900005 show fixed messages, any other code shows the reply's own message, and in all
        // three cases the dialog stays open.
        if (verifyingLibInfo.code == 200) {
            /* Pass the verified library to the callback */
            callback.onSelected(currentDeptId, verifyingLibInfo.libInfo.libId, verifyingLibInfo.libInfo.libName);
            dismiss();
        } else if (verifyingLibInfo.code == 900004) {
            ToastUtils.makeToast(getContext(), getText(StringResources.knowledge_resource_deleted)).show();
        } else if (verifyingLibInfo.code == 900005) {
            ToastUtils.makeToast(getContext(), getText(StringResources.knowledge_not_perminssion_to_library)).show();
        } else {
            ToastUtils.makeToast(getContext(), verifyingLibInfo.message).show();
        }
    }

    /**
     * Dismisses first, then forwards the search pick; the department id comes from the search
     * dialog rather than from currentDeptId.
     */
    private void onSearchLibrarySelected(String parentId,String libId, String libName) {
        dismiss();

        /* Pass the library picked in the search dialog to the callback */
        if (callback != null) {
            callback.onSelected(parentId, libId, libName);
        }
    }

    /**
     * Shows the count line only when the loaded department has parent departments. For example, 3
     * sub-departments and 5 libraries fill the format with "3" and "5"; a null list counts as 0.
     */
    public final void updateDepartmentHeader(DepartmentLibraryInfoDto departmentLibraryInfo) {
        List<DepartmentInfoDto> parentInfo = departmentLibraryInfo.parentDeptInfo;
        if (null == parentInfo || parentInfo.isEmpty()) {
            binding.quantityLayout.setVisibility(View.GONE);
            return;
        }
        binding.quantityLayout.setVisibility(View.VISIBLE);
        binding.quantityText.setText(String.format(getString(StringResources.knowledge_number_document_departments),
            String.valueOf(departmentLibraryInfo.subDeptLibBasicList == null ? 0 : departmentLibraryInfo.subDeptLibBasicList.size()),
            String.valueOf(departmentLibraryInfo.libList == null ? 0 : departmentLibraryInfo.libList.size())));
    }

    public final void requestLibraries(String deptId) {
        // Empty ids are ignored; this covers both a missing parent and an empty group id.
        if (TextUtils.isEmpty(deptId)) return;

        /* When a department is selected, the button is grayed out by default */
        binding.btnDeterminedText.setEnabled(false);
        // The result comes back through departmentLibraryList into onDepartmentLibrariesLoaded.
        viewModel.loadDepartmentLibraries(deptId);
    }

    /**
     * Used both by the verification reply and by picks from the search dialog.
     */
    public void setCallback(LibrarySelectionDialog.SelectionListener callback) {
        this.callback = callback;
    }

    /** 寫入選中拾取回調邏輯 */
    public void setLibraryPickListener(OnLibraryPickListener listener) {
        this.libraryPickListener = listener;
    }

    /** Open the library search dialog */
    public final void openSearchDialog() {
        // Does nothing until a department has loaded, since the search is scoped to currentDeptId.
        if (ClickUtils.isFastClick() || TextUtils.isEmpty(currentDeptId)) return;

        LibrarySearchingFragmentDialog search = new LibrarySearchingFragmentDialog(currentDeptId);
        search.setSelectionListener(this::onSearchLibrarySelected);
        // Shown on the parent fragment manager, so it sits beside this dialog rather than inside
        // it.
        search.show(getParentFragmentManager(), "LibrarySelectionFragmentDialog");
    }
}
