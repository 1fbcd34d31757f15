/*
 * Wraps a layout whose root is a RelativeLayout and exposes ten required child views as final
 * fields, plus that root under both root and container. The static bind method is the only way
 * shown to build an instance. It resolves each child by id in a fixed order, then either returns a
 * fully populated binding or throws. HomeExerciseKnowledgeDialogBinding calls bind on the view it
 * finds under lay_all, so a missing id here shows up as a failure while binding that outer dialog.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;

public final class HomeExerciseKnowledgeDialogAllBinding implements ViewBinding {
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout historyLayout;
    @NonNull
    public final RecyclerView allKnowledgeList;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ShapeTextView confirmText;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView resetText;
    /**
     * Holds the same view as container, because bind passes the bound view for both; getRoot
     * returns this one.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Only stores references and does no lookup or null check, so a caller other than bind must
     * supply views that already meet the NonNull annotations, which are not enforced at runtime.
     */
    public HomeExerciseKnowledgeDialogAllBinding(@NonNull RelativeLayout root, @NonNull ImageView deleteIcon,
                                                  @NonNull RelativeLayout container, @NonNull RelativeLayout buttonLayout, @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout,
                                                  @NonNull RelativeLayout historyLayout, @NonNull RecyclerView allKnowledgeList, @NonNull RecyclerView historyList, @NonNull ShapeTextView confirmText, @NonNull TextView historyText,
                                                  @NonNull TextView resetText) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.container = container;
        this.buttonLayout = buttonLayout;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.historyLayout = historyLayout;
        this.allKnowledgeList = allKnowledgeList;
        this.historyList = historyList;
        this.confirmText = confirmText;
        this.historyText = historyText;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeExerciseKnowledgeDialogAllBinding bind(@NonNull View view) {
        // Tracks the id of the lookup in progress, so that when a lookup returns null and control
        // breaks out of the labelled block, the exception names that exact view. For example, if
        // iv_delete resolves but ll_btn does not, id still equals ViewIds.ll_btn at the throw.
        int id;
        missingId:
        {
            id = ViewIds.iv_delete;
            // findViewById is generic, so if the view under iv_delete is not an ImageView this
            // assignment throws ClassCastException instead of taking the null branch.
            ImageView deleteIcon = view.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            // The bound view itself serves as container rather than a looked-up child; if the
            // layout root is not a RelativeLayout, this cast throws ClassCastException before any
            // later lookup runs.
            RelativeLayout container = (RelativeLayout) view;

            id = ViewIds.ll_btn;
            RelativeLayout buttonLayout = view.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = ViewIds.loadingView_all;
            SimpleStateView loadingView = view.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.refresh_all;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_history;
            RelativeLayout historyLayout = view.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }

            id = ViewIds.rv_all_knowledge;
            RecyclerView allKnowledgeList = view.findViewById(id);
            if (allKnowledgeList == null) {
                break missingId;
            }

            id = ViewIds.rv_history;
            RecyclerView historyList = view.findViewById(id);
            if (historyList == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            ShapeTextView confirmText = view.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = ViewIds.tv_history;
            TextView historyText = view.findViewById(id);
            if (historyText == null) {
                break missingId;
            }

            id = ViewIds.tv_reset;
            TextView resetText = view.findViewById(id);
            if (resetText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the view is cast again here to fill
            // root.
            return new HomeExerciseKnowledgeDialogAllBinding((RelativeLayout) view, deleteIcon, container, buttonLayout,
                    loadingView, refreshLayout, historyLayout, allKnowledgeList, historyList, confirmText, historyText,
                    resetText);
        }
        // Reached only through a break, turning the first missing view into a NullPointerException
        // whose message carries the resource name of the failed id from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
