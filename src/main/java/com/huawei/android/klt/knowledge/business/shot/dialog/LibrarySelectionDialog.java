/*
 * Bottom dialog that lists the resource libraries of one group and reports the library the user
 * picks. onCreateView creates the model, builds the list, registers listeners and observers, and
 * then requests the department name and library list for groupId. departmentInfo, resourceLibList
 * and verifyingLibInfo fill the header, the list and the verification result, and only a code 200
 * result reaches the SelectionListener. The toggle row opens LibrarySelectionFragmentDialog, which
 * can either switch groupId, reloading this list, or finish the selection itself through
 * notifySelected.
 */
package com.huawei.android.klt.knowledge.business.shot.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.knowledge.business.home.adapter.LibraryListAdapter;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.LibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.VerifyingLibInfoDto;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeLibrarySelectionDialogLayoutBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.util.ClickUtils;
import app.res.strings2.StringResources;
import app.res.strings2.StyleRes;
import app.widget.util.ToastUtils;

import java.util.ArrayList;

public class LibrarySelectionDialog extends BaseBottomDialog {
    public LibraryListAdapter adapter;
    public KnowledgeLibrarySelectionDialogLayoutBinding binding;
    /**
     * Passed unchanged to the adapter's updateData and to LibrarySelectionFragmentDialog.
     */
    public String filter;
    public String groupId;
    /**
     * When non-empty it hides the toggle row, so the group cannot be switched; it is also sent
     * along with groupId when loading libraries.
     */
    public String libraryId;
    public SelectionListener listener;
    public KnowledgeModel model;

    /**
     * Receives a group or department id, a library id and a library name once a choice is final.
     */
    public interface SelectionListener {
        void onSelected(String deptId, String libId, String libName);
    }

    /**
     * Used when the system re-creates the dialog, which BaseBottomDialog then closes.
     */
    public LibrarySelectionDialog() {
    }

    public LibrarySelectionDialog(String filter, String groupId, String libraryId) {
        // An empty or null groupId falls back to the signed-in user's group from SchoolManager.
        if (TextUtils.isEmpty(groupId)) {
            this.groupId = SchoolManager.getInstance().getUserGroupId();
        } else {
            this.groupId = groupId;
        }
        this.libraryId = libraryId;
        this.filter = filter;
    }

    public final void bindListeners() {
        this.binding.closeButton.setOnClickListener(view -> onCloseClick(view));
        this.binding.toggleLayout.setOnClickListener(view -> onSelectClick(view));
        this.adapter.setListener(entity -> onLibraryClick(entity));
    }

    public final void initRecyclerView() {
        this.binding.titleText.setText(getString(StringResources.knowledge_select_library));
        this.adapter = new LibraryListAdapter();
        this.binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.libraryRecyclerView.setAdapter(this.adapter);
        if (!TextUtils.isEmpty(this.libraryId)) {
            this.binding.toggleLayout.setVisibility(View.GONE);
        }
    }

    public final void loadLibraries() {
        requestLibraries(this.libraryId, this.groupId);
    }

    private void notifySelected(String groupId, String libId, String libName) {
        // Closes before notifying; a null listener skips the callback, but the dialog still
        // closes.
        dismiss();
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onSelected(groupId, libId, libName);
        }
    }

    public final void observeViewModel() {
        this.model.departmentInfo.observe(this, dto -> showLibraryName(dto));
        this.model.resourceLibList.observe(this, list -> showLibraries(list));
        this.model.verifyingLibInfo.observe(this, dto -> handleVerifyResult(dto));
    }

    private void onGroupChanged(String groupId) {
        // Replaces the current group, so later verifications report the new id, then reloads both
        // header and list.
        this.groupId = groupId;
        loadLibraries();
    }

    private void onLibraryClick(ResourceLibEntity resourceLibEntity) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (this.listener != null && resourceLibEntity != null) {
            // Only libId and libName are copied into the request; the group reported on success
            // comes from groupId, not from the entity.
            LibraryInfoDto libraryInfoDto = new LibraryInfoDto();
            libraryInfoDto.libId = resourceLibEntity.getLibId();
            libraryInfoDto.libName = resourceLibEntity.getLibName();
            this.model.loadVerifyingLibInfo(libraryInfoDto);
        }
    }

    private void onSelectClick(View view) {
        showSelectionFragment();
    }

    public final void requestLibraries(String libraryId, String groupId) {
        // Two separate requests, so the header and the list update independently as each LiveData
        // emits.
        this.model.loadDepartmentInfo(groupId);
        this.model.loadResourceLibs(libraryId, groupId);
    }

    private void showLibraries(ArrayList arrayList) {
        // Ignores results that arrive before initRecyclerView has created the adapter.
        if (this.adapter == null) {
            return;
        }
        // A null list keeps the previous count text but is still passed to updateData with filter;
        // for 3 entries, knowledge_quantity_library is formatted with "3".
        if (arrayList != null) {
            this.binding.quantityText.setText(String.format(getContext().getString(StringResources.knowledge_quantity_library), String.valueOf(arrayList.size())));
        }
        this.adapter.updateData(arrayList, this.filter);
    }

    private void showLibraryName(DepartmentInfoDto departmentInfoDto) {
        if (departmentInfoDto == null) {
            return;
        }
        this.binding.libraryNameText.setText(departmentInfoDto.getLibName());
    }

    public final void showSelectionFragment() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The child gets the filter through its constructor and the current group through its
        // arguments under group_id_key.
        LibrarySelectionFragmentDialog librarySelectionFragmentDialog = new LibrarySelectionFragmentDialog(this.filter);
        Bundle bundle = new Bundle();
        bundle.putString("group_id_key", this.groupId);
        librarySelectionFragmentDialog.setArguments(bundle);
        librarySelectionFragmentDialog.show(getParentFragmentManager(), "LibrarySelectionDialog");
        // Listeners are attached right after show: picking a group reloads this dialog, while a
        // completed pick closes it and forwards the result.
        librarySelectionFragmentDialog.setLibraryPickListener(groupId -> onGroupChanged(groupId));
        librarySelectionFragmentDialog.setCallback((groupId, libId, libName) -> notifySelected(groupId, libId, libName));
    }

    private void handleVerifyResult(VerifyingLibInfoDto verifyingLibInfoDto) {
        if (verifyingLibInfoDto == null) {
            return;
        }
        int code = verifyingLibInfoDto.code;
        // Code 200 reports this dialog's groupId with the verified library id and name, then
        // closes. 900004 and 900005 show fixed messages and any other code shows the server
        // message, keeping the dialog open.
        if (code == 200) {
            SelectionListener selectionListener = this.listener;
            String groupId = this.groupId;
            LibraryInfoDto libraryInfoDto = verifyingLibInfoDto.libInfo;
            selectionListener.onSelected(groupId, libraryInfoDto.libId, libraryInfoDto.libName);
            dismiss();
        } else if (code == 900004) {
            ToastUtils.makeToast(getContext(), getText(StringResources.knowledge_resource_deleted)).show();
        } else if (code == 900005) {
            ToastUtils.makeToast(getContext(), getText(StringResources.knowledge_not_perminssion_to_library)).show();
        } else {
            ToastUtils.makeToast(getContext(), verifyingLibInfoDto.message).show();
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.listener = selectionListener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Uses the same tag as the child dialog opened in showSelectionFragment.
        show(fragmentManager, "LibrarySelectionDialog");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The model must exist before observeViewModel and loadLibraries below, which both use it.
        this.model = new ViewModelProvider(this, new KltViewModelFactory()).get(KnowledgeModel.class);
        KnowledgeLibrarySelectionDialogLayoutBinding inflate = KnowledgeLibrarySelectionDialogLayoutBinding.inflate(layoutInflater);
        this.binding = inflate;
        initRecyclerView();
        bindListeners();
        observeViewModel();
        // Loading runs last, once the adapter exists and the observers are registered.
        loadLibraries();
        return inflate.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog window fills the screen; this is set in onStart because the window
                // exists only by then.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getThemeResId() {
        return StyleRes.HostDefaultBottomDialog;
    }
}
