/*
 * Gives typed access to the views of an invite share layout. The static bind method looks up five
 * required children by ViewIds constants in order, throwing a NullPointerException naming the
 * first missing id; only then does it cast the root to ConstraintLayout and pass everything to the
 * constructor, which stores each in a public final field read by getRoot and callers.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.knowledge.widget.CircleImageView;

import app.host.res.ViewIds;

public final class HostShareInviteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout    root;

    @NonNull
    public final BoldTextView    schoolName;

    @NonNull
    public final NestedScrollView    scrollView;

    @NonNull
    public final ImageView    code;

    @NonNull
    public final CircleImageView    schoolLogo;

    @NonNull
    public final TextView    deptName;

    /**
     * Parameters follow field declaration order and are stored without checks; the NonNull
     * annotations are not enforced at runtime.
     */
    public HostShareInviteBinding(@NonNull final ConstraintLayout root, @NonNull final BoldTextView schoolName, @NonNull final NestedScrollView scrollView, @NonNull final ImageView code, @NonNull final CircleImageView schoolLogo, @NonNull final TextView deptName) {
        this.root = root;
        this.schoolName = schoolName;
        this.scrollView = scrollView;
        this.code = code;
        this.schoolLogo = schoolLogo;
        this.deptName = deptName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated root of the matching layout; a tree lacking both the
     * schoolName and deptName views reports the schoolName id, since lookups stop at the first
     * failure.
     */
    @NonNull
    public static HostShareInviteBinding bind(@NonNull final View rootView) {
        int id = ViewIds.host_share_school_name;
        @Nullable
        final BoldTextView schoolName = rootView.findViewById(id);
        if (schoolName == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_sv;
        @Nullable
        final NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.iv_code;
        @Nullable
        final ImageView code = rootView.findViewById(id);
        if (code == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // schoolLogo is typed as CircleImageView from the knowledge widget package; a view at this
        // id of any other class throws ClassCastException at this assignment.
        id = ViewIds.iv_school_logo;
        @Nullable
        final CircleImageView schoolLogo = rootView.findViewById(id);
        if (schoolLogo == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tv_dept_name;
        @Nullable
        final TextView deptName = rootView.findViewById(id);
        if (deptName == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root cast runs only after all five lookups pass, so a non-ConstraintLayout root with
        // every child present fails here with ClassCastException.
        return new HostShareInviteBinding((ConstraintLayout) rootView, schoolName, scrollView, code, schoolLogo, deptName);
    }
}
