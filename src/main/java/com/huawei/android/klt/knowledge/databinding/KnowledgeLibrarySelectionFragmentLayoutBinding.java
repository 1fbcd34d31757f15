/*
 * Binds the library-selection screen layout, rooted at a LinearLayout, to typed references for its
 * title bar, search row, tab and library lists, quantity row and confirm button area. inflate
 * builds the view tree from knowledge_library_selection_fragment_layout and hands it to bind. bind
 * resolves eleven child IDs in sequence and then calls the constructor with the root and those
 * views. Any absent ID aborts bind with an exception that carries the ID's resource name, so a
 * binding returned by bind has every field set.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeLibrarySelectionFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView btnDeterminedText;

    /**
     * Declared as TextView, so the et_search view is accepted whether it is a plain TextView or a
     * subclass such as EditText.
     */
    @NonNull
    public final TextView searchText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final RecyclerView libraryRecyclerView;

    @NonNull
    public final LinearLayout btnDeterminedLayout;

    @NonNull
    public final LinearLayout quantityLayout;

    @NonNull
    public final ConstraintLayout rootViewLayout;

    @NonNull
    public final LinearLayout searchingLayout;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final RecyclerView tabRecyclerView;

    /**
     * Stores the views without validation; the non-null guarantee comes only from bind, which
     * checks each lookup before calling this.
     */
    public KnowledgeLibrarySelectionFragmentLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView btnDeterminedText, @NonNull TextView searchText, @NonNull ImageView searchIcon,
            @NonNull KltTitleBar titleBar, @NonNull RecyclerView libraryRecyclerView,
            @NonNull LinearLayout btnDeterminedLayout, @NonNull LinearLayout quantityLayout,
            @NonNull ConstraintLayout rootViewLayout, @NonNull LinearLayout searchingLayout,
            @NonNull TextView quantityText, @NonNull RecyclerView tabRecyclerView) {
        this.rootLayout = rootLayout;
        this.btnDeterminedText = btnDeterminedText;
        this.searchText = searchText;
        this.searchIcon = searchIcon;
        this.titleBar = titleBar;
        this.libraryRecyclerView = libraryRecyclerView;
        this.btnDeterminedLayout = btnDeterminedLayout;
        this.quantityLayout = quantityLayout;
        this.rootViewLayout = rootViewLayout;
        this.searchingLayout = searchingLayout;
        this.quantityText = quantityText;
        this.tabRecyclerView = tabRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a LinearLayout, and it is cast only after all lookups succeed; the labeled
     * block exits on the first null, so id keeps the ID that failed.
     */
    @NonNull
    public static KnowledgeLibrarySelectionFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.btn_determined;
            TextView btnDeterminedText = rootView.findViewById(id);
            if (btnDeterminedText == null) {
                break missingId;
            }

            id = ResourceIds.et_search;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = ResourceIds.iv_et_search;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = ResourceIds.layout_title;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ResourceIds.libraryRecyclerView;
            RecyclerView libraryRecyclerView = rootView.findViewById(id);
            if (libraryRecyclerView == null) {
                break missingId;
            }

            id = ResourceIds.ll_btn_determined;
            LinearLayout btnDeterminedLayout = rootView.findViewById(id);
            if (btnDeterminedLayout == null) {
                break missingId;
            }

            id = ResourceIds.ll_quantity;
            LinearLayout quantityLayout = rootView.findViewById(id);
            if (quantityLayout == null) {
                break missingId;
            }

            id = ResourceIds.ll_root_view;
            ConstraintLayout rootViewLayout = rootView.findViewById(id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = ResourceIds.rl_searching;
            LinearLayout searchingLayout = rootView.findViewById(id);
            if (searchingLayout == null) {
                break missingId;
            }

            // The rv_quantity ID is read as a TextView; a view of any other class under that ID
            // fails the implicit cast here with ClassCastException.
            id = ResourceIds.rv_quantity;
            TextView quantityText = rootView.findViewById(id);
            if (quantityText == null) {
                break missingId;
            }

            id = ResourceIds.tabRecyclerView;
            RecyclerView tabRecyclerView = rootView.findViewById(id);
            if (tabRecyclerView == null) {
                break missingId;
            }

            return new KnowledgeLibrarySelectionFragmentLayoutBinding((LinearLayout) rootView, btnDeterminedText,
                    searchText, searchIcon, titleBar, libraryRecyclerView, btnDeterminedLayout, quantityLayout,
                    rootViewLayout, searchingLayout, quantityText, tabRecyclerView);
        }
        // Example: with layout_title absent, the later lookups from libraryRecyclerView to
        // tabRecyclerView never run, and the message names layout_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always inflates with attachToRoot false so the parent only contributes layout parameters,
     * then attaches the view manually if asked. A null parent combined with attachToParent true
     * fails at addView.
     */
    @NonNull
    public static KnowledgeLibrarySelectionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_library_selection_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
