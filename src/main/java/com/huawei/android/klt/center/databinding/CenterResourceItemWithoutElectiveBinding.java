/*
 * Binds a variant of the resource item layout to eleven typed references and is built only through
 * the static bind method from an existing view. bind first treats the root itself as a
 * ConstraintLayout. It then resolves nine children by id in a fixed order and stops with an error
 * at the first absent one. The root reference is passed twice into the constructor, so rootLayout
 * and contentLayout are the same object when the binding comes from bind, and getRoot returns that
 * object.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.android.center.res.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * The viewBinding for [center_resource_item_without_elective.xml].
 */
public final class CenterResourceItemWithoutElectiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * When built by bind this is identical to rootLayout, so changes made through either field act
     * on the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final TextView deadline;

    @NonNull
    public final TextView progress;

    @NonNull
    public final ImageView seal;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView liveTime;

    @NonNull
    public final ShapeTextView notStart;

    @NonNull
    public final ShapeTextView statusLiving;

    @NonNull
    public final ShapeTextView statusNotStart;

    /**
     * Assigns arguments unchecked; nothing here requires rootLayout and contentLayout to match,
     * and that pairing comes only from bind.
     */
    public CenterResourceItemWithoutElectiveBinding(@NonNull ConstraintLayout rootLayout,
                                                    @NonNull ConstraintLayout contentLayout,
                                                    @NonNull ShapeableImageView cover,
                                                    @NonNull TextView deadline, @NonNull TextView progress,
                                                    @NonNull ImageView seal, @NonNull TextView title,
                                                    @NonNull TextView liveTime, @NonNull ShapeTextView notStart,
                                                    @NonNull ShapeTextView statusLiving,
                                                    @NonNull ShapeTextView statusNotStart) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.deadline = deadline;
        this.progress = progress;
        this.seal = seal;
        this.title = title;
        this.liveTime = liveTime;
        this.notStart = notStart;
        this.statusLiving = statusLiving;
        this.statusNotStart = statusNotStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CenterResourceItemWithoutElectiveBinding bind(@NonNull View rootView) {
        // The root view is also exposed as the content layout.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // The root cast above runs before any lookup, so a root that is not a ConstraintLayout
        // fails with ClassCastException before any id is checked, while an absent child produces
        // the NullPointerException below.
        int id;
        // Each lookup searches the root and its descendants, and the generic result is cast to the
        // declared type on assignment.
        ShapeableImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            id = R.id.cover;
            // The message appends the full resource name: a layout whose cover is absent yields
            // 'Missing required view with ID: ' followed by a package-qualified name ending in
            // ':id/cover'.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView deadline = rootView.findViewById(R.id.deadlineView);
        if (deadline == null) {
            id = R.id.deadlineView;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView progress = rootView.findViewById(R.id.progressView);
        if (progress == null) {
            id = R.id.progressView;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView seal = rootView.findViewById(R.id.sealView);
        if (seal == null) {
            id = R.id.sealView;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView title = rootView.findViewById(R.id.titleView);
        if (title == null) {
            id = R.id.titleView;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView liveTime = rootView.findViewById(R.id.tv_live_time);
        if (liveTime == null) {
            id = R.id.tv_live_time;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // notStart, statusLiving and statusNotStart are all typed as ShapeTextView, so each id
        // must resolve to that class or a subclass.
        ShapeTextView notStart = rootView.findViewById(R.id.tv_not_start);
        if (notStart == null) {
            id = R.id.tv_not_start;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ShapeTextView statusLiving = rootView.findViewById(R.id.tv_status_living);
        if (statusLiving == null) {
            id = R.id.tv_status_living;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ShapeTextView statusNotStart = rootView.findViewById(R.id.tv_status_not_start);
        if (statusNotStart == null) {
            id = R.id.tv_status_not_start;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when all nine lookups succeeded, so every field of the result holds a found
        // view.
        return new CenterResourceItemWithoutElectiveBinding(contentLayout, contentLayout, cover, deadline,
            progress, seal, title, liveTime, notStart, statusLiving, statusNotStart);
    }
}
