/*
 * Holds the one listener a live-room panel reports its show and hide requests through; each
 * setFragmentListener call replaces the listener set before.
 */
package com.huawei.android.klt.live.ui;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

/**
 * Base of the panels the live room shows over its content; fragmentListener tells the room when
 * a panel asks to be shown or hidden.
 */
public class LiveBaseFragment extends BaseMvvmFragment {
    public FragmentListener fragmentListener;

    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public interface FragmentListener {
        void onShown();

        void onHidden();
    }
}
