/*
 * A bottom dialog, 69% of the screen tall, that shows a stack of CataLogFrg pages in one container
 * to drill down through nested catalogs. The stack comes from the constructor caller and is never
 * created here, so with the no-argument constructor it stays null and initData, pushFragment, the
 * back button and updateBackButton all return early. initData shows either a new root page for
 * entity or the top page of a stack that already holds pages; pushFragment adds pages, the back
 * button pops them, and the back button shows only while more than one page is stacked.
 * selectCatalog reports the choice to the listener, stores its id as selectedId, and dismisses.
 */
package com.huawei.android.klt.knowledge.business.catalog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogTableBinding;

import app.res.strings2.ResourceIds;
import knowledge.catalog.CatalogUpdater;

import java.util.Stack;

public class TabDialog extends KBaseBottomDialog {

    public KnowledgeDialogTableBinding binding;
    public final String tag = this.getClass().getSimpleName();
    /**
     * Kept by reference, so when a caller hands the same stack to a later dialog, initData reuses
     * its top page instead of building a root.
     */
    public Stack<CataLogFrg> frgStack;
    public CataLogEntity entity;
    /**
     * "" from the full constructor and null from the empty one until selectCatalog runs;
     * CataLogFrg turns an empty or null value into "".
     */
    public String selectedId;
    public String moduleId;
    public String moduleType;
    public OnCatalogSelectListener listener;

    public TabDialog() {
    }


    public TabDialog(CataLogEntity firstCataLog,
                     Stack<CataLogFrg> catalogFragmentStack,
                     String moduleId, String moduleType
    ) {
        this.frgStack = catalogFragmentStack;
        this.entity = firstCataLog;
        this.selectedId = "";
        this.moduleId = moduleId;
        this.moduleType = moduleType;
    }


    public interface OnCatalogSelectListener {
        void onSelect(CataLogEntity entity);
    }

    @Override
    public int getDialogHeight() {
        // Truncated toward zero; for example, a 2000-pixel-tall display gives 1380.
        int panelHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.69);
        return panelHeight;
    }

    @Override
    public void initData() {
        if (frgStack == null) {
            return;
        }
        // With an empty stack a root page is built from entity and pushed; whether the back button
        // is checked before or after the push, one page or none keeps it hidden.
        if (frgStack.isEmpty()) {
            CataLogFrg fragment =
                    CataLogFrg.newInstance(
                            entity,
                            moduleId
                            , moduleType);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(ResourceIds.fl_container, fragment);
            // Unlike commit, this does not throw after the state has been saved, but the change
            // can be lost if the state is restored.
            transaction.commitAllowingStateLoss();
            updateBackButton();
            frgStack.push(fragment);
        } else {
            // With pages already stacked, the top page is refreshed with entity and shown again,
            // and the pages beneath stay for back navigation.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            CataLogFrg fragment
                    = frgStack.lastElement();
            CatalogUpdater.updateCatalog(fragment, entity);
            transaction.replace(ResourceIds.fl_container, fragment);
            transaction.commitAllowingStateLoss();
            updateBackButton();
        }
    }

    @Override
    public void initViews() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frgStack == null) {
                    return;
                }
                // The root page is never popped; with a single page the click only re-checks the
                // button.
                if (frgStack.size() > 1) {
                    frgStack.pop();
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    CataLogFrg fragment = frgStack.lastElement();
                    // After the top is popped, the page below is refreshed with the dialog's
                    // entity before it is shown.
                    CatalogUpdater.updateCatalog(fragment, entity);
                    transaction.replace(ResourceIds.fl_container, fragment);
                    transaction.commitAllowingStateLoss();
                }
                updateBackButton();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeDialogTableBinding.inflate(inflater, container, false);
        // The back label shows only for Chinese; INVISIBLE keeps its space in the layout.
        if (LanguageUtils.isChinese()) {
            binding.tvGoback.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoback.setVisibility(View.INVISIBLE);
        }
        setContentView(binding.getRoot());
    }


    /**
     * After the push the back button appears once the stack holds two or more pages, for example
     * the root plus one child.
     */
    public void pushFragment(CataLogFrg fragment) {
        if (frgStack == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.fl_container, fragment);
        transaction.commitAllowingStateLoss();
        frgStack.push(fragment);
        updateBackButton();
    }


    /**
     * The listener is told before selectedId changes; an empty or null id is stored as "", and the
     * dialog then closes even if its state was already saved.
     */
    public void selectCatalog(CataLogEntity data) {
        if (listener != null) {
            listener.onSelect(data);
        }
        selectedId = TextUtils.isEmpty(data.id) ? "" : data.id;
        dismissAllowingStateLoss();
    }

    public void updateBackButton() {
        if (frgStack == null) {
            return;
        }
        binding.btnBack.setVisibility(frgStack.size() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setListener(OnCatalogSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the entity only when one is already set; when the current entity is null the call
     * has no effect.
     */
    public void setEntity(CataLogEntity entity) {
        if (this.entity == null) {
            return;
        }
        this.entity = entity;
    }
}
