/*
 * Wraps three text views (name, status and time) under a ConstraintLayout root. There is no
 * inflate method, so callers inflate the row layout and pass its root to bind. bind throws a
 * NullPointerException naming the first of tv_name, tv_status or tv_time that is absent, checked
 * in that order.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoursePopSelectClassListItemBinding implements ViewBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    @NonNull
    public static CoursePopSelectClassListItemBinding bind(@NonNull View rootView) {
        int id = R.id.tv_name;
        TextView nameText = rootView.findViewById(id);
        if (nameText != null) {
            id = R.id.tv_status;
            TextView statusText = rootView.findViewById(id);
            if (statusText != null) {
                id = R.id.tv_time;
                TextView timeText = rootView.findViewById(id);
                if (timeText != null) {
                    return new CoursePopSelectClassListItemBinding((ConstraintLayout) rootView, nameText, statusText, timeText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the given views as they are, skipping every lookup and null check that bind performs,
     * so callers of this constructor must pass already resolved, non-null views.
     */
    public CoursePopSelectClassListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
