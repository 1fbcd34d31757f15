/*
 * Holds typed references to the child-level classification dialog: a back button, title and
 * confirm text, a parent list area, a RecyclerView, two divider views, an included search bar and
 * two included classification rows. inflate builds the tree from
 * KnowledgeLayouts.knowledge_dialog_classification_child and passes it to bind. bind resolves ten
 * required IDs in a fixed order and constructs the binding only when each one is present. The
 * search bar and both rows are turned into their own bindings as they are found, so a gap inside
 * them throws from their own bind methods. Otherwise the first missing ID is named in a
 * NullPointerException.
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

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogClassificationChildBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    /**
     * Row binding for the view with ID tv_all_child. It shares the
     * KnowledgeDialogClassificationItemBinding type with allItem, so each row carries its own
     * titleText and backLayout.
     */
    @NonNull
    public final KnowledgeDialogClassificationItemBinding allChildItem;
    @NonNull
    public final KnowledgeDialogClassificationItemBinding allItem;
    /**
     * Comes from ID v_line, which is distinct from lineView, found under ID line. Both are typed
     * only as View.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KnowledgeDialogClassificationItemSearchBinding searchBinding;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters follow the order in which bind resolves the IDs. Several share a type (lineView
     * and divider are both View, allItem and allChildItem are both row bindings), so a swapped
     * argument would compile without error.
     */
    public KnowledgeDialogClassificationChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull View lineView, @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerView, @NonNull KnowledgeDialogClassificationItemSearchBinding searchBinding, @NonNull KnowledgeDialogClassificationItemBinding allItem, @NonNull KnowledgeDialogClassificationItemBinding allChildItem, @NonNull TextView sureText, @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.lineView = lineView;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.allItem = allItem;
        this.allChildItem = allChildItem;
        this.sureText = sureText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeDialogClassificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params are still applied. The
        // optional addView happens before bind, which means a failing bind leaves the view already
        // added.
        View view = inflater.inflate(KnowledgeLayouts.knowledge_dialog_classification_child, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static KnowledgeDialogClassificationChildBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on the first null the code falls through with
        // id naming that view. For example, if only tv_sure is absent, the seven earlier lookups
        // pass and the exception names tv_sure.
        int id = ResourceIds.go_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton != null) {
            id = ResourceIds.line;
            View lineView = rootView.findViewById(id);
            if (lineView != null) {
                id = ResourceIds.ll_parent;
                LinearLayout parentLayout = rootView.findViewById(id);
                if (parentLayout != null) {
                    id = ResourceIds.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = ResourceIds.search;
                        View searchBinding = rootView.findViewById(id);
                        if (searchBinding != null) {
                            KnowledgeDialogClassificationItemSearchBinding searchBinding2 = KnowledgeDialogClassificationItemSearchBinding.bind(searchBinding);
                            id = ResourceIds.tv_all;
                            View allItem = rootView.findViewById(id);
                            if (allItem != null) {
                                // Binding the tv_all row checks its fl_bac and tv_title children.
                                // A gap there throws from
                                // KnowledgeDialogClassificationItemBinding.bind with that child's
                                // ID, before tv_all_child is looked up.
                                KnowledgeDialogClassificationItemBinding allItem2 = KnowledgeDialogClassificationItemBinding.bind(allItem);
                                id = ResourceIds.tv_all_child;
                                View allChildItem = rootView.findViewById(id);
                                if (allChildItem != null) {
                                    KnowledgeDialogClassificationItemBinding allChildItem2 = KnowledgeDialogClassificationItemBinding.bind(allChildItem);
                                    id = ResourceIds.tv_sure;
                                    TextView sureText = rootView.findViewById(id);
                                    if (sureText != null) {
                                        id = ResourceIds.tv_title;
                                        // The tv_all and tv_all_child rows each contain a
                                        // tv_title, as their bind calls show, and findViewById
                                        // returns the first match in traversal order. Reordering
                                        // the layout can therefore change which TextView lands
                                        // here.
                                        TextView titleText = rootView.findViewById(id);
                                        if (titleText != null) {
                                            id = ResourceIds.v_line;
                                            View divider = rootView.findViewById(id);
                                            if (divider != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException after all ten lookups
                                                // have succeeded.
                                                return new KnowledgeDialogClassificationChildBinding((ConstraintLayout) rootView, backButton, lineView, parentLayout, recyclerView, searchBinding2, allItem2, allChildItem2, sureText, titleText, divider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last ID assigned, which belongs to the first missing view, into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
