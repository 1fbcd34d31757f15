/*
 * Binds the KnowledgeLayouts.knowledge_ac_com_search_content layout into a TabLayout, a
 * KltViewPager, a KltStatusBar and a nested search bar binding under a ConstraintLayout root. Both
 * inflate overloads funnel into bind, which resolves children by id in a fixed order. The first
 * missing id ends the lookups with an exception naming it. The search bar differs from the other
 * fields: its view is found here, but it is stored as a HostSearchPersonSearchBinding built from
 * that view rather than as the view itself.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.custom.KltViewPager;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeAcComSearchContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final KltViewPager viewPager;

    @NonNull
    public final KltStatusBar statusBar;

    @NonNull
    public final HostSearchPersonSearchBinding searchBar;

    public KnowledgeAcComSearchContentBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
        @NonNull KltViewPager viewPager, @NonNull KltStatusBar statusBar,
        @NonNull HostSearchPersonSearchBinding searchBar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.statusBar = statusBar;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcComSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params come only from the layout
        // file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcComSearchContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; the root is attached, if at all, by
        // the addView below.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_com_search_content, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcComSearchContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The tab layout is found under ResourceIds.knowledge_id_indicator, and it is the
            // first id checked, so it is named whenever it is absent, whatever else is missing.
            id = ResourceIds.knowledge_id_indicator;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.knowledge_id_viewpager;
            KltViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = ResourceIds.title_status;
            KltStatusBar statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = ResourceIds.view_search_bar;
            // Found as a plain View because this method checks only that the id exists; the nested
            // binding works out the layout's contents.
            View viewSearchBar = rootView.findViewById(id);
            if (viewSearchBar == null) {
                break missingId;
            }
            // The found view is passed to HostSearchPersonSearchBinding.bind, and the field keeps
            // the binding it returns rather than the raw view.
            HostSearchPersonSearchBinding searchBar = HostSearchPersonSearchBinding.bind(viewSearchBar);

            // Reached once the three direct lookups and the nested bind have all returned; the
            // root must be a ConstraintLayout for the cast.
            return new KnowledgeAcComSearchContentBinding((ConstraintLayout) rootView, tabLayout, viewPager,
                statusBar, searchBar);
        }
        // Reached only by a break, with id left at the failed lookup; for example, if the pager is
        // absent, the tab layout was found, id is ResourceIds.knowledge_id_viewpager, and the
        // status bar and search bar are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
