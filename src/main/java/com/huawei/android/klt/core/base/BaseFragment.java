/*
 * Forwards a fragment's loading calls to the hosting activity's dialog when that activity is a
 * BaseActivity, and does nothing otherwise. Its liveness test also fails for a fragment that is
 * not added to an activity.
 */
package com.huawei.android.klt.core.base;

import android.app.Activity;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the app's fragments. Being an RxFragment, it binds Rx streams to its lifecycle
 * (bindUntilEvent); its loading indicator is its activity's.
 */
public class BaseFragment extends RxFragment {
    public void showLoading() {
        Activity activity = getActivity();
        // instanceof is false for null, so a detached fragment, whose getActivity is null, falls
        // through without error.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * True when the fragment has no live activity to show in.
     */
    public boolean isDestroyedOrFinishing() {
        Activity activity = getActivity();
        return !isAdded() || activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public boolean isInvalid() {
        return isDestroyedOrFinishing();
    }
}
