/*
 * Handles a change in a fragment's hidden state for page tracking, both with and without a parent
 * fragment. A change is acted on only while the fragment, and any parent, is resumed and has its
 * user-visible hint set. Hiding then calls entryFragInvisible and showing calls notResumeCreatePv,
 * both inherited from FragTracker. Fragments are passed as Object and read through FragSwitch.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.utils.FragSwitch;

public class FragmentHidden extends FragTracker {

    /**
     * 在open fragment 中，显示/隐藏 page，判断父类数据，及修改用户可见状态
     *
     * @param fragment android.app.Fragment Object
     * @param hidden   标志位
     * @param fParent  android.app.Fragment Object
     */
    public static void hiddenOpenFragParent(Object fragment, boolean hidden,
        Object fParent) {
        // The page counts as hidden if either the fragment or its parent is hidden; e.g. a shown
        // child under a hidden parent still takes this branch.
        if (hidden || FragSwitch.isHidden(fParent)) { //不可见 进入非标准页面
            if (FragSwitch.isResumed(fragment) && FragSwitch.isResumed(fParent)
                && FragSwitch.getUserVisibleHint(fragment)
                && FragSwitch.getUserVisibleHint(fParent)) {
                entryFragInvisible(fragment);
            }
        } else { //可见 进入非标准页面
            if (FragSwitch.isResumed(fragment) && FragSwitch.isResumed(fParent)
                && FragSwitch.getUserVisibleHint(fragment)
                && FragSwitch.getUserVisibleHint(fParent)) {
                notResumeCreatePv(fragment, "HiddenChanged parent 不为空");
            }
        }
    }

    /**
     * 在open fragment 中，显示/隐藏 page fragment，判断非父类数据，及修改用户可见状态
     *
     * @param fragment android.app.Fragment Object
     * @param hidden   标志位
     */
    public static void hiddenOpenFragParentNull(Object fragment, boolean hidden) {
        boolean isResumed = FragSwitch.isResumed(fragment);
        boolean userVisibleHint = FragSwitch.getUserVisibleHint(fragment);
        D.d("page 进入非标准页面 trackHiddenChanged" + " 页面=" + getFragPath(fragment)
            + " 进入不可见状态 parent空, resume = " + isResumed + ",hidden = " + hidden
            + ", userVisibleHint = " + userVisibleHint);
        // Without a parent, hiding needs only the resumed state, while showing also needs the
        // visible hint.
        if (hidden) { //不可见 非父类
            if (isResumed) {
                entryFragInvisible(fragment);
            }
        } else { //可见 非父类
            if (isResumed && userVisibleHint) {
                notResumeCreatePv(fragment, "HiddenChanged parent 空");
            }
        }
    }
}
