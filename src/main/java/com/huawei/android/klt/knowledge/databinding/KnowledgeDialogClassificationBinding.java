/*
 * Holds typed references to the views of the classification dialog: a bottom bar with reset and
 * confirm ShadowLayouts, a close icon, a title, a RecyclerView and an included search bar. inflate
 * builds the view tree from KnowledgeLayouts.knowledge_dialog_classification and passes it to
 * bind. bind looks up each required view by ID and creates an instance only when every lookup
 * succeeds. The search bar is wrapped in its own KnowledgeDialogClassificationItemSearchBinding,
 * so that bar's children are checked as well. A missing view ends in a NullPointerException that
 * names the first absent ID.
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

import com.lihang.ShadowLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogClassificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed binding for the included search bar. It is built by
     * KnowledgeDialogClassificationItemSearchBinding.bind from the view with ID search, not kept
     * as a plain View.
     */
    @NonNull
    public final KnowledgeDialogClassificationItemSearchBinding searchBinding;
    @NonNull
    public final ShadowLayout sureLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShadowLayout resetLayout;

    /**
     * The argument order differs from the field declaration order: resetLayout comes before
     * sureLayout and after searchBinding. The two ShadowLayout parameters share a type, so
     * swapping them would still compile.
     */
    public KnowledgeDialogClassificationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIcon, @NonNull RecyclerView recyclerView, @NonNull KnowledgeDialogClassificationItemSearchBinding searchBinding, @NonNull ShadowLayout resetLayout, @NonNull ShadowLayout sureLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.resetLayout = resetLayout;
        this.sureLayout = sureLayout;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeDialogClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent's layout params apply to the root
        // without adding it. If an add is requested, it happens separately before bind runs.
        View view = inflater.inflate(KnowledgeLayouts.knowledge_dialog_classification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static KnowledgeDialogClassificationBinding bind(@NonNull View rootView) {
        // Each step stores its ID in id before the lookup. When any findViewById returns null, the
        // nested checks fall through to the throw with id still holding that view's ID. For
        // example, if bottom is present but iv_close is not, the message names iv_close.
        int id = ResourceIds.bottom;
        LinearLayout bottomLayout = rootView.findViewById(id);
        if (bottomLayout != null) {
            id = ResourceIds.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon != null) {
                id = ResourceIds.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = ResourceIds.search;
                    View searchBinding = rootView.findViewById(id);
                    if (searchBinding != null) {
                        // The nested bind can itself throw for a missing et_search or iv_et_search
                        // inside the search bar, before sl_reset and the later IDs here are
                        // checked.
                        KnowledgeDialogClassificationItemSearchBinding searchBinding2 = KnowledgeDialogClassificationItemSearchBinding.bind(searchBinding);
                        id = ResourceIds.sl_reset;
                        ShadowLayout resetLayout = rootView.findViewById(id);
                        if (resetLayout != null) {
                            id = ResourceIds.sl_sure;
                            ShadowLayout sureLayout = rootView.findViewById(id);
                            if (sureLayout != null) {
                                id = ResourceIds.tv_title;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    // The root must be a ConstraintLayout. Otherwise this cast
                                    // throws ClassCastException, even after every ID has been
                                    // found.
                                    return new KnowledgeDialogClassificationBinding((ConstraintLayout) rootView, bottomLayout, closeIcon, recyclerView, searchBinding2, resetLayout, sureLayout, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
