/*
 * Binds a ConstraintLayout-rooted layout holding a list, a state view, a status bar, a plain
 * spacer view and an included sub-layout. The included sub-layout is wrapped in its own
 * HostSearchPersonSearchBinding rather than kept as a raw view. inflate builds the layout and
 * delegates to bind. bind resolves each child in turn and builds the binding only when all of them
 * are present, throwing otherwise.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XListView;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostSearchPersonFragmentBinding implements ViewBinding {

    @NonNull
    public final XListView listPerson;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KltStatusBar statusBar;

    /**
     * Nested binding for the included search bar, created inside bind from the view found at
     * view_search_bar.
     */
    @NonNull
    public final HostSearchPersonSearchBinding searchBar;

    @NonNull
    public final View spaceView;

    public HostSearchPersonFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull XListView listPerson,
        @NonNull SimpleStateView loadingView, @NonNull KltStatusBar statusBar,
        @NonNull HostSearchPersonSearchBinding searchBar, @NonNull View spaceView) {
        this.rootView = rootView;
        this.listPerson = listPerson;
        this.loadingView = loadingView;
        this.statusBar = statusBar;
        this.searchBar = searchBar;
        this.spaceView = spaceView;
    }

    @NonNull
    public static HostSearchPersonFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path reports the id of the missing view; for
        // example, a missing title_status yields a message naming title_status.
        int id = -1;

        View rootView1 = rootView;

        id = ViewIds.list_person;

        XListView listPerson = rootView1.findViewById(id);

        if (listPerson != null) {

            id = ViewIds.loadingView;

            SimpleStateView loadingView = rootView1.findViewById(id);

            if (loadingView != null) {

                id = ViewIds.title_status;

                KltStatusBar statusBar = rootView1.findViewById(id);

                if (statusBar != null) {

                    id = ViewIds.view_search_bar;

                    View searchBar = rootView1.findViewById(id);

                    if (searchBar != null) {

                        // The nested bind runs before view_space is looked up, so any exception it
                        // throws propagates from here and the outer missing-view message is never
                        // built.
                        HostSearchPersonSearchBinding searchBar1 = HostSearchPersonSearchBinding.bind(searchBar);

                        id = ViewIds.view_space;

                        View spaceView = rootView1.findViewById(id);

                        if (spaceView != null) {

                            return new HostSearchPersonFragmentBinding((ConstraintLayout)rootView1, listPerson,
                                loadingView, statusBar, searchBar1, spaceView);

                        }

                    }

                }

            }

        }

        // id holds the first id whose lookup returned null, in the order list_person, loadingView,
        // title_status, view_search_bar, view_space.
        String resName = rootView1.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static HostSearchPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static HostSearchPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflated unattached so bind sees the new root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds2.host_search_person_fragment, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootView;

    }

}
