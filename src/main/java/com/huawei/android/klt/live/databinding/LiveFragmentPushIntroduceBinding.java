/*
 * Binds the live_fragment_push_introduce layout, whose root is a ShapeConstraintLayout, to nine
 * required children: an ImageView, a SimpleStateView, six TextViews and one ShapeTextView. inflate
 * creates the layout and passes the root to bind, which can also take a root built elsewhere. bind
 * finds each child by id in a fixed order and constructs the binding only when all nine exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

/**
 * Every field is final and set once in the constructor, so pointing at a different view tree
 * requires a new binding.
 */
public final class LiveFragmentPushIntroduceBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout, so getRoot returns that class directly without a cast.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final TextView tvAppointCount;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvIntroductionTitle;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Filled from ViewIds.tvTag, a camelCase id among snake_case ones, so the layout must use
     * exactly that resource name.
     */
    @NonNull
    public final ShapeTextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Performs no checks. Five TextView parameters run consecutively, so a swapped pair compiles
     * and binds the wrong view.
     */
    public LiveFragmentPushIntroduceBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivClose,
        @NonNull SimpleStateView stateView, @NonNull TextView tvAppointCount, @NonNull TextView tvIntroduction,
        @NonNull TextView tvIntroductionTitle, @NonNull TextView tvLiveTitle, @NonNull TextView tvStartTime,
        @NonNull ShapeTextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.stateView = stateView;
        this.tvAppointCount = tvAppointCount;
        this.tvIntroduction = tvIntroduction;
        this.tvIntroductionTitle = tvIntroductionTitle;
        this.tvLiveTitle = tvLiveTitle;
        this.tvStartTime = tvStartTime;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFragmentPushIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentPushIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_fragment_push_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentPushIntroduceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                id = ViewIds.state_view;
                SimpleStateView stateView = rootView.findViewById(id);
                if (stateView != null) {
                    id = ViewIds.tv_appoint_count;
                    TextView tvAppointCount = rootView.findViewById(id);
                    if (tvAppointCount != null) {
                        id = ViewIds.tv_introduction;
                        TextView tvIntroduction = rootView.findViewById(id);
                        if (tvIntroduction != null) {
                            id = ViewIds.tv_introduction_title;
                            TextView tvIntroductionTitle = rootView.findViewById(id);
                            if (tvIntroductionTitle != null) {
                                id = ViewIds.tv_live_title;
                                TextView tvLiveTitle = rootView.findViewById(id);
                                if (tvLiveTitle != null) {
                                    id = ViewIds.tv_start_time;
                                    TextView tvStartTime = rootView.findViewById(id);
                                    if (tvStartTime != null) {
                                        id = ViewIds.tvTag;
                                        ShapeTextView tvTag = rootView.findViewById(id);
                                        if (tvTag != null) {
                                            id = ViewIds.tv_title;
                                            TextView tvTitle = rootView.findViewById(id);
                                            if (tvTitle != null) {
                                                // The root must be a ShapeConstraintLayout, or this
                                                // cast throws ClassCastException even though all
                                                // nine children were found.
                                                return new LiveFragmentPushIntroduceBinding(
                                                    (ShapeConstraintLayout) rootView, ivClose, stateView, tvAppointCount,
                                                    tvIntroduction, tvIntroductionTitle, tvLiveTitle, tvStartTime,
                                                    tvTag, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName resolves the failing numeric id into its package:type/entry form; the
        // label and this local share a name without conflict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
