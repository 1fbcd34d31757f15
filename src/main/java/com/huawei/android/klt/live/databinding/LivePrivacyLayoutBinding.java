/*
 * Binds a RelativeLayout root to its check box and two text views, looked up in the order check
 * box, privacy text, read text. The first ID not found under the root is the one named in a
 * NullPointerException. With all three present, the root is cast and the binding built.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LivePrivacyLayoutBinding implements ViewBinding {
    @NonNull
    public final CheckBox readBox;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView readText;
    @NonNull
    public final RelativeLayout rootView;

    public LivePrivacyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox readBox, @NonNull TextView privacyText, @NonNull TextView readText) {
        this.rootView = rootView;
        this.readBox = readBox;
        this.privacyText = privacyText;
        this.readText = readText;
    }

    @NonNull
    public static LivePrivacyLayoutBinding bind(@NonNull View rootView) {
        // id keeps the check box's ID when that first lookup fails, so no branch is needed to
        // record it.
        int id = ViewIds.liveCheckReadBox;
        CheckBox readBox = rootView.findViewById(id);
        if (readBox != null) {
            int privacyTextId = ViewIds.liveTvPrivacy;
            TextView privacyText = rootView.findViewById(privacyTextId);
            if (privacyText != null) {
                int readTextId = ViewIds.liveTvRead;
                TextView readText = rootView.findViewById(readTextId);
                if (readText != null) {
                    return new LivePrivacyLayoutBinding((RelativeLayout) rootView, readBox, privacyText, readText);
                }
                // Example: with the check box and privacy text found but liveTvRead absent, id
                // becomes readTextId and the message names that resource.
                id = readTextId;
            } else {
                id = privacyTextId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
