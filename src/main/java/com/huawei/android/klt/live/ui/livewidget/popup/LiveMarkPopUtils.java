/*
 * Acts as a lifecycle observer that releases popup state when its owner is destroyed. On
 * ON_DESTROY it clears the static instance field, dismisses the held popup if it is showing,
 * detaches the popup's show/dismiss listener and drops the reference; every other event is
 * ignored.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.widget.dialog.KltBasePop;

import java.util.Stack;

public class LiveMarkPopUtils implements LifecycleEventObserver {
    /**
     * Static slot that only ON_DESTROY resets to null, so the reset depends on this object being
     * registered as an observer of the owner.
     */
    public static LiveMarkPopUtils instance;
    public KltBasePop popup;

    public LiveMarkPopUtils() {
        new Stack<>();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                if (instance != null) {
                    instance = null;
                }
                // Dismiss only while showing, then clear its listener so nothing
                // outlives the destroyed owner.
                if (popup != null) {
                    if (popup.isShowing()) {
                        popup.dismissAllowingStateLoss();
                    }
                    popup.setShowDismissListener(null);
                    popup = null;
                }
                break;
            default:
                break;
        }
    }
}
