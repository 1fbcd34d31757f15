/*
 * A single page of a catalog picker that shows one catalog's title, its document count, and its
 * child catalogs as a list. newInstance packs the catalog and module values into arguments, and
 * initListeners reads them back only when the parent fragment is a TabDialog, whose selectedId
 * marks the current choice in blue with the right-hand icon. Tapping a child that has sub-catalogs
 * asks the list view model to load it, and the loaded entity is pushed as a new page onto the
 * dialog. Tapping a leaf, or this page's own heading, first asks KnowledgeModel to verify the
 * resource, and a verified result selects the catalog through the dialog. The 0 or 1 passed to
 * verification comes back as data.type and tells which of the two taps started it.
 */
package com.huawei.android.klt.knowledge.business.catalog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseListViewModel;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.VerifyingTableInfoDto;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFragmentCatelogBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.widget.util.ToastUtils;
import app.res.strings2.ColorRes2;
import app.res.strings2.StringResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CataLogFrg extends KBaseFragment {
    public KnowledgeFragmentCatelogBinding binding;
    public CataLogFrgAdapter adapter;
    public KnowledgeBaseListViewModel listViewModel;
    public KnowledgeModel model;
    // 当前目录
    public CataLogEntity entity;
    /**
     * moduleId and moduleType are forwarded unchanged to every load and to every child page.
     */
    public String moduleId;
    public String moduleType;

    /**
     * The values travel in the fragment arguments, so they outlive recreation; the entity must be
     * Serializable, and the keys are read back in initListeners.
     */
    public static CataLogFrg newInstance(CataLogEntity entity
            , String moduleId
            , String moduleType
    ) {
        Bundle args = new Bundle();
        args.putSerializable("data_key", entity);
        args.putString("module_id_key", moduleId);
        args.putString("module_type_key", moduleType);
        CataLogFrg fragment = new CataLogFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeFragmentCatelogBinding.inflate(inflater,container,false);
        setRootView(binding.getRoot());
        XVerticalDecoration decoration = new VerticalDecoration();
        // requireNonNull throws if the fragment is not attached; the divider is half a dp high,
        // converted to pixels for this screen.
        decoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()),
                ColorRes2.host_list_divider_color));
        decoration.setDividerHeight(DensityUtils.dpToPx(getContext(), 0.5f));
        binding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void initViews() {
        listViewModel = getViewModel(KnowledgeBaseListViewModel.class);
        model = getViewModel(KnowledgeModel.class);
        // 详情目录
        listViewModel.catalogLiveData.observe(this, this::openSubCatalog);
        // 资源校验
        model.verifyingTableInfo.observe(this, this::handleVerifyResult);
    }



    @Override
    public void initData() {

    }


    /**
     * Returns early without arguments or without a TabDialog parent, which leaves entity and
     * adapter null; onResume checks both before using them.
     */
    @Override
    public void initListeners() {
        if (getArguments() == null) {
            return;
        }
        if (getTabDialog() == null) {
            return;
        }
        entity = (CataLogEntity) getArguments().getSerializable("data_key");
        moduleId = getArguments().getString("module_id_key");
        moduleType = getArguments().getString("module_type_key");
        // A null or empty selection becomes "", so the equals calls below cannot throw on null.
        if (TextUtils.isEmpty(getTabDialog().selectedId)) {
            getTabDialog().selectedId = "";
        }
        binding.tvTile.setText(entity.getTitle());
        // The count is shown in parentheses; for example, 12 documents display as "(12)".
        binding.tvQuantity.setText("(" + entity.getDocumentCount() + ")");
        // The heading is highlighted only when the dialog's selection equals this catalog's id.
        binding.ivRight.setVisibility(getTabDialog().selectedId.equals(entity.id)?View.VISIBLE
                :View.INVISIBLE);
        binding.tvTile.setTextColor(Color.parseColor(getTabDialog().selectedId
                .equals(entity.id) ? "#0d94ff" : "#333333"));

        adapter = new CataLogFrgAdapter();
        adapter.setSelectedId(getTabDialog().selectedId);
        binding.recyclerView.setAdapter(adapter);
        // A null child list is treated as an empty one.
        List<CataLogEntity> list = entity.childLibCatalogList == null
                ? new ArrayList<>() :
                entity.childLibCatalogList;
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openCatalogItem(position);
        });
        // The heading, the count and the icon all run onCatalogClick on this page's own entity, so
        // the current catalog can be picked as a whole.
        binding.tvQuantity.setOnClickListener(v -> {
            onCatalogClick(entity);
        });
        binding.ivRight.setOnClickListener(v -> {
            onCatalogClick(entity);
        });
        binding.tvTile.setOnClickListener(v -> {
            onCatalogClick(entity);
        });
    }

    /**
     * Assumes any parent fragment is a TabDialog; the cast throws ClassCastException for another
     * type, and the method returns null when there is no parent.
     */
    public final TabDialog getTabDialog() {
        return getParentFragment() != null ? (TabDialog) getParentFragment() : null;
    }

    /**
     * Fast repeat taps are ignored. A child with sub-catalogs is requested by its id with the
     * value "2", and the result arrives at openSubCatalog; a leaf with no documents only shows a
     * toast; any other leaf is verified with type 0.
     */
    public final void openCatalogItem(int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        CataLogEntity itemCatalog = adapter.getData().get(position);
        if (itemCatalog.hasSubCatalog) {
            listViewModel.loadCatalogEntity(moduleId, moduleType
                    , "2"
                    , itemCatalog.id
                    , itemCatalog);
        } else {
            // 目录下是否有文档
            if (itemCatalog.getDocumentCount() == 0) {
                ToastUtils.makeToast(getContext(),
                        getString(StringResources.knowledge_no_documents_available)).show();
            } else {
                model.loadVerifyingTable(
                        moduleId,
                        moduleType,
                        itemCatalog,
                        0);
            }
        }
    }

    /**
     * Same document check as a row tap, but verification is tagged type 1, so handleVerifyResult
     * skips the list refresh and the click tracking.
     */
    public void onCatalogClick(CataLogEntity itemCatalog) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 目录下是否有文档
        if (itemCatalog.getDocumentCount() == 0) {
            ToastUtils.makeToast(getContext(),
                    getString(StringResources.knowledge_no_documents_available)).show();
        } else {
            model.loadVerifyingTable(
                    moduleId,
                    moduleType,
                    itemCatalog,
                    1);
        }
    }


    /**
     * The new page keeps this page's module values; pushFragment shows it and grows the dialog's
     * stack so the back button can return here.
     */
    private void openSubCatalog(CataLogEntity data) {
        CataLogFrg fragment =
                CataLogFrg.newInstance(
                        data,
                        moduleId,
                        moduleType
                );
        getTabDialog().pushFragment(fragment);
    }

    /**
     * Code 900006 shows the resource-deleted message and selects nothing. Type 0, a child row,
     * selects the catalog, redraws the highlight and records a click event; type 1, the heading,
     * only selects.
     */
    private void handleVerifyResult(VerifyingTableInfoDto data) {
        if (getTabDialog() == null) return;
         if (data.code == 900006) {
            ToastUtils.makeToast(getContext(),
                            getString(StringResources.knowledge_resource_deleted))
                    .show();
        } else {
            if (data.type == 0) {
                getTabDialog().selectCatalog(data.cataLogEntity);
                // selectCatalog has already stored the new id in selectedId, so the adapter picks
                // up the fresh selection.
                adapter.setSelectedId(getTabDialog().selectedId);
                adapter.notifyDataSetChanged();
                EventTracker2.getInstance().trackClick(
                        "0802040103", binding.recyclerView);
            } else if (data.type == 1) {
                getTabDialog().selectCatalog(data.cataLogEntity);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the item click listener when the fragment is destroyed.
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
        }
    }

    /**
     * Re-syncs the heading and row highlight with the dialog's selection, which may have changed
     * while another page was on top, for example when back returns to this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getTabDialog() == null) {
            return;
        }
        if (entity != null) {
            binding.tvTile.setText(entity.getTitle());
            binding.ivRight.setVisibility(getTabDialog().selectedId.equals(entity.id)?View.VISIBLE
                    :View.INVISIBLE);
            binding.tvTile.setTextColor(Color.parseColor(getTabDialog().selectedId
                    .equals(entity.id) ? "#0d94ff":"#333333"));
        }
        if (adapter != null) {
            adapter.setSelectedId(getTabDialog().selectedId);
            adapter.notifyDataSetChanged();
        }
    }
}
