package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

/**
 * Binding for a RelativeLayout root. The same view is exposed both as rootView and as titleLayout.
 */
public final class KnowledgeViewCustomDetailTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvTitle;

    public KnowledgeViewCustomDetailTitleBinding(@NonNull RelativeLayout rootView2, @NonNull RelativeLayout titleLayout2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.titleLayout = titleLayout2;
        this.tvTitle = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewCustomDetailTitleBinding bind(@NonNull View rootView2) {
        RelativeLayout titleLayout2 = (RelativeLayout) rootView2;
        int id = ResourceIds.tv_title_h;
        TextView tvTitle2 = (TextView) rootView2.findViewById(id);
        if (tvTitle2 != null) {
            return new KnowledgeViewCustomDetailTitleBinding((RelativeLayout) rootView2, titleLayout2, tvTitle2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
