/*
 * Binds the download manager screen's layout to typed fields, so callers reach each view without
 * repeating lookups. inflate and inflateAttached build the view tree from the
 * host_activity_download_manager layout and pass its root to bind. bind finds every required child
 * by id, casts it to its expected type and hands them all to the constructor. All seventeen fields
 * are final and set once, so one binding always describes the same inflated tree. If any child is
 * absent, binding stops with a NullPointerException that names the missing id.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * 下载管理页面布局
 *
 */
public final class HostActivityDownloadManagerBinding implements ViewBinding{
    /**
     * Top-level view of the inflated layout; bind casts it to LinearLayout and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView courseCover;

    @NonNull
    public final TextView courseNameText;

    @NonNull
    public final LinearLayout courseInfoLayout;

    /**
     * Comes from the id v_storage_used_percent; it is the last view bind looks up, so it is only
     * reached once all sixteen earlier lookups succeed.
     */
    @NonNull
    public final KltDownLoadProgressBg storageUsedPercentBg;

    /**
     * Comes from the id tv_storage_used even though it holds a KltDownloadProgress, so the cast in
     * bind depends on the layout declaring that type there.
     */
    @NonNull
    public final KltDownloadProgress storageUsedProgress;

    @NonNull
    public final FrameLayout storageUsedLayout;

    @NonNull
    public final TextView stopAllText;

    @NonNull
    public final ConstraintLayout startOrStopLayout;

    @NonNull
    public final TextView startAllText;

    @NonNull
    public final View startOrStopDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout selectAndDeleteLayout;

    @NonNull
    public final TextView deleteText;

    /**
     * Comes from the id tv_select_all; bind casts it to CheckBox and throws ClassCastException if
     * the layout puts another view type under that id.
     */
    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final SimpleStateView stateView;

    /**
     * Filled from the id titleView; the constructor receives it under the parameter name
     * titleBarLayout.
     */
    @NonNull
    public final KltTitleBarHosView titleBar;

    /**
     * Parameters follow bind's lookup order, not field order. Four TextViews and three
     * LinearLayouts share types here, so swapping two same-typed arguments in a direct call still
     * compiles but wires the wrong views.
     */
    public HostActivityDownloadManagerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout startOrStopLayout,
                                @NonNull View startOrStopDivider, @NonNull ImageView courseCover, @NonNull LinearLayout courseInfoLayout,
                                @NonNull LinearLayout selectAndDeleteLayout, @NonNull FrameLayout storageUsedLayout,
                                @NonNull RecyclerView recyclerView, @NonNull SimpleStateView stateView,
                                @NonNull KltTitleBarHosView titleBarLayout, @NonNull TextView courseNameText, @NonNull TextView deleteText,
                                @NonNull CheckBox selectAllCheckBox, @NonNull KltDownloadProgress storageUsedProgress,
                                @NonNull TextView startAllText, @NonNull TextView stopAllText, @NonNull KltDownLoadProgressBg storageUsedPercentBg) {
        this.rootView = rootView;
        this.startOrStopLayout = startOrStopLayout;
        this.startOrStopDivider = startOrStopDivider;
        this.courseCover = courseCover;
        this.courseInfoLayout = courseInfoLayout;
        this.selectAndDeleteLayout = selectAndDeleteLayout;
        this.storageUsedLayout = storageUsedLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.titleBar = titleBarLayout;
        this.courseNameText = courseNameText;
        this.deleteText = deleteText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.storageUsedProgress = storageUsedProgress;
        this.startAllText = startAllText;
        this.stopAllText = stopAllText;
        this.storageUsedPercentBg = storageUsedPercentBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root view is created without layout params
        // from any container.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static HostActivityDownloadManagerBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // parent, when given, only supplies fitting layout params here; attachToRoot is false so
        // that the attached flag below alone decides whether the view is added.
        View root = inflater.inflate(LayoutIds.host_activity_download_manager, parent, false);
        // attached set to true needs a non-null parent, or parent.addView throws a
        // NullPointerException.
        if (attached) {
            parent.addView(root);
        }
        return HostActivityDownloadManagerBinding.bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stores the id being tried in id just before
     * each lookup. The first null result breaks out of the labeled block with id still naming that
     * view. For example, if every view through tv_course_name is found but tv_delete is not, id
     * holds tv_delete when the break runs, the later views are never searched, and the exception
     * reports tv_delete.
     */
    @NonNull
    public static HostActivityDownloadManagerBinding bind(@NonNull View rootView) {
        int id;
        // The label gives every failed lookup a single exit to the error code after the block;
        // only the success path returns from inside it.
        missingId:
        {
            id = IdRes.clt_start_or_stop;
            ConstraintLayout startOrStopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (startOrStopLayout != null) {
                id = IdRes.divider_start_or_stop;
                View startOrStopDivider = ViewBindings.findChildViewById(rootView, id);
                if (startOrStopDivider != null) {
                    id = IdRes.iv_course_cover;
                    ImageView courseCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (courseCover != null) {
                        id = IdRes.ll_course_info;
                        LinearLayout courseInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (courseInfoLayout != null) {
                            id = IdRes.ll_select_and_delete;
                            LinearLayout selectAndDeleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (selectAndDeleteLayout != null) {
                                id = IdRes.ll_storage_used;
                                FrameLayout storageUsedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (storageUsedLayout != null) {
                                    id = IdRes.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = IdRes.state_view;
                                        SimpleStateView stateView = (SimpleStateView) ViewBindings.findChildViewById(rootView, id);
                                        if (stateView != null) {
                                            id = IdRes.titleView;
                                            KltTitleBarHosView titleBarLayout = (KltTitleBarHosView) ViewBindings.findChildViewById(rootView, id);
                                            if (titleBarLayout != null) {
                                                id = IdRes.tv_course_name;
                                                TextView courseNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (courseNameText != null) {
                                                    id = IdRes.tv_delete;
                                                    TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (deleteText != null) {
                                                        id = IdRes.tv_select_all;
                                                        CheckBox selectAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                                        if (selectAllCheckBox != null) {
                                                            id = IdRes.tv_storage_used;
                                                            KltDownloadProgress storageUsedProgress = (KltDownloadProgress) ViewBindings.findChildViewById(rootView, id);
                                                            if (storageUsedProgress != null) {
                                                                id = IdRes.tvw_start_all;
                                                                TextView startAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (startAllText != null) {
                                                                    id = IdRes.tvw_stop_all;
                                                                    TextView stopAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (stopAllText != null) {
                                                                        id = IdRes.v_storage_used_percent;
                                                                        KltDownLoadProgressBg storageUsedPercentBg = (KltDownLoadProgressBg) ViewBindings.findChildViewById(rootView, id);
                                                                        if (storageUsedPercentBg != null) {
                                                                            // The root is cast to LinearLayout only after all
                                                                            // children are found, so a root of another type
                                                                            // fails with ClassCastException rather than a
                                                                            // missing-view message.
                                                                            return new HostActivityDownloadManagerBinding((LinearLayout) rootView, startOrStopLayout,
                                                                                    startOrStopDivider, courseCover, courseInfoLayout, selectAndDeleteLayout,
                                                                                    storageUsedLayout, recyclerView, stateView, titleBarLayout, courseNameText,
                                                                                    deleteText, selectAllCheckBox, storageUsedProgress, startAllText, stopAllText,
                                                                                    storageUsedPercentBg);
                                                                        }
                                                                        break missingId;
                                                                    }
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
        // Resolves the failed id into its full resource name so the message shows which view the
        // layout lacks; getResourceName throws Resources.NotFoundException if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
