/*
 * Full-height bottom dialog that searches a copied facet tree for titles containing a typed
 * keyword and lets the user pick results. Callers hand in a facet list or a single root through
 * the setters, plus a SelectionListener. The search field's IME search action then fills the
 * adapter with matches. The selected set created here is shared with the adapter, which adds
 * tapped rows to it. The search button reports it through onSelected, the confirm text through
 * onSubmitted, and the back button closes without a callback.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogClassificationSearchBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.res.strings2.ColorRes2;
import app.res.strings2.StringResources;
import app.util.DensityUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ClassificationSearchDialog extends KBaseBottomDialog {
    public final String tag = this.getClass().getSimpleName();
    public KnowledgeDialogClassificationSearchBinding binding;
    public ClassificationSearchAdapter adapter;
    public FacetEntity rootFacet;
    public List<FacetEntity> facetList;
    /**
     * Trimmed text of the last accepted search, also handed to the adapter for highlighting.
     */
    public String keyword = "";
    public SelectionListener listener;
    /**
     * Same instance the adapter writes into on row taps, so the listener gets every row tapped in
     * any search while this dialog lives.
     */
    public HashSet<FacetEntity> selected = new HashSet<>();

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) listener.onSelected(selected);
        dismiss();
    }

    private void onSubmitClick(View view) {
        if (listener != null) listener.onSubmitted(selected);
        dismiss();
    }

    @Override
    public int getDialogHeight() {
        // MATCH_PARENT makes the bottom dialog take the full available height.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initData() {
        ScreenUtils.showKeyboardImmediately(binding.searchBinding.etSearch);
    }

    @Override
    public void initViews() {
        binding.backButton.setOnClickListener(this::onCancelClick);
        binding.searchBinding.tvSearch.setOnClickListener(this::onConfirmClick);
        binding.searchBinding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchBinding.etSearch.setText("");
            }
        });
        binding.searchBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon tracks the field: hidden when empty, shown otherwise, including
                // right after the icon itself empties the field.
                binding.searchBinding.ivClean.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.sureText.setOnClickListener(this::onSubmitClick);
        binding.searchBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                performSearch(actionId);
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        binding = KnowledgeDialogClassificationSearchBinding.inflate(inflater, group, false);
        setContentView(binding.getRoot());

        XVerticalDecoration xVerticalDecoration = new VerticalDecoration();
        Context context = getContext();
        // Throws NullPointerException if the dialog has no context, before any divider color is
        // read.
        Objects.requireNonNull(context);
        xVerticalDecoration.setColor(ContextCompat.getColor(context, ColorRes2.host_list_divider_color));
        // Dividers are 1 dp high, inset 16 dp on each side, with no top or bottom margin.
        xVerticalDecoration.setDividerHeight(DensityUtils.dipToPx(getActivity(), 1.0F));
        xVerticalDecoration.setSidePadding(DensityUtils.dipToPx(getActivity(), 16.0F));
        xVerticalDecoration.setTopMargin(DensityUtils.dipToPx(getActivity(), 0.0F));
        xVerticalDecoration.setBottomMargin(DensityUtils.dipToPx(getActivity(), 0.0F));
        binding.recyclerView.addItemDecoration(xVerticalDecoration);
        // The adapter gets the dialog's own selected set rather than a copy, so taps in the list
        // are what the buttons later report.
        adapter = new ClassificationSearchAdapter(selected);
        binding.recyclerView.setAdapter(adapter);

        binding.titleText.setText(getString(StringResources.knowledge_search));
        binding.searchBinding.ivClean.setVisibility(View.GONE);
    }

    public final void performSearch(int actionId) {
        // Only the IME search action runs a query; other actions and an empty field leave the
        // current results as they are.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ScreenUtils.hideKeyboard(binding.searchBinding.etSearch);
            if (!TextUtils.isEmpty(binding.searchBinding.etSearch.getText().toString())) {
                // The emptiness check uses the raw text, so input of only spaces passes it and
                // trims to an empty keyword, which String.contains finds in every title.
                keyword = binding.searchBinding.etSearch.getText().toString().trim();

                List<FacetEntity> list = new ArrayList<>();
                // A facet list, when set, wins over the root facet; with neither set the result is
                // empty and the empty state shows.
                if (facetList != null) {
                    searchInList(list);
                } else if (rootFacet != null) {
                    searchInRoot(list);
                }

                adapter.searchKeyword = keyword;
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    binding.stateView.showEmpty();
                } else {
                    binding.stateView.showContent();
                }
            }
        }
    }

    /**
     * Searches the root, its children and its grandchildren, three levels in all, adding matches
     * parent before children. A type 1 node is skipped, but its children are still searched.
     */
    public final void searchInRoot(List<FacetEntity> list) {
        // entries of type 1 are never matched
        if (rootFacet.type != 1) {
            if (rootFacet.title.contains(keyword)) list.add(rootFacet);
        }
        List<FacetEntity> directFacets = rootFacet.getChildren();
        for (FacetEntity facet : directFacets) {
            if (facet.type != 1) {
                if (facet.title.contains(keyword)) list.add(facet);
            }
            List<FacetEntity> children = facet.getChildren();
            for (FacetEntity child : children) {
                if (child.type != 1) {
                    if (child.title.contains(keyword)) list.add(child);
                }
            }
        }
    }

    /**
     * For each top-level entry, walks the four levels beneath it depth-first, down to
     * great-great-grandchildren. A type 1 node is left out of the results, but its subtree is
     * still walked.
     */
    public final void searchInList(List<FacetEntity> list) {
        // the top-level entries themselves are not matched, only their descendants
        Iterator<FacetEntity> iterator = facetList.iterator();
        while (iterator.hasNext()) {
            FacetEntity rootFacet = iterator.next();
            List<FacetEntity> directFacets = rootFacet.getChildren();
            for (FacetEntity facet : directFacets) {
                if (facet.type != 1) {
                    if (facet.title.contains(keyword)) list.add(facet);
                }
                List<FacetEntity> children = facet.getChildren();
                for (FacetEntity child : children) {
                    if (child.type != 1) {
                        if (child.title.contains(keyword)) list.add(child);
                    }
                    List<FacetEntity> children2 = child.getChildren();
                    for (FacetEntity child2 : children2) {
                        if (child2.type != 1) {
                            if (child2.title.contains(keyword)) list.add(child2);
                        }
                        List<FacetEntity> children3 = child2.getChildren();
                        for (FacetEntity child3 : children3) {
                            if (child3.type != 1) {
                                if (child3.title.contains(keyword)) list.add(child3);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setRootFacet(FacetEntity rootFacet) {
        if (rootFacet == null) return;
        // The Gson round trip builds new objects, so flipping chosen or open flags in the dialog
        // leaves the caller's facets unchanged. A null argument is ignored and keeps the previous
        // value.
        String s = new Gson().toJson(rootFacet);
        this.rootFacet = new Gson().fromJson(s, FacetEntity.class);
    }

    public void setFacetList(List<FacetEntity> facetList) {
        if (facetList == null) return;
        String s = new Gson().toJson(facetList);
        // The TypeToken keeps the element type so the copy holds FacetEntity objects rather than
        // generic maps.
        this.facetList = new Gson().fromJson(s, new com.google.gson.reflect.TypeToken<ArrayList<FacetEntity>>() {
        }.getType());
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the shared selected set, each just before the dialog dismisses.
     */
    public interface SelectionListener {
        void onSelected(HashSet<FacetEntity> selected);

        void onSubmitted(HashSet<FacetEntity> selected);
    }
}
