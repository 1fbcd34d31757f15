/*
 * Binds a floating message input bar whose layout is inflated straight into a caller-supplied
 * parent. inflate attaches the content and then binds against the parent, so the binding root is
 * that parent and not a newly created view.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

import java.util.Objects;

/**
 * A view binding class for the live_input_msg_bar resource file.
 */
public final class LiveInputMsgBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final EditText input;

    public LiveInputMsgBarBinding(@NonNull View rootView, @NonNull EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveInputMsgBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", since the layout has
        // nowhere else to go.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the inflated views to it; the
        // returned view is ignored because bind works from the parent.
        inflater.inflate(LayoutResources.live_input_msg_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static LiveInputMsgBarBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        missingId:
        {
            id = ViewIds.live_msg_floating_input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            return new LiveInputMsgBarBinding(rootView, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
