/*
 * Shows, hides or adds a single detail fragment in a container, using slide-in and slide-out
 * animations. One process-wide instance is used: setup must be called before any switch, show or
 * hide, because those use the stored FragmentManager and container id. Each switch call begins its
 * own transaction. When registered as a lifecycle observer, it drops the shared instance on
 * ON_DESTROY, so the next getInstance builds a new one.
 */
package com.huawei.android.klt.live.ui.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;

import app.animation.AnimationResIds;

public class FragmentSwitchManager implements LifecycleEventObserver {

    public static final String TAG = "FragmentSwitchManager";

    /**
     * Shared instance set lazily by getInstance and cleared by release.
     */
    public static FragmentSwitchManager instance;

    public FragmentManager fragmentManager;
    public int containerId;

    public FragmentTransaction transaction;
    public Fragment detailFragment;
    public boolean resumed;

    private FragmentSwitchManager() {
    }

    public static synchronized FragmentSwitchManager getInstance() {
        if (instance == null) {
            instance = new FragmentSwitchManager();
        }
        return instance;
    }

    /**
     * Returns this so calls can be chained after getInstance. The transaction begun here is
     * replaced by the next switch call.
     */
    public FragmentSwitchManager setup(Fragment detailFragment, int containerId, FragmentManager fm) {
        this.detailFragment = detailFragment;
        this.containerId = containerId;
        this.fragmentManager = fm;
        this.transaction = fm.beginTransaction();
        return this;
    }

    public void switchFragment() {
        // A new transaction each time, because a committed transaction cannot be reused.
        transaction = fragmentManager.beginTransaction();
        if (detailFragment != null) {
            LogTool.debugWithTag(TAG, "switchFragment:   " + detailFragment.isVisible() + " " + detailFragment.isAdded());
            try {
                // A fragment not yet added is added and shown without a custom animation. An added
                // one toggles between visible and hidden.
                if (detailFragment.isAdded()) {
                    // 显示或隐藏详情fragment
                    if (detailFragment.isVisible()) {
                        transaction.setCustomAnimations(AnimationResIds.side_left_in, AnimationResIds.side_bottom_out);
                        transaction.hide(detailFragment);
                    } else {
                        transaction.setCustomAnimations(AnimationResIds.side_bottom_in, AnimationResIds.side_left_out);
                        transaction.show(detailFragment);
                    }
                } else {
                    transaction.add(containerId, detailFragment);
                }
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, e.getMessage());
            }
        }
        transaction.commit();
    }

    public void switchFragmentWithFlag(boolean force) {
        switchFragment();
    }

    /**
     * Only the visible case is committed, so calling this on an already hidden fragment changes
     * nothing.
     */
    public void hideDetailFragment() {
        transaction = fragmentManager.beginTransaction();
        if (detailFragment != null) {
            LogTool.debugWithTag(TAG, "hideDetailFragment:   " + detailFragment.isVisible() + " " + detailFragment.isAdded());
            try {
                if (detailFragment.isAdded()) {
                    if (detailFragment.isVisible()) {
                        transaction.setCustomAnimations(AnimationResIds.side_left_in, AnimationResIds.side_bottom_out);
                        transaction.hide(detailFragment);
                        transaction.commit();
                    }
                } else {
                    transaction.add(containerId, detailFragment);
                }
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, e.getMessage());
            }
        }
    }

    /**
     * Commits in every case, including when the fragment is already visible and nothing was
     * queued.
     */
    public void showDetailFragment() {
        transaction = fragmentManager.beginTransaction();
        if (detailFragment != null) {
            LogTool.debugWithTag(TAG, "showDetailFragment:   " + detailFragment.isVisible() + " " + detailFragment.isAdded());
            try {
                if (detailFragment.isAdded()) {
                    if (!detailFragment.isVisible()) {
                        transaction.setCustomAnimations(AnimationResIds.side_bottom_in, AnimationResIds.side_left_out);
                        transaction.show(detailFragment);
                    }
                } else {
                    transaction.add(containerId, detailFragment);
                }
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, e.getMessage());
            }
        }
        transaction.commit();
    }

    /**
     * Only the static reference is cleared; a caller holding the old instance keeps its fragment
     * and manager.
     */
    public static void release() {
        instance = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // ON_PAUSE clears resumed; no event shown here sets it back to true.
            resumed = false;
        }
    }
}
