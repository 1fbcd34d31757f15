/*
 * Binds one row of the attachment list. bind finds the check mark, file name, file size and
 * divider under the row's root, then passes them with the root, cast to ConstraintLayout, to the
 * constructor. If a child is missing, binding stops with a NullPointerException whose message
 * carries that child's resource name.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.host.res.ViewIds;

public final class HostSuggestionFileListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final MediumBoldTextView fileNameText;
    @NonNull
    public final TextView fileSizeText;
    /**
     * Typed as a plain View, so any widget carrying the view_divide ID fits.
     */
    @NonNull
    public final View divider;

    /**
     * Argument order matches bind's lookup order: check image, name, size, then divider.
     */
    public HostSuggestionFileListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull TextView textView, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.checkImage = imageView;
        this.fileNameText = mediumBoldTextView;
        this.fileSizeText = textView;
        this.divider = view;
    }

    @NonNull
    public static HostSuggestionFileListItemBinding bind(@NonNull View view) {
        // Declared up front because it is assigned inside the if condition.
        View divideView;
        int i = ViewIds.iv_check;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.tv_file_name;
            MediumBoldTextView mediumBoldTextView = view.findViewById(i);
            if (mediumBoldTextView != null) {
                i = ViewIds.tv_file_size;
                TextView textView = view.findViewById(i);
                // view_divide is stored in i inside the condition, and the short-circuit && means
                // this happens only after textView passed its null check. A failure therefore
                // reports whichever of the two views was actually missing.
                if (textView != null && (divideView = view.findViewById((i = ViewIds.view_divide))) != null) {
                    return new HostSuggestionFileListItemBinding((ConstraintLayout) view, imageView, mediumBoldTextView, textView, divideView);
                }
            }
        }
        // Reached only after a failed lookup. The ID left in i is converted to its resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
