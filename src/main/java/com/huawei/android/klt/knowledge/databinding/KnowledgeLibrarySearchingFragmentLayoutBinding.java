/*
 * Binds the library-searching layout to typed view references, so callers can reach its search
 * box, clear and search icons, result list, state view and buttons without repeated lookups.
 * inflate creates the layout from KnowledgeLayouts.knowledge_library_searching_fragment_layout and
 * passes the new root to bind. bind resolves each of the eleven child views by ID and hands them,
 * with the root, to the constructor. All references are final, so the set of views is fixed once
 * built, and a missing child ID makes bind throw instead of returning a partly filled binding.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeLibrarySearchingFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView btnDetermined;

    @NonNull
    public final ConstraintLayout searchingLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView cleanIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RecyclerView libraryRecyclerView;

    @NonNull
    public final LinearLayout btnDeterminedLayout;

    @NonNull
    public final ConstraintLayout rootViewLayout;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final TextView cancelText;

    /**
     * Stores the root and child views as given, with no lookups or null checks of its own; the
     * non-null contract holds only for instances that come from bind.
     */
    public KnowledgeLibrarySearchingFragmentLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView btnDetermined, @NonNull ConstraintLayout searchingLayout,
            @NonNull EditText searchEditText, @NonNull ImageView cleanIcon, @NonNull ImageView searchIcon,
            @NonNull RecyclerView libraryRecyclerView, @NonNull LinearLayout btnDeterminedLayout,
            @NonNull ConstraintLayout rootViewLayout, @NonNull LinearLayout cancelLayout,
            @NonNull SimpleStateView stateView, @NonNull TextView cancelText) {
        this.rootLayout = rootLayout;
        this.btnDetermined = btnDetermined;
        this.searchingLayout = searchingLayout;
        this.searchEditText = searchEditText;
        this.cleanIcon = cleanIcon;
        this.searchIcon = searchIcon;
        this.libraryRecyclerView = libraryRecyclerView;
        this.btnDeterminedLayout = btnDeterminedLayout;
        this.rootViewLayout = rootViewLayout;
        this.cancelLayout = cancelLayout;
        this.stateView = stateView;
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be the LinearLayout at the top of this layout, because the last step casts it;
     * a root of another type causes a ClassCastException even after every child lookup has
     * succeeded.
     */
    @NonNull
    public static KnowledgeLibrarySearchingFragmentLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so when the labeled block is left early it still
        // names the view that was not found.
        int id;
        // Each lookup breaks out of this block on the first null and skips the rest; for example,
        // if et_search is absent, the lookups for iv_clean and every later ID never run, and id
        // stays at et_search.
        missingId: {
            id = ResourceIds.btn_determined;
            TextView btnDetermined = rootView.findViewById(id);
            if (btnDetermined == null) {
                break missingId;
            }

            id = ResourceIds.cl_searching;
            ConstraintLayout searchingLayout = rootView.findViewById(id);
            if (searchingLayout == null) {
                break missingId;
            }

            id = ResourceIds.et_search;
            EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = ResourceIds.iv_clean;
            ImageView cleanIcon = rootView.findViewById(id);
            if (cleanIcon == null) {
                break missingId;
            }

            id = ResourceIds.iv_et_search;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = ResourceIds.libRecyclerView;
            RecyclerView libraryRecyclerView = rootView.findViewById(id);
            if (libraryRecyclerView == null) {
                break missingId;
            }

            id = ResourceIds.ll_btn_determined;
            LinearLayout btnDeterminedLayout = rootView.findViewById(id);
            if (btnDeterminedLayout == null) {
                break missingId;
            }

            id = ResourceIds.ll_root_view;
            ConstraintLayout rootViewLayout = rootView.findViewById(id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = ResourceIds.rl_cancel;
            LinearLayout cancelLayout = rootView.findViewById(id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = ResourceIds.stateView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ResourceIds.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new KnowledgeLibrarySearchingFragmentLayoutBinding((LinearLayout) rootView, btnDetermined,
                    searchingLayout, searchEditText, cleanIcon, searchIcon, libraryRecyclerView, btnDeterminedLayout,
                    rootViewLayout, cancelLayout, stateView, cancelText);
        }
        // Turns the numeric ID of the failed lookup into its resource name, so that in the example
        // above the exception message ends with the name of et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so the parent only
     * supplies layout parameters; the view is then added by hand before binding. parent must be
     * non-null whenever attachToParent is true, because addView is called on it directly.
     */
    @NonNull
    public static KnowledgeLibrarySearchingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_library_searching_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
