/*
 * Holds a fragment together with the URI it is bound to, an integer index and a state code, so a
 * container can find the fragment by its index and track its state. mFragment stays null until
 * setFragment is called, and the state starts at 268435456 and changes only through setState.
 */
package app.fragment.state;

import androidx.fragment.app.Fragment;

import java.net.URI;

/**
 * Fragment 的存放state
 */
public class FragmentIndexState {
    // 当前Fragment 实例
    public Fragment mFragment = null;

    // 当前FragmentState 绑定的uri
    public URI mURI;

    // 当前Fragment的状态
    public int mState = 268435456;

    // 记录fragment 的index
    public int mIndex;

    public FragmentIndexState(URI uri, int key) {
        mURI = uri;
        mIndex = key;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public String toString() {
        return "FragmentState{" +
                "mFragment=" + mFragment +
                ", mURI=" + mURI +
                ", mState=" + mState +
                ", mIndex=" + mIndex +
                '}';
    }
}
