/*
 * Binds the "my download" screen's layout to typed final fields. inflate delegates to
 * inflateAttached, which inflates host_activity_my_download and passes the root to bind. bind
 * looks up nine required children in turn and gives them to the constructor. A missing child ends
 * binding with a NullPointerException naming the id, and a child of an unexpected type ends it
 * with a ClassCastException.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.custom.KltTitleBarHosView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.mydownload.progress.KltDownLoadProgressBg;
import com.huawei.android.klt.widget.mydownload.progress.KltDownloadProgress;

import unnamed.IdRes;
import unnamed.LayoutIds;

/**
 * 我的下载页面布局
 *
 */
public final class HostActivityMyDownloadBinding implements ViewBinding{
    /**
     * Top-level LinearLayout of the inflated tree, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the id rl_courseList and cast to RecyclerView in bind.
     */
    @NonNull
    public final RecyclerView courseListView;

    @NonNull
    public final LinearLayout selectAndDeleteLayout;

    @NonNull
    public final FrameLayout storageUsedLayout;

    @NonNull
    public final KltDownLoadProgressBg storageUsedPercentBg;

    @NonNull
    public final KltDownloadProgress storageUsedProgress;

    @NonNull
    public final SimpleStateView stateView;

    /**
     * Filled from the id titleView; the constructor parameter is named titleBarLayout.
     */
    @NonNull
    public final KltTitleBarHosView titleBar;

    @NonNull
    public final TextView deleteText;

    /**
     * Comes from the id tv_select_all; the layout must declare a CheckBox there or the cast in
     * bind fails.
     */
    @NonNull
    public final CheckBox selectAllCheckBox;

    /**
     * Arguments are expected in bind's lookup order, which differs from field order; the two
     * LinearLayouts (rootView, selectAndDeleteLayout) share a type, so swapping them compiles
     * silently.
     */
    public HostActivityMyDownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout selectAndDeleteLayout,
                                          @NonNull FrameLayout storageUsedLayout, @NonNull RecyclerView courseListView,
                                          @NonNull SimpleStateView stateView, @NonNull KltTitleBarHosView titleBarLayout,
                                          @NonNull TextView deleteText, @NonNull CheckBox selectAllCheckBox,
                                          @NonNull KltDownloadProgress storageUsedProgress, @NonNull KltDownLoadProgressBg storageUsedPercentBg) {
        this.rootView = rootView;
        this.selectAndDeleteLayout = selectAndDeleteLayout;
        this.storageUsedLayout = storageUsedLayout;
        this.courseListView = courseListView;
        this.stateView = stateView;
        this.titleBar = titleBarLayout;
        this.deleteText = deleteText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.storageUsedProgress = storageUsedProgress;
        this.storageUsedPercentBg = storageUsedPercentBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root carries no parent-derived layout params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static HostActivityMyDownloadBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot stays false, so adding the view is left to the attached check below.
        View root = inflater.inflate(LayoutIds.host_activity_my_download, parent, false);
        // A true attached with a null parent makes parent.addView throw a NullPointerException.
        if (attached) {
            parent.addView(root);
        }
        return HostActivityMyDownloadBinding.bind(root);
    }

    @NonNull
    public static HostActivityMyDownloadBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the first
        // view that was not found.
        int id;
        missingId:
        {
            // Lookups run from ll_select_and_delete to v_storage_used_percent. For example, if
            // state_view is missing, the first three lookups succeed, id becomes state_view, the
            // null result triggers the break, and the views after it are never searched.
            id = IdRes.ll_select_and_delete;
            LinearLayout selectAndDeleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectAndDeleteLayout != null) {
                id = IdRes.ll_storage_used;
                FrameLayout storageUsedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (storageUsedLayout != null) {
                    id = IdRes.rl_courseList;
                    RecyclerView courseListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (courseListView != null) {
                        id = IdRes.state_view;
                        SimpleStateView stateView = (SimpleStateView) ViewBindings.findChildViewById(rootView, id);
                        if (stateView != null) {
                            id = IdRes.titleView;
                            KltTitleBarHosView titleBarLayout = (KltTitleBarHosView) ViewBindings.findChildViewById(rootView, id);
                            if (titleBarLayout != null) {
                                id = IdRes.tv_delete;
                                TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (deleteText != null) {
                                    id = IdRes.tv_select_all;
                                    CheckBox selectAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (selectAllCheckBox != null) {
                                        id = IdRes.tv_storage_used;
                                        KltDownloadProgress storageUsedProgress = (KltDownloadProgress) ViewBindings.findChildViewById(rootView, id);
                                        if (storageUsedProgress != null) {
                                            id = IdRes.v_storage_used_percent;
                                            KltDownLoadProgressBg storageUsedPercentBg = (KltDownLoadProgressBg) ViewBindings.findChildViewById(rootView, id);
                                            if (storageUsedPercentBg != null) {
                                                // The root is cast to LinearLayout only at this
                                                // point, after all nine children are found.
                                                return new HostActivityMyDownloadBinding((LinearLayout) rootView, selectAndDeleteLayout,
                                                        storageUsedLayout, courseListView, stateView, titleBarLayout, deleteText,
                                                        selectAllCheckBox, storageUsedProgress, storageUsedPercentBg);
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Maps the recorded id to its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
