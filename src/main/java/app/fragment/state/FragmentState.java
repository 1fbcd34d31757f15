/*
 * Pairs a fragment with its URI, string key, state code and argument bundle, and carries a pending
 * "openUri" value from the arguments to the fragment. Arguments arrive through mergeArgs and are
 * copied into the fragment by attachFragment. dispatchOpenUri later hands openUri to a
 * PageController fragment and clears it, so each value is delivered once.
 */
package app.fragment.state;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import d.g.a.b.j1.j.nav.PageController;

import java.net.URI;

/**
 * Fragment 的持有类
 */
public class FragmentState {

    // fragment 的参数包，绑定fragment 时传递给fragment
    public Bundle mArgs;

    // 当前Fragment 实例
    public Fragment mFragment = null;

    // 当前FragmentState 绑定的uri
    public URI mURI;

    // 当前Fragment的状态
    public int mState = 268435456;

    // Fragment Key
    public String mKey;

    public FragmentState(URI uri, String key) {
        mURI = uri;
        mKey = key;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public String getKey() {
        return mKey;
    }

    public int getState() {
        return mState;
    }

    // 保存传入的参数，新参数没有openUri 时沿用原有的openUri
    public void mergeArgs(Bundle args) {
        // Null args leave the stored bundle unchanged.
        if (null == args) {
            return;
        }
        String uriKey = args.getString("openUri");
        String oldUriKey = null;
        if (null != mArgs) {
            oldUriKey = mArgs.getString("openUri");
        }

        // If the stored openUri is "a" and the new args have none, the new args get "a"; new args
        // with "b" keep "b". A stored "" counts as empty and is not carried over. The caller's
        // bundle is changed in place and kept.
        if (!TextUtils.isEmpty(oldUriKey) && TextUtils.isEmpty(uriKey)) {
            args.putString("openUri", oldUriKey);
        }
        mArgs = args;
    }

    /**
     * 创建了Fragment实例之后，把fragment 实例注入到mFragment，并把mArgs 中的数据绑定到fragment实例中，之后清空mArgs 中的openUri
     */
    public void attachFragment(Fragment fragment) {
        mFragment = fragment;
        if (mArgs == null) {
            return;
        }
        // The fragment gets a copy, so clearing openUri on mArgs next leaves the fragment's own
        // arguments with the value.
        Bundle bundle = new Bundle(mArgs);
        mFragment.setArguments(bundle);
        // After attaching, dispatchOpenUri finds an empty openUri and does nothing until mergeArgs
        // supplies a new one.
        mArgs.putString("openUri", "");
    }

    // 把openUri 交给fragment 解析，如果需要的话
    public void dispatchOpenUri() {
        if (mFragment instanceof PageController && null != mArgs) {
            String uri = mArgs.getString("openUri");
            // A missing or empty openUri is skipped, and a delivered one is cleared so later calls
            // do not open it again.
            if (!TextUtils.isEmpty(uri)) {
                PageController abstractActivityFragment = (PageController) mFragment;
                abstractActivityFragment.openUri(uri);
                mArgs.putString("openUri", "");
            }
        }
    }

    public void setState(int state) {
        mState = state;
    }

    @Override
    public String toString() {
        return "FragmentState{" +
                "mFragment=" + mFragment +
                ", mURI=" + mURI +
                ", mState=" + mState +
                ", mKey=" + mKey +
                '}';
    }
}
