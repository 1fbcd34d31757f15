/*
 * Turns the create-community screen's layout into an object with one typed, non-null field for
 * each child view it needs, plus the RelativeLayout root. Control runs inflate → bind →
 * constructor. inflate builds the view tree from
 * KnowledgeLayouts.knowledge_activity_create_community and optionally adds it to a parent. bind
 * then looks up 34 children by their ResourceIds ids in a fixed order and hands them all to the
 * constructor. If any id is absent, binding stops with a NullPointerException that names that
 * resource, so a returned instance never holds a null field. The fields are final and set once;
 * the object keeps references only and changes no view state.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;
import com.lihang.ShadowLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

/**
 * Each field is assigned exactly once, in the constructor, from the views bind found. Field
 * declaration order differs from constructor parameter order, and only the parameter order matters
 * to callers.
 */
public final class KnowledgeActivityCreateCommunityBinding implements ViewBinding {
    /**
     * The same object that was passed to bind and that getRoot returns; bind casts it, so the
     * layout's top element must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView agreeIcon;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout coverLayout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final EditText summaryEdit;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final ImageView permissionIcon;

    @NonNull
    public final ShadowLayout bottomShadowLayout;

    @NonNull
    public final ShadowLayout agreeShadowLayout;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView permissionTagText;

    @NonNull
    public final RelativeLayout agreeLayout;

    @NonNull
    public final TextView summaryNumberText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView officialText;

    @NonNull
    public final ConstraintLayout joinLayout;

    @NonNull
    public final TextView tagFlagText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final ConstraintLayout whoCanSeeLayout;

    @NonNull
    public final View permissionLine;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final TextView readLabelText;

    @NonNull
    public final TextView whoCanSeeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout officialLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView joinText;

    @NonNull
    public final TextView nameNumberText;

    @NonNull
    public final ConstraintLayout labelLayout;

    @NonNull
    public final TextView joinWayLabelText;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final ConstraintLayout permissionLayout;

    public KnowledgeActivityCreateCommunityBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull RelativeLayout coverLayout,
                                                    @NonNull EditText nameEdit,
                                                    @NonNull EditText summaryEdit,
                                                    @NonNull ImageView agreeIcon,
                                                    @NonNull ImageView coverImage,
                                                    @NonNull ImageView permissionIcon,
                                                    @NonNull ImageView tagIcon,
                                                    @NonNull View permissionLine,
                                                    @NonNull RelativeLayout agreeLayout,
                                                    @NonNull ConstraintLayout joinLayout,
                                                    @NonNull ConstraintLayout labelLayout,
                                                    @NonNull ConstraintLayout officialLayout,
                                                    @NonNull ConstraintLayout permissionLayout,
                                                    @NonNull ConstraintLayout whoCanSeeLayout,
                                                    @NonNull SimpleStateView stateView,
                                                    @NonNull ShadowLayout agreeShadowLayout,
                                                    @NonNull ShadowLayout bottomShadowLayout,
                                                    @NonNull ScrollView contentScrollView,
                                                    @NonNull CommonTitleBar titleBar,
                                                    @NonNull TextView agreeText,
                                                    @NonNull TextView joinText,
                                                    @NonNull TextView joinWayLabelText,
                                                    @NonNull TextView nameText,
                                                    @NonNull TextView nameNumberText,
                                                    @NonNull TextView officialText,
                                                    @NonNull TextView permissionText,
                                                    @NonNull TextView permissionTagText,
                                                    @NonNull TextView readLabelText,
                                                    @NonNull TextView submitText,
                                                    @NonNull TextView summaryText,
                                                    @NonNull TextView summaryNumberText,
                                                    @NonNull TextView tagText,
                                                    @NonNull TextView tagFlagText,
                                                    @NonNull TextView whoCanSeeText) {
        // The root parameter is named rootView but is stored in rootLayout; getRoot reads that
        // field.
        this.rootLayout = rootView;
        this.coverLayout = coverLayout;
        this.nameEdit = nameEdit;
        this.summaryEdit = summaryEdit;
        this.agreeIcon = agreeIcon;
        this.coverImage = coverImage;
        this.permissionIcon = permissionIcon;
        this.tagIcon = tagIcon;
        this.permissionLine = permissionLine;
        this.agreeLayout = agreeLayout;
        this.joinLayout = joinLayout;
        this.labelLayout = labelLayout;
        this.officialLayout = officialLayout;
        this.permissionLayout = permissionLayout;
        this.whoCanSeeLayout = whoCanSeeLayout;
        this.stateView = stateView;
        this.agreeShadowLayout = agreeShadowLayout;
        this.bottomShadowLayout = bottomShadowLayout;
        this.contentScrollView = contentScrollView;
        this.titleBar = titleBar;
        this.agreeText = agreeText;
        this.joinText = joinText;
        this.joinWayLabelText = joinWayLabelText;
        this.nameText = nameText;
        this.nameNumberText = nameNumberText;
        this.officialText = officialText;
        this.permissionText = permissionText;
        this.permissionTagText = permissionTagText;
        this.readLabelText = readLabelText;
        this.submitText = submitText;
        this.summaryText = summaryText;
        this.summaryNumberText = summaryNumberText;
        this.tagText = tagText;
        this.tagFlagText = tagFlagText;
        this.whoCanSeeText = whoCanSeeText;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
     * type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with no parent and attachToParent false. Because the inflater then has no parent
     * to generate LayoutParams from, the root's layout_ attributes from XML are not applied until
     * the caller adds the view to a container itself.
     */
    @NonNull
    public static KnowledgeActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater build LayoutParams that match it. Attaching is a
     * separate step controlled by attachToParent.
     */
    @NonNull
    public static KnowledgeActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. This way the inflater returns the layout's own root,
        // not the parent, and that root is what bind expects.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_activity_create_community, parent, false);
        // Adding the view by hand, after inflating with the parent, has the same effect as the
        // inflater attaching it, while still returning the inflated root. This branch calls
        // addView on parent, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Children are resolved after any attach. findViewById searches the root's own subtree, so
        // the result does not depend on whether the view was attached.
        return bind(root);
    }

    /**
     * Usable on any already-inflated view with these ids, not only the result of inflate. Each
     * lookup is checked in turn, and the first null stops the search.
     */
    @NonNull
    public static KnowledgeActivityCreateCommunityBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup, just before the break, so it always holds the one id that
        // was missing when the code after the labeled block runs.
        int id;
        // The labeled block gives a single exit for failure. On success, the return inside the
        // block leaves the method. Any break skips the rest of the lookups and jumps to the
        // message-building code below it.
        missingId: {
            // findViewById is generic in its return type, so the assignment casts without a
            // compile-time check. A view with this id but of a different class throws
            // ClassCastException here instead of the missing-view error.
            RelativeLayout coverLayout = rootView.findViewById(ResourceIds.add_cover);
            if (coverLayout == null) {
                id = ResourceIds.add_cover;
                break missingId;
            }

            // Example of the short-circuit: if add_cover is found but et_name is not, id becomes
            // ResourceIds.et_name. The remaining 32 ids are never looked up, and the exception
            // names et_name only.
            EditText nameEdit = rootView.findViewById(ResourceIds.et_name);
            if (nameEdit == null) {
                id = ResourceIds.et_name;
                break missingId;
            }

            EditText summaryEdit = rootView.findViewById(ResourceIds.et_summary);
            if (summaryEdit == null) {
                id = ResourceIds.et_summary;
                break missingId;
            }

            ImageView agreeIcon = rootView.findViewById(ResourceIds.iv_agree);
            if (agreeIcon == null) {
                id = ResourceIds.iv_agree;
                break missingId;
            }

            ImageView coverImage = rootView.findViewById(ResourceIds.iv_cover);
            if (coverImage == null) {
                id = ResourceIds.iv_cover;
                break missingId;
            }

            ImageView permissionIcon = rootView.findViewById(ResourceIds.iv_permission);
            if (permissionIcon == null) {
                id = ResourceIds.iv_permission;
                break missingId;
            }

            ImageView tagIcon = rootView.findViewById(ResourceIds.iv_tag);
            if (tagIcon == null) {
                id = ResourceIds.iv_tag;
                break missingId;
            }

            // Declared as plain View, so whatever widget class sits at this id is accepted.
            View permissionLine = rootView.findViewById(ResourceIds.linePermission);
            if (permissionLine == null) {
                id = ResourceIds.linePermission;
                break missingId;
            }

            RelativeLayout agreeLayout = rootView.findViewById(ResourceIds.rl_agree);
            if (agreeLayout == null) {
                id = ResourceIds.rl_agree;
                break missingId;
            }

            ConstraintLayout joinLayout = rootView.findViewById(ResourceIds.rl_join);
            if (joinLayout == null) {
                id = ResourceIds.rl_join;
                break missingId;
            }

            ConstraintLayout labelLayout = rootView.findViewById(ResourceIds.rl_label);
            if (labelLayout == null) {
                id = ResourceIds.rl_label;
                break missingId;
            }

            ConstraintLayout officialLayout = rootView.findViewById(ResourceIds.rl_official);
            if (officialLayout == null) {
                id = ResourceIds.rl_official;
                break missingId;
            }

            ConstraintLayout permissionLayout = rootView.findViewById(ResourceIds.rl_permission);
            if (permissionLayout == null) {
                id = ResourceIds.rl_permission;
                break missingId;
            }

            ConstraintLayout whoCanSeeLayout = rootView.findViewById(ResourceIds.rl_who_can_see);
            if (whoCanSeeLayout == null) {
                id = ResourceIds.rl_who_can_see;
                break missingId;
            }

            // Looked up by a different id than the detail binding uses for its own SimpleStateView
            // field, so each layout must keep its own id.
            SimpleStateView stateView = rootView.findViewById(ResourceIds.simpleStateView);
            if (stateView == null) {
                id = ResourceIds.simpleStateView;
                break missingId;
            }

            ShadowLayout agreeShadowLayout = rootView.findViewById(ResourceIds.sl_agree);
            if (agreeShadowLayout == null) {
                id = ResourceIds.sl_agree;
                break missingId;
            }

            ShadowLayout bottomShadowLayout = rootView.findViewById(ResourceIds.sl_bottom);
            if (bottomShadowLayout == null) {
                id = ResourceIds.sl_bottom;
                break missingId;
            }

            ScrollView contentScrollView = rootView.findViewById(ResourceIds.sv_content);
            if (contentScrollView == null) {
                id = ResourceIds.sv_content;
                break missingId;
            }

            // Only the class CommonTitleBar is accepted here. A different title-bar class at this
            // id fails the unchecked cast.
            CommonTitleBar titleBar = rootView.findViewById(ResourceIds.titlebar);
            if (titleBar == null) {
                id = ResourceIds.titlebar;
                break missingId;
            }

            TextView agreeText = rootView.findViewById(ResourceIds.tv_agree);
            if (agreeText == null) {
                id = ResourceIds.tv_agree;
                break missingId;
            }

            TextView joinText = rootView.findViewById(ResourceIds.tv_join);
            if (joinText == null) {
                id = ResourceIds.tv_join;
                break missingId;
            }

            TextView joinWayLabelText = rootView.findViewById(ResourceIds.tv_join_way_label);
            if (joinWayLabelText == null) {
                id = ResourceIds.tv_join_way_label;
                break missingId;
            }

            TextView nameText = rootView.findViewById(ResourceIds.tvName);
            if (nameText == null) {
                id = ResourceIds.tvName;
                break missingId;
            }

            TextView nameNumberText = rootView.findViewById(ResourceIds.tv_name_number);
            if (nameNumberText == null) {
                id = ResourceIds.tv_name_number;
                break missingId;
            }

            TextView officialText = rootView.findViewById(ResourceIds.tv_official);
            if (officialText == null) {
                id = ResourceIds.tv_official;
                break missingId;
            }

            TextView permissionText = rootView.findViewById(ResourceIds.tv_permission);
            if (permissionText == null) {
                id = ResourceIds.tv_permission;
                break missingId;
            }

            TextView permissionTagText = rootView.findViewById(ResourceIds.tv_permission_tag);
            if (permissionTagText == null) {
                id = ResourceIds.tv_permission_tag;
                break missingId;
            }

            TextView readLabelText = rootView.findViewById(ResourceIds.tv_read_label);
            if (readLabelText == null) {
                id = ResourceIds.tv_read_label;
                break missingId;
            }

            TextView submitText = rootView.findViewById(ResourceIds.tv_submit);
            if (submitText == null) {
                id = ResourceIds.tv_submit;
                break missingId;
            }

            TextView summaryText = rootView.findViewById(ResourceIds.tv_summary);
            if (summaryText == null) {
                id = ResourceIds.tv_summary;
                break missingId;
            }

            TextView summaryNumberText = rootView.findViewById(ResourceIds.tv_summary_number);
            if (summaryNumberText == null) {
                id = ResourceIds.tv_summary_number;
                break missingId;
            }

            TextView tagText = rootView.findViewById(ResourceIds.tv_tag);
            if (tagText == null) {
                id = ResourceIds.tv_tag;
                break missingId;
            }

            TextView tagFlagText = rootView.findViewById(ResourceIds.tv_tag_flag);
            if (tagFlagText == null) {
                id = ResourceIds.tv_tag_flag;
                break missingId;
            }

            TextView whoCanSeeText = rootView.findViewById(ResourceIds.tv_who_can_see);
            if (whoCanSeeText == null) {
                id = ResourceIds.tv_who_can_see;
                break missingId;
            }

            // Reached only when all 34 lookups returned non-null. The root cast is done last, so a
            // layout whose root is not a RelativeLayout fails with ClassCastException even though
            // every child was found. The argument order mirrors the lookup order and must match
            // the constructor's parameter order.
            return new KnowledgeActivityCreateCommunityBinding((RelativeLayout) rootView, coverLayout, nameEdit,
                    summaryEdit, agreeIcon, coverImage, permissionIcon, tagIcon, permissionLine, agreeLayout,
                    joinLayout, labelLayout, officialLayout, permissionLayout, whoCanSeeLayout, stateView,
                    agreeShadowLayout, bottomShadowLayout, contentScrollView, titleBar, agreeText, joinText,
                    joinWayLabelText, nameText, nameNumberText, officialText, permissionText, permissionTagText,
                    readLabelText, submitText, summaryText, summaryNumberText, tagText, tagFlagText,
                    whoCanSeeText);
        }
        // getResourceName returns the full package:type/entry form of the id. This makes the
        // message point at the exact layout id that could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is the only exception this method throws on its own. It signals a
        // layout that lacks a required id, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
