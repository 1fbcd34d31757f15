/*
 * Holds typed references to the views of a department list screen rooted in a ConstraintLayout.
 * The screen has a title bar, a search bar, an XListView of departments, a select-all checkbox
 * row, a confirm button, tip and department labels, and a loading state view. The inflate
 * overloads build the host_dept_list_fragment layout and pass its root to bind. bind resolves nine
 * ids in order and either builds the binding or throws with the name of the first missing id, and
 * the constructor only stores what bind found.
 */
package com.huawei.android.klt.widget.databinding;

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
import androidx.viewbinding.ViewBinding;

import app.res.shared.widget.values.IdRes;
import app.res.shared.widget.values.LayoutRes;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XListView;

public final class HostDeptListFragmentBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind fills it by casting the passed view, which is also the view
     * all lookups searched from.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final XListView listDept;

    @NonNull
    public final LinearLayout llSearchBar;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final RelativeLayout viewSelect;

    public HostDeptListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
            @NonNull CheckBox cbSelectAll, @NonNull XListView listDept, @NonNull LinearLayout llSearchBar,
            @NonNull SimpleStateView loadingView, @NonNull KltTitleBar titleBar, @NonNull TextView tvDept,
            @NonNull TextView tvTip, @NonNull RelativeLayout viewSelect) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbSelectAll = cbSelectAll;
        this.listDept = listDept;
        this.llSearchBar = llSearchBar;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.tvDept = tvDept;
        this.tvTip = tvTip;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * parent and the caller must add it to a container itself.
     */
    @NonNull
    public static HostDeptListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static HostDeptListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that parent can supply layout params while the call still
        // returns the layout's own root, not parent; bind needs that root, and attaching is done
        // by hand below.
        View root = inflater.inflate(LayoutRes.host_dept_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root, so a layout missing any of the nine ids throws here, possibly
        // after the view has already been added to parent.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as its root is a ConstraintLayout that
     * contains all nine ids.
     */
    @NonNull
    public static HostDeptListFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break skips the return and reaches the throw with id set to the lookup that failed,
        // e.g. IdRes.list_dept when btn_confirm and cb_select_all exist but the list does not.
        missingId:
        {
            id = IdRes.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = IdRes.cb_select_all;
            CheckBox cbSelectAll = rootView.findViewById(id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = IdRes.list_dept;
            XListView listDept = rootView.findViewById(id);
            if (listDept == null) {
                break missingId;
            }

            id = IdRes.ll_search_bar;
            LinearLayout llSearchBar = rootView.findViewById(id);
            if (llSearchBar == null) {
                break missingId;
            }

            id = IdRes.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = IdRes.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = IdRes.tv_dept;
            TextView tvDept = rootView.findViewById(id);
            if (tvDept == null) {
                break missingId;
            }

            id = IdRes.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = IdRes.view_select;
            RelativeLayout viewSelect = rootView.findViewById(id);
            if (viewSelect == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a
            // ConstraintLayout gives ClassCastException instead of the missing-view message.
            return new HostDeptListFragmentBinding((ConstraintLayout) rootView, btnConfirm, cbSelectAll, listDept,
                    llSearchBar, loadingView, titleBar, tvDept, tvTip, viewSelect);
        }
        // Reached only through a break; resolves the failed id to its resource name so that the
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
