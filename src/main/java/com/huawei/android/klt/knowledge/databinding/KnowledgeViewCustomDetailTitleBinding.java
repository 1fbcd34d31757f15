/*
 * Binds a title layout with a RelativeLayout root: bind casts the root, finds the one required
 * title TextView, and returns a holder whose rootView and titleLayout refer to the same view.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeViewCustomDetailTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvTitle;

    public KnowledgeViewCustomDetailTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewCustomDetailTitleBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong type fails with
        // ClassCastException even when tvTitle exists.
        RelativeLayout titleLayout = (RelativeLayout) rootView;
        int id = ResourceIds.tv_title_h;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle != null) {
            return new KnowledgeViewCustomDetailTitleBinding((RelativeLayout) rootView, titleLayout, tvTitle);
        }
        // Only tvTitle can be missing here, so the message always names the resource behind
        // ResourceIds.tv_title_h.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
