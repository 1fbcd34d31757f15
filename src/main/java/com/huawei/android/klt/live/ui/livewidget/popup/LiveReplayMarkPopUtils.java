/*
 * Acts as a lifecycle observer that, on ON_DESTROY, forgets its popup and clears the static
 * instance field; every other event is ignored.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.widget.dialog.KltBasePop;

public class LiveReplayMarkPopUtils implements LifecycleEventObserver {
    public static LiveReplayMarkPopUtils instance;
    public KltBasePop popup;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                // Only the reference is cleared here; the popup is neither dismissed nor unhooked,
                // so a popup still on screen stays there.
                if (popup != null) {
                    popup = null;
                }
                if (instance != null) {
                    instance = null;
                }
                break;
            default:
                break;
        }
    }
}
