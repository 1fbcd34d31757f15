/*
 * Full-screen bottom dialog that edits the selection under one facet taken from a list. setData
 * deep-copies the chosen facet so that taps change only the copy. Save writes the copy back into
 * the list at its position and reports the list, while Close reports the list without the copy.
 * Two header rows sit above a ClassificationTwoAdapter: one toggles the facet itself, and the
 * other selects or clears all its children and grandchildren. updateSelectAllState re-derives that
 * second row after every change, whether it comes from the adapter, the search dialog or initData.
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

import com.google.gson.Gson;
import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogClassificationChildBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.StringResources;
import knowledge.helper.ResourceHelper;
import app.util.DensityUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ClassificationChildDialog extends KBaseBottomDialog {
    public final String className = getClass().getSimpleName();
    public OnDialogResultListener listener;
    public KnowledgeDialogClassificationChildBinding binding;
    public FacetEntity entity;
    /**
     * The caller's list, held by reference; onSaveClick is the only place it is changed.
     */
    public List<FacetEntity> entities;
    /**
     * Index of the edited facet within entities.
     */
    public int position;
    public ClassificationTwoAdapter twoAdapter;
    /**
     * State of the select-all row; onSelectAllToggle flips it and updateSelectAllState overwrites
     * it from the data.
     */
    public boolean allChosen;


    public interface OnDialogResultListener {
        void onDialogResult(List<FacetEntity> children);
    }

    public void setOnResultListener(OnDialogResultListener listener) {
        this.listener = listener;
    }

    public ClassificationChildDialog() {
        super();
    }

    /**
     * Discards the edited copy: the listener still receives the list, but the slot at position
     * keeps the facet as it was before the dialog opened.
     */
    private void onCloseClick(View v){
        if (listener != null) {
            listener.onDialogResult(entities);
        }
        dismiss();
    }
    private void onSaveClick(View v){
        // Replaces the original facet with the edited copy, so the copy's whole subtree becomes
        // the caller's data.
        entities.set(position, entity);
        if (listener != null) {
            listener.onDialogResult(entities);
        }
        dismiss();
    }
    private void onSearchClick(View v){
        showSearchDialog();
    }
    private void onEntityClick(View v){
        // Flips only the facet's own flag; its children keep their state.
        entity.isChoosed = !entity.isChoosed;
        binding.allItem.backLayout.setBackgroundResource(entity.isChoosed ? DrawableIds.knowledge_classfication_selected :
                DrawableIds.knowledge_classfication_unselected);
        binding.allItem.titleText.setTextColor(ResourceHelper.getColor(entity.isChoosed ?
                ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));
    }
    private void onSelectAllToggle(View v){
        allChosen = !allChosen;
        binding.allChildItem.backLayout.setBackgroundResource(allChosen ? DrawableIds.knowledge_classfication_selected :
                DrawableIds.knowledge_classfication_unselected);
        binding.allChildItem.titleText.setTextColor(ResourceHelper.getColor(allChosen ?
                ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));
        // The loop variable hides the field only inside the loop body, so the header reads the
        // field's children; the loop sets those children and their children, two levels in all.
        for (FacetEntity entity : entity.children) {
            entity.isChoosed = allChosen;
            if (!entity.getChildren().isEmpty()) {
                for (FacetEntity child : entity.getChildren()) {
                    child.isChoosed = allChosen;
                }
            }
        }
        twoAdapter.notifyDataSetChanged();
    }
    private void onDataUpdated(){
        updateSelectAllState();
    }
    @Override
    public void initData() {
        binding.titleText.setText(entity.title);
        binding.allItem.titleText.setText(entity.title);
        binding.allItem.titleText.setCompoundDrawables(null, null, null, null);
        binding.allChildItem.titleText.setText(getString(StringResources.knowledge_all_communitys));
        binding.allChildItem.titleText.setCompoundDrawables(null, null, null, null);
        // The adapter edits the copy's child list, so its toggles reach the caller only on Save.
        twoAdapter.setList(entity.getChildren());

        binding.allItem.backLayout.setBackgroundResource(entity.isChoosed ? DrawableIds.knowledge_classfication_selected :
                DrawableIds.knowledge_classfication_unselected);
        binding.allItem.titleText.setTextColor(ResourceHelper.getColor(entity.isChoosed ?
                ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));
        // Called last so the select-all row reflects the loaded children.
        updateSelectAllState();
    }

    @Override
    public void initViews() {
        binding.backButton.setOnClickListener(v -> onCloseClick(v));
        binding.sureText.setOnClickListener(v -> onSaveClick(v));
        binding.searchBinding.container.setOnClickListener(v ->onSearchClick(v));
        binding.allItem.backLayout.setOnClickListener(v -> onEntityClick(v));
        binding.allChildItem.backLayout.setOnClickListener(v -> onSelectAllToggle(v));
        // Every selection change inside the list re-derives the select-all row.
        twoAdapter.setListener(() -> onDataUpdated());
    }

    @Override
    public void createView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeDialogClassificationChildBinding.inflate(inflate, container, false);
        setContentView(binding.getRoot());
        XVerticalDecoration xVerticalDecoration = new VerticalDecoration();
        xVerticalDecoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorRes2.knowledge_F8F8F8));
        xVerticalDecoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 8));
        binding.recyclerView.addItemDecoration(xVerticalDecoration);
        // twoAdapter is created here, so initViews and initData depend on this method having run
        // first.
        twoAdapter = new ClassificationTwoAdapter(getActivity(), true);
        binding.recyclerView.setAdapter(twoAdapter);
    }

    /**
     * Every child and every grandchild must be chosen; an empty child list counts as all selected.
     * Example: child A chosen with grandchildren x chosen and y not, plus child B chosen, gives
     * false because of y.
     */
    public final void updateSelectAllState() {
        boolean allSelected = true;
        for (FacetEntity entity : entity.children) {
            if (!entity.isChoosed) {
                allSelected = false;
                break;
            }
            if (!entity.getChildren().isEmpty()) {
                for (FacetEntity child : entity.getChildren()) {
                    if (!child.isChoosed) {
                        allSelected = false;
                        break;
                    }
                }
            }
        }
        allChosen = allSelected;
        binding.allChildItem.backLayout.setBackgroundResource(allSelected  ? DrawableIds.knowledge_classfication_selected :
                DrawableIds.knowledge_classfication_unselected);
        binding.allChildItem.titleText.setTextColor(ResourceHelper.getColor(allChosen ?
                ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));
        // Redraws the list so rows changed through the header or search show their new state.
        twoAdapter.notifyDataSetChanged();
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Must run before the dialog is shown, and position must be a valid index into entities.
     */
    public void setData(List<FacetEntity> entities, int position) {
        this.entities = entities;
        this.position = position;
        FacetEntity entityt = entities.get(position);
        // Deep copy via JSON so edits stay local until saved
        String s =  new Gson().toJson(entityt);
        entity = new Gson().fromJson(s, FacetEntity.class);
    }

    /**
     * Search runs over the edited copy, so submitted results change only the copy until Save.
     */
    public final void showSearchDialog() {
        ClassificationSearchDialog searchDialog = new ClassificationSearchDialog();
        searchDialog.setRootFacet(entity);
        searchDialog.setListener(new ClassificationSearchDialog.SelectionListener() {
            @Override
            public void onSubmitted(HashSet<FacetEntity> set) {
                // contains and equals decide the matches, so the set's elements need not be the
                // copy's own objects; the matching element's isChoosed is copied onto the facet.
                if (set.contains(entity)) {
                    for (FacetEntity entity1 : set) {
                        if (entity.equals(entity1)) {
                            entity.isChoosed = entity1.isChoosed;
                        }
                    }
                    binding.allItem.backLayout.setBackgroundResource(entity.isChoosed ?
                            DrawableIds.knowledge_classfication_selected : DrawableIds.knowledge_classfication_unselected);
                    binding.allItem.titleText.setTextColor(ResourceHelper.getColor(entity.isChoosed ?
                            ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));
                }
                // Only the facet, its children and its grandchildren are matched against the
                // submitted set.
                for (FacetEntity entity2 : entity.getChildren()) {
                    if (set.contains(entity2)) {
                        for (FacetEntity entity1 : set) {
                            if (entity2.equals(entity1)) {
                                entity2.isChoosed = entity1.isChoosed;
                            }
                        }
                    }
                    for (FacetEntity entity3 : entity2.getChildren()) {
                        if (set.contains(entity3)) {
                            for (FacetEntity entity1 : set) {
                                if (entity3.equals(entity1)) {
                                    entity3.isChoosed = entity1.isChoosed;
                                }
                            }
                        }
                    }
                }
                refreshSelectAllStatic(ClassificationChildDialog.this);
            }
            // Intermediate selections are ignored; only the submitted set is applied.
            @Override
            public void onSelected(HashSet<FacetEntity> set) {
            }
        });
        searchDialog.show(getChildFragmentManager(), "");
    }

    private static void refreshSelectAllStatic(ClassificationChildDialog dialog) {
        dialog.updateSelectAllState();
    }
}
