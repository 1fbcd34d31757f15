/*
 * Full-screen bottom dialog that lists top-level facets in sections through ClassificationAdapter
 * and returns the selection to its caller. The facet list can arrive before or after the view
 * exists: setEntities loads it into the adapter when there is one, and initData loads it
 * otherwise. Search results are merged back into the same list objects. Reset clears all choices
 * and leaves the dialog open, while confirm hands the adapter's list to onConfirm and closes.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogClassificationBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.res.strings2.ColorRes2;
import knowledge.facet.FacetUtils;
import app.util.DensityUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ClassificationDialog extends KBaseBottomDialog {
    public final String className = getClass().getSimpleName();
    public KnowledgeDialogClassificationBinding binding;
    public List<FacetEntity> entities;
    /**
     * Receives onSave from the reset button and onConfirm from the confirm button.
     */
    public OnResultListener listener;
    public ClassificationAdapter adapter;


    public interface OnResultListener {
        void onConfirm(List<FacetEntity> entities);

        void onSave(List<FacetEntity> entities);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public ClassificationDialog() {
        super();
    }

    private void onSearchClick(View v){
        // Search works on the same entity list; on submit, FacetUtils.syncChoosedState copies the
        // submitted state into it and the sections are redrawn.
        ClassificationSearchDialog searchDialog = new ClassificationSearchDialog();
        searchDialog.setFacetList(entities);
        searchDialog.setListener(new ClassificationSearchDialog.SelectionListener() {
            @Override
            public void onSubmitted(HashSet<FacetEntity> set) {
                FacetUtils.syncChoosedState(entities, set);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onSelected(HashSet<FacetEntity> set) {
            }
        });
        searchDialog.show(getChildFragmentManager(), "");
    }
    private void onCloseClick(View v){
        // Reports nothing, and choices already set on the shared facet objects stay as they are.
        dismiss();
    }
    private void onSaveClick(View v){
        // Wired to the reset button: clears every choice, reports the cleared list through onSave
        // and stays open so the user can choose again.
        FacetUtils.clearChoosed(adapter.getData());
        if (listener != null) {
            listener.onSave(adapter.getData());
        }
        adapter.notifyDataSetChanged();
    }
    private void onConfirmClick(View v){
        if (listener != null) {
            // Passes the adapter's list rather than the field, which is what the sections were
            // bound to.
            listener.onConfirm(adapter.getData());
        }
        dismiss();
    }
    @Override
    public void initData() {
        // entities stays null until setEntities is called, and the adapter then stays empty.
        if (null != entities) {
            adapter.setList(entities);
        }
    }

    @Override
    public void initViews() {
        binding.searchBinding.container.setOnClickListener(v -> onSearchClick(v));
        binding.closeIcon.setOnClickListener(v -> onCloseClick(v));
        binding.resetLayout.setOnClickListener(v -> onSaveClick(v));
        binding.sureLayout.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void createView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeDialogClassificationBinding.inflate(inflate, container, false);
        setContentView(binding.getRoot());
        XVerticalDecoration xVerticalDecoration = new VerticalDecoration();
        xVerticalDecoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorRes2.knowledge_F8F8F8));
        xVerticalDecoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 8));
        xVerticalDecoration.setTopMargin(DensityUtils.dpToPx(getActivity(), 0));
        xVerticalDecoration.setBottomMargin(DensityUtils.dpToPx(getActivity(), 0));
        binding.recyclerView.addItemDecoration(xVerticalDecoration);
        // Created here, so a setEntities call before this point only stores the list.
        adapter = new ClassificationAdapter(getActivity(), false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void setEntities(List<FacetEntity> entities) {
        this.entities = entities;
        // Before createView the adapter is null and only the field is set; initData loads the list
        // later.
        if (entities != null && adapter != null) {
            adapter.setList(entities);
        }
    }
}
