/*
 * Binds a layout of an EditText, a KltTitleBar and a TextView beneath a ConstraintLayout root.
 * Both inflate overloads end in bind, which finds the three views by id in that order. bind throws
 * a NullPointerException naming the first one that is absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityAddIntroduceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText introduceEdit;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView countText;

    public LiveActivityAddIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText introduceEdit, @NonNull KltTitleBar titleBar, @NonNull TextView countText) {
        this.rootView = rootView;
        this.introduceEdit = introduceEdit;
        this.titleBar = titleBar;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveActivityAddIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout attributes are not resolved against any
        // parent's LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveActivityAddIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, then adds the root explicitly.
        // Attaching therefore requires a non-null parent.
        View root = inflater.inflate(LayoutResources.live_activity_add_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveActivityAddIntroduceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Assigning to EditText casts the found view, so a view of another class under
            // et_introduce throws ClassCastException here rather than the missing-view error.
            id = ViewIds.et_introduce;
            EditText introduceEdit = rootView.findViewById(id);
            if (introduceEdit == null) {
                break missingId;
            }

            id = ViewIds.titleBar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_count;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            return new LiveActivityAddIntroduceBinding((ConstraintLayout) rootView, introduceEdit, titleBar,
                    countText);
        }
        // id still holds the lookup that broke out, for example ViewIds.tv_count when only the
        // counter is missing, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
