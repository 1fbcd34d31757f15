/*
 * Binds a ConstraintLayout-rooted layout with ten children in all. These are a RecyclerView list,
 * a select-all CheckBox, a confirm TextView, a title bar, a state view, and several text and
 * container views. inflate builds the layout from LayoutIds2.host_select_fragment and hands the
 * new root to bind. bind resolves each child by id and returns an instance only when all ten
 * exist. Every field is final, so an instance keeps the views it was given. When it is built
 * through bind, a missing child throws before any caller sees a partial binding.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostSelectFragmentBinding implements ViewBinding {

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final CheckBox selectAllBox;

    @NonNull
    public final RecyclerView deptList;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView deptText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RelativeLayout selectView;

    @NonNull
    public final View spaceView;

    /**
     * Public and unchecked: it accepts any views, so only bind ties the fields to lookups in one
     * hierarchy.
     */
    public HostSelectFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton,
        @NonNull CheckBox selectAllBox, @NonNull RecyclerView deptList, @NonNull LinearLayout searchBar,
        @NonNull SimpleStateView loadingView, @NonNull KltTitleBar titleBar, @NonNull TextView deptText,
        @NonNull TextView tipText, @NonNull RelativeLayout selectView, @NonNull View spaceView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.selectAllBox = selectAllBox;
        this.deptList = deptList;
        this.searchBar = searchBar;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.deptText = deptText;
        this.tipText = tipText;
        this.selectView = selectView;
        this.spaceView = spaceView;
    }

    @NonNull
    public static HostSelectFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when the chain stops the throw reports the id that
        // just failed rather than -1.
        int id = -1;

        View rootView1 = rootView;

        // Order of lookups: btn_confirm, cb_select_all, list_dept, ll_search_bar, loadingView,
        // title_bar, tv_dept, tv_tip, view_select, view_space. Each lookup runs only if all the
        // ones before it succeeded.
        id = ViewIds.btn_confirm;

        TextView confirmButton = rootView1.findViewById(id);

        if (confirmButton != null) {

            id = ViewIds.cb_select_all;

            CheckBox selectAllBox = rootView1.findViewById(id);

            if (selectAllBox != null) {

                id = ViewIds.list_dept;

                RecyclerView deptList = rootView1.findViewById(id);

                if (deptList != null) {

                    id = ViewIds.ll_search_bar;

                    LinearLayout searchBar = rootView1.findViewById(id);

                    if (searchBar != null) {

                        id = ViewIds.loadingView;

                        SimpleStateView loadingView = rootView1.findViewById(id);

                        if (loadingView != null) {

                            id = ViewIds.title_bar;

                            KltTitleBar titleBar = rootView1.findViewById(id);

                            if (titleBar != null) {

                                id = ViewIds.tv_dept;

                                TextView deptText = rootView1.findViewById(id);

                                if (deptText != null) {

                                    id = ViewIds.tv_tip;

                                    TextView tipText = rootView1.findViewById(id);

                                    if (tipText != null) {

                                        id = ViewIds.view_select;

                                        RelativeLayout selectView = rootView1.findViewById(id);

                                        if (selectView != null) {

                                            id = ViewIds.view_space;

                                            // spaceView is typed as plain View, so any view type
                                            // carrying view_space satisfies this check.
                                            View spaceView = rootView1.findViewById(id);

                                            if (spaceView != null) {

                                                // Casting the root requires it to be a
                                                // ConstraintLayout; another root type raises
                                                // ClassCastException even when all ten children were
                                                // found.
                                                return new HostSelectFragmentBinding((ConstraintLayout)rootView1,
                                                    confirmButton, selectAllBox, deptList, searchBar, loadingView,
                                                    titleBar, deptText, tipText, selectView, spaceView);

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only after a null lookup. If, say, tv_tip is missing, the first seven lookups
        // passed and id still holds tv_tip, so the message names it.
        String resName = rootView1.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static HostSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {

        // Overload with no parent, so the returned root is detached and the caller attaches it.
        return inflate(inflater, null, false);

    }

    @NonNull
    public static HostSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {

        // Not attached during inflation so that bind receives the new root itself. With
        // attachToParent true, parent must not be null since addView is called on it.
        View root = inflater.inflate(LayoutIds2.host_select_fragment, parent, false);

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
