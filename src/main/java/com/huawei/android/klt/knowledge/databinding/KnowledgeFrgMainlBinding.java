/*
 * Binds a RelativeLayout-rooted screen made of an included header, a status bar, an update-tips
 * TextView and a KltViewPager. inflate creates the tree and calls bind. bind resolves the header
 * first and wraps it in KnowledgeMainHeadBinding, then finds the remaining three views by id. The
 * first missing view ends the process with an exception naming its resource.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.custom.KltViewPager;

public final class KnowledgeFrgMainlBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final KnowledgeMainHeadBinding mainHead;

    @NonNull
    public final KltStatusBar statusBar;

    @NonNull
    public final TextView tvUpdateTips;

    @NonNull
    public final KltViewPager viewPager;

    /**
     * Stores references exactly as given. Only bind ensures they are non-null and of the right
     * type.
     */
    public KnowledgeFrgMainlBinding(@NonNull RelativeLayout root,
            @NonNull KnowledgeMainHeadBinding mainHead, @NonNull KltStatusBar statusBar,
            @NonNull TextView tvUpdateTips, @NonNull KltViewPager viewPager) {
        this.root = root;
        this.mainHead = mainHead;
        this.statusBar = statusBar;
        this.tvUpdateTips = tvUpdateTips;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static KnowledgeFrgMainlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches to it; attaching happens
        // below only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_frg_mainl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFrgMainlBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when that view is missing
        int id;
        // Order is mainHead, statusBar, tvUpdateTips, viewPager. The first null result breaks out
        // with id set to that view's id.
        missingId: {
            id = ResourceIds.mainHead;
            // The included header is fetched as a plain View so its own binding can resolve the
            // header's children.
            View mainHead = rootView.findViewById(id);
            if (mainHead == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate directly from here and skip the missingId
            // message built below.
            KnowledgeMainHeadBinding binding_mainHead = KnowledgeMainHeadBinding.bind(mainHead);

            id = ResourceIds.statusBar;
            KltStatusBar statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = ResourceIds.tvUpdateTips;
            TextView tvUpdateTips = rootView.findViewById(id);
            if (tvUpdateTips == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            KltViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root type throws
            // ClassCastException rather than the missing-view error.
            return new KnowledgeFrgMainlBinding((RelativeLayout) rootView, binding_mainHead, statusBar,
                    tvUpdateTips, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
