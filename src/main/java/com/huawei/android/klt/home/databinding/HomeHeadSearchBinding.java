/*
 * Binds a search-bar layout with a RelativeLayout root, exposing its seven children through final
 * fields. bind checks each required id in order and throws on the first missing one. An instance
 * is only built from an existing view, since bind is the only factory here.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeHeadSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivEtSearch;

    @NonNull
    public final ImageView ivXiaozhi;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvCancel;

    /**
     * Stores the arguments without checks; only bind verifies that they are non-null.
     */
    public HomeHeadSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivClean, @NonNull ImageView ivEtSearch, @NonNull ImageView ivXiaozhi, @NonNull LinearLayout llCancel, @NonNull LinearLayout llParent, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClean = ivClean;
        this.ivEtSearch = ivEtSearch;
        this.ivXiaozhi = ivXiaozhi;
        this.llCancel = llCancel;
        this.llParent = llParent;
        this.tvCancel = tvCancel;
    }

    /**
     * Each lookup runs only if the previous one found its view, and id tracks the last id
     * attempted. For example, if ll_cancel is absent after et_search through iv_xiaozhi succeed,
     * the exception names ll_cancel.
     */
    @NonNull
    public static HomeHeadSearchBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = ViewIds.et_search;
        EditText etSearch = view.findViewById(id);
        if (etSearch != null) {
            id = ViewIds.iv_clean;
            ImageView ivClean = view.findViewById(id);
            if (ivClean != null) {
                id = ViewIds.iv_et_search;
                ImageView ivEtSearch = view.findViewById(id);
                if (ivEtSearch != null) {
                    id = ViewIds.iv_xiaozhi;
                    ImageView ivXiaozhi = view.findViewById(id);
                    if (ivXiaozhi != null) {
                        id = ViewIds.ll_cancel;
                        LinearLayout llCancel = view.findViewById(id);
                        if (llCancel != null) {
                            id = ViewIds.ll_parent;
                            LinearLayout llParent = view.findViewById(id);
                            if (llParent != null) {
                                id = ViewIds.tv_cancel;
                                TextView tvCancel = view.findViewById(id);
                                if (tvCancel != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a root of another type fails here with ClassCastException.
                                    return new HomeHeadSearchBinding((RelativeLayout) view, etSearch, ivClean, ivEtSearch, ivXiaozhi, llCancel, llParent, tvCancel);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric id into a "package:type/entry" name for the message; an unknown id
        // makes this call throw Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
