/*
 * Holds typed references to the classification search dialog: a back button, title and confirm
 * text, a line view, a result RecyclerView, a SimpleStateView and a search bar bound through
 * HostSearchPersonSearchBinding. inflate builds the tree from
 * KnowledgeLayouts.knowledge_dialog_classification_search and passes it to bind. bind resolves
 * seven IDs in a fixed order and constructs the binding only when each is present. The search
 * bar's own children are checked by HostSearchPersonSearchBinding.bind. A missing view ends in a
 * NullPointerException naming the first absent ID.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogClassificationSearchBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Unlike the other classification dialogs here, the search bar is bound through
     * HostSearchPersonSearchBinding, so its child fields come from that type rather than from
     * KnowledgeDialogClassificationItemSearchBinding.
     */
    @NonNull
    public final HostSearchPersonSearchBinding searchBinding;
    /**
     * The SimpleStateView found under ID simpleStateView. It is held alongside the RecyclerView in
     * the same dialog.
     */
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters follow the order bind resolves the IDs. sureText and titleText are both TextView,
     * so swapping them would compile without error.
     */
    public KnowledgeDialogClassificationSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull View lineView, @NonNull RecyclerView recyclerView, @NonNull HostSearchPersonSearchBinding searchBinding, @NonNull SimpleStateView stateView, @NonNull TextView sureText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.stateView = stateView;
        this.sureText = sureText;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeDialogClassificationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params still apply. The manual
        // addView, when requested, runs before bind checks the views.
        View view = inflater.inflate(KnowledgeLayouts.knowledge_dialog_classification_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static KnowledgeDialogClassificationSearchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the first null falls through to the throw with
        // that view's ID. For example, if simpleStateView is absent, the four lookups before it
        // pass and the message names simpleStateView.
        int id = ResourceIds.go_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton != null) {
            id = ResourceIds.line;
            View lineView = rootView.findViewById(id);
            if (lineView != null) {
                id = ResourceIds.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = ResourceIds.search;
                    View searchBinding = rootView.findViewById(id);
                    if (searchBinding != null) {
                        // HostSearchPersonSearchBinding.bind checks the search bar's own children
                        // and may throw before simpleStateView, tv_sure and tv_title are looked
                        // up.
                        HostSearchPersonSearchBinding searchBinding2 = HostSearchPersonSearchBinding.bind(searchBinding);
                        id = ResourceIds.simpleStateView;
                        SimpleStateView stateView = rootView.findViewById(id);
                        if (stateView != null) {
                            id = ResourceIds.tv_sure;
                            TextView sureText = rootView.findViewById(id);
                            if (sureText != null) {
                                id = ResourceIds.tv_title;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException after all seven IDs have been found.
                                    return new KnowledgeDialogClassificationSearchBinding((ConstraintLayout) rootView, backButton, lineView, recyclerView, searchBinding2, stateView, sureText, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
