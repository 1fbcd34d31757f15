/*
 * Binds a layout whose root is a RelativeLayout. bind finds an EditText, three ImageViews, two
 * TextViews and a nested RelativeLayout by ID, in that order. It hands them to the constructor,
 * which keeps each in a public final field for callers, while getRoot returns the root.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.host.res.ViewIds;

public final class HostSearchPersonSearchBinding implements ViewBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final ImageView ivEtSearch;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final RelativeLayout viewRight;

    /**
     * The three ImageView parameters and the two TextView parameters share types. The call in bind
     * must keep this exact order, or views get stored in the wrong fields without a compile error.
     */
    public HostSearchPersonSearchBinding(@NonNull RelativeLayout relativeLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.etSearch = editText;
        this.ivBack = imageView;
        this.ivClean = imageView2;
        this.ivEtSearch = imageView3;
        this.tvCancel = textView;
        this.tvSearch = textView2;
        this.viewRight = relativeLayout2;
    }

    /**
     * Each lookup runs only if all earlier ones succeeded. i is updated before each lookup, so the
     * exception names the first missing ID; for example, when iv_clean is absent, the message
     * carries the name of ViewIds.iv_clean.
     */
    @NonNull
    public static HostSearchPersonSearchBinding bind(@NonNull View view) {
        int i = ViewIds.et_search;
        EditText editText = view.findViewById(i);
        if (editText != null) {
            i = ViewIds.iv_back;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = ViewIds.iv_clean;
                ImageView imageView2 = view.findViewById(i);
                if (imageView2 != null) {
                    i = ViewIds.iv_et_search;
                    ImageView imageView3 = view.findViewById(i);
                    if (imageView3 != null) {
                        i = ViewIds.tv_cancel;
                        TextView textView = view.findViewById(i);
                        if (textView != null) {
                            i = ViewIds.tv_search;
                            TextView textView2 = view.findViewById(i);
                            if (textView2 != null) {
                                i = ViewIds.view_right;
                                RelativeLayout relativeLayout = view.findViewById(i);
                                if (relativeLayout != null) {
                                    // The last RelativeLayout argument is the child found under
                                    // view_right, which is distinct from the root cast here. A
                                    // root that is not a RelativeLayout throws ClassCastException.
                                    return new HostSearchPersonSearchBinding((RelativeLayout) view, editText, imageView, imageView2, imageView3, textView, textView2, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
