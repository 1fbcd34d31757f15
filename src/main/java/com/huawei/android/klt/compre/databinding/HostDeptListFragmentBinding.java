/*
 * Binds the views of the host_dept_list_fragment layout to typed final fields, so callers reach
 * each child without repeating lookups. An instance comes either from inflate, which inflates the
 * layout and then hands the result to bind, or from bind called on a view that is already
 * inflated. bind resolves every child by id in a fixed order and throws on the first one that is
 * absent. The resulting object only holds view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XListView;

import app.host.shared.core.resourceids.LayoutIds;
import app.host.resourceids.ViewIds;

public final class HostDeptListFragmentBinding implements ViewBinding {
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
    /**
     * This is the layout's root view itself, not one of its children. It is the view passed to
     * bind, cast to ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final RelativeLayout viewSelect;

    public HostDeptListFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnConfirm, @NonNull CheckBox cbSelectAll, @NonNull XListView listDept, @NonNull LinearLayout llSearchBar, @NonNull SimpleStateView loadingView, @NonNull KltTitleBar titleBar, @NonNull TextView tvDept, @NonNull TextView tvTip, @NonNull RelativeLayout viewSelect) {
        this.rootLayout = rootLayout;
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HostDeptListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root receives no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostDeptListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the new root rather than parent. A
        // non-null parent still supplies the root's layout params. When attachToParent is true the
        // root is added by hand on the next lines, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.host_dept_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostDeptListFragmentBinding bind(@NonNull View rootView) {
        // i always holds the id of the view looked up last, so when any lookup returns null,
        // control falls to the end with i naming exactly that view. For example, if btn_confirm is
        // found but cb_select_all is not, i equals ViewIds.cb_select_all when the exception
        // message is built.
        int i = ViewIds.btn_confirm;
        TextView btnConfirm = rootView.findViewById(i);
        if (btnConfirm != null) {
            i = ViewIds.cb_select_all;
            CheckBox cbSelectAll = rootView.findViewById(i);
            if (cbSelectAll != null) {
                i = ViewIds.list_dept;
                XListView listDept = rootView.findViewById(i);
                if (listDept != null) {
                    i = ViewIds.ll_search_bar;
                    LinearLayout llSearchBar = rootView.findViewById(i);
                    if (llSearchBar != null) {
                        i = ViewIds.loadingView;
                        SimpleStateView loadingView = rootView.findViewById(i);
                        if (loadingView != null) {
                            i = ViewIds.title_bar;
                            KltTitleBar titleBar = rootView.findViewById(i);
                            if (titleBar != null) {
                                i = ViewIds.tv_dept;
                                TextView tvDept = rootView.findViewById(i);
                                if (tvDept != null) {
                                    i = ViewIds.tv_tip;
                                    TextView tvTip = rootView.findViewById(i);
                                    if (tvTip != null) {
                                        i = ViewIds.view_select;
                                        RelativeLayout viewSelect = rootView.findViewById(i);
                                        if (viewSelect != null) {
                                            // This is reached only when all nine child lookups
                                            // succeed. The cast assumes the layout's root is a
                                            // ConstraintLayout and throws ClassCastException
                                            // otherwise.
                                            return new HostDeptListFragmentBinding((ConstraintLayout) rootView, btnConfirm, cbSelectAll, listDept, llSearchBar, loadingView, titleBar, tvDept, tvTip, viewSelect);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
