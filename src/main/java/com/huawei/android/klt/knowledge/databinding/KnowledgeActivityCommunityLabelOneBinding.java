/*
 * Binds the views of the knowledge_activity_community_label_one layout to typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind resolves seven child views by
 * resource id in a fixed sequence and builds the binding only when every one is found. The first
 * absent id ends the lookup with a NullPointerException naming it, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.business.community.widget.flowlayout.TagFlowLayout;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;
import com.lihang.ShadowLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivityCommunityLabelOneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShadowLayout bottomLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ShadowLayout addLayout;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Parameters follow bind's lookup order, not field order; two ImageView and two ShadowLayout
     * parameters share a type, so swapping them still compiles but binds the wrong views.
     */
    public KnowledgeActivityCommunityLabelOneBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEdit, @NonNull ImageView searchIcon, @NonNull ShadowLayout addLayout,
            @NonNull ShadowLayout bottomLayout, @NonNull TagFlowLayout tagFlowLayout,
            @NonNull CommonTitleBar titleBar, @NonNull ImageView deleteIcon) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.addLayout = addLayout;
        this.bottomLayout = bottomLayout;
        this.tagFlowLayout = tagFlowLayout;
        this.titleBar = titleBar;
        this.deleteIcon = deleteIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeActivityCommunityLabelOneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no parent-derived layout params, and it stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityCommunityLabelOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so the parent only supplies layout params;
        // attaching, if asked, is done next by addView.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_activity_community_label_one, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeActivityCommunityLabelOneBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so after a failed lookup it still holds the id that
        // was absent.
        int id;
        missingId: {
            // Lookups stop at the first null: if et_search is found but iv_search is not, id
            // equals iv_search when control leaves the block.
            id = ResourceIds.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch != null) {
                id = ResourceIds.iv_search;
                ImageView ivSearch = rootView.findViewById(id);
                if (ivSearch != null) {
                    id = ResourceIds.sl_add;
                    ShadowLayout slAdd = rootView.findViewById(id);
                    if (slAdd != null) {
                        id = ResourceIds.sl_bottom;
                        ShadowLayout slBottom = rootView.findViewById(id);
                        if (slBottom != null) {
                            id = ResourceIds.table_recommend;
                            TagFlowLayout tableRecommend = rootView.findViewById(id);
                            if (tableRecommend != null) {
                                id = ResourceIds.titlebar;
                                CommonTitleBar titlebar = rootView.findViewById(id);
                                if (titlebar != null) {
                                    // Field names differ from ids: the view under table_recommend
                                    // becomes tagFlowLayout and the one under tv_del becomes
                                    // deleteIcon.
                                    id = ResourceIds.tv_del;
                                    ImageView tvDel = rootView.findViewById(id);
                                    if (tvDel != null) {
                                        return new KnowledgeActivityCommunityLabelOneBinding((LinearLayout) rootView,
                                                etSearch, ivSearch, slAdd, slBottom, tableRecommend, titlebar, tvDel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; leaving the labeled block falls through
            // to the exception.
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
