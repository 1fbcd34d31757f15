/*
 * Binds the knowledge main header, a FrameLayout root that holds two LocalShadowLayout panels, a
 * ConstraintLayout head area and a MagicIndicator tab strip, to typed fields. Only bind creates
 * instances here. It looks up the four child IDs in order and stops at the first missing one,
 * throwing with that ID's resource name; otherwise it casts the root to FrameLayout and calls the
 * constructor.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

import app.res.strings2.ResourceIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class KnowledgeMainHeadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LocalShadowLayout publishLayout;

    @NonNull
    public final LocalShadowLayout searchLayout;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * Stores the views unchecked; their non-null state is guaranteed only when the instance comes
     * from bind.
     */
    public KnowledgeMainHeadBinding(@NonNull FrameLayout rootLayout, @NonNull LocalShadowLayout publishLayout,
            @NonNull LocalShadowLayout searchLayout, @NonNull ConstraintLayout headLayout,
            @NonNull MagicIndicator tabIndicator) {
        this.rootLayout = rootLayout;
        this.publishLayout = publishLayout;
        this.searchLayout = searchLayout;
        this.headLayout = headLayout;
        this.tabIndicator = tabIndicator;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * The caller supplies a view that is already inflated. For example, if rl_head is absent, the
     * tabLayout lookup is skipped and the message names rl_head; a root that is not a FrameLayout
     * fails the final cast.
     */
    @NonNull
    public static KnowledgeMainHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.kslPulish;
            LocalShadowLayout publishLayout = rootView.findViewById(id);
            if (publishLayout == null) {
                break missingId;
            }

            id = ResourceIds.kslSearch;
            LocalShadowLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = ResourceIds.rl_head;
            ConstraintLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = ResourceIds.tabLayout;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            return new KnowledgeMainHeadBinding((FrameLayout) rootView, publishLayout, searchLayout, headLayout,
                    tabIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
