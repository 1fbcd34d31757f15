/*
 * Binds a ConstraintLayout-rooted layout with an XListView and a KltTitleBar. inflate creates the
 * layout and calls bind. bind looks up both children by id and throws if either is missing, so a
 * binding built this way holds both views.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.xlistview.XListView;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostSelectPersonFragmentBinding implements ViewBinding {

    @NonNull
    public final XListView listPerson;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KltTitleBar titleBar;

    public HostSelectPersonFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull XListView listPerson,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.listPerson = listPerson;
        this.titleBar = titleBar;
    }

    @NonNull
    public static HostSelectPersonFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup; if list_person is found but title_bar is not, id still holds
        // title_bar and the message names it.
        int id = -1;

        View rootView1 = rootView;

        id = ViewIds.list_person;

        XListView listPerson = rootView1.findViewById(id);

        if (listPerson != null) {

            id = ViewIds.title_bar;

            KltTitleBar titleBar = rootView1.findViewById(id);

            if (titleBar != null) {

                // The cast needs the root to be a ConstraintLayout; otherwise a ClassCastException
                // is raised here.
                return new HostSelectPersonFragmentBinding((ConstraintLayout)rootView1, listPerson, titleBar);

            }

        }

        String resName = rootView1.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static HostSelectPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates with no parent, leaving the new root detached for the caller to attach.
        return inflate(inflater, null, false);

    }

    @NonNull
    public static HostSelectPersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {

        // Inflated unattached so bind works on the returned root; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds2.host_select_person_fragment, parent, false);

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
