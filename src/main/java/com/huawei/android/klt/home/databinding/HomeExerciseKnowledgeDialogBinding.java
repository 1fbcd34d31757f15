/*
 * Binds the knowledge-selection dialog layout: a RelativeLayout root holding back and close icons,
 * a tab row, title and OK texts, and three included sub-layouts that are bound through their own
 * binding classes. Callers go through inflate, which inflates the layout resource and hands the
 * root to bind. bind looks up each child by id in a fixed order and delegates the lay_all,
 * lay_search and ll_search views to HomeExerciseKnowledgeDialogAllBinding,
 * HomeExerciseKnowledgeDialogSearchBinding and HomeHeadSearchBinding. The result either holds
 * every reference or bind throws, so no field is left unset.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeExerciseKnowledgeDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final HomeExerciseKnowledgeDialogAllBinding allBinding;
    @NonNull
    public final HomeExerciseKnowledgeDialogSearchBinding searchBinding;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final HomeHeadSearchBinding headSearchBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final RelativeLayout root;

    public HomeExerciseKnowledgeDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView backIcon,
                                               @NonNull ImageView closeIcon, @NonNull HomeExerciseKnowledgeDialogAllBinding allBinding, @NonNull HomeExerciseKnowledgeDialogSearchBinding searchBinding,
                                               @NonNull RelativeLayout tabLayout, @NonNull HomeHeadSearchBinding headSearchBinding, @NonNull TextView titleText,
                                               @NonNull TextView okText) {
        this.root = root;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.allBinding = allBinding;
        this.searchBinding = searchBinding;
        this.tabLayout = tabLayout;
        this.headSearchBinding = headSearchBinding;
        this.titleText = titleText;
        this.okText = okText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeExerciseKnowledgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout_ attributes on the root element
        // have no container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExerciseKnowledgeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and adds the view below instead; parent is still given so the
        // inflater can build matching LayoutParams for the root. If attachToParent is true while
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.home_exercise_knowledge_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExerciseKnowledgeDialogBinding bind(@NonNull View view) {
        // Records the id being resolved, so the exception after the labelled block names the first
        // view found missing.
        int id;
        missingId:
        {
            id = ViewIds.iv_back;
            ImageView backIcon = view.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ImageView closeIcon = view.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.lay_all;
            View laySearch = view.findViewById(id);
            if (laySearch == null) {
                break missingId;
            }
            // Binding the included layout here means that a missing id inside it throws from the
            // nested bind, with that nested id in the message, rather than from this method.
            HomeExerciseKnowledgeDialogAllBinding allBinding = HomeExerciseKnowledgeDialogAllBinding.bind(laySearch);

            id = ViewIds.lay_search;
            View laySearch1 = view.findViewById(id);
            if (laySearch1 == null) {
                break missingId;
            }
            HomeExerciseKnowledgeDialogSearchBinding searchBinding = HomeExerciseKnowledgeDialogSearchBinding.bind(
                    laySearch1);

            id = ViewIds.layout_tab;
            RelativeLayout tabLayout = view.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_search;
            View llSearch = view.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }
            HomeHeadSearchBinding headSearchBinding = HomeHeadSearchBinding.bind(llSearch);

            id = ViewIds.tv_knowledge_title;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.tv_ok;
            TextView okText = view.findViewById(id);
            if (okText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups, so a root of
            // another type throws ClassCastException only once every child has been found.
            return new HomeExerciseKnowledgeDialogBinding((RelativeLayout) view, backIcon, closeIcon, allBinding,
                    searchBinding, tabLayout, headSearchBinding, titleText, okText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
