/*
 * Handles changes to a fragment's user-visible hint, with and without a parent: the fragment
 * counts as visible only if its hint is true and, when there is a parent, the parent's hint is
 * true as well. Either way the change is acted on only when the fragment, and any parent, is
 * resumed and not hidden. An invisible result goes to entryFragInvisible and a visible one to
 * notResumeCreatePv, both from FragTracker.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.utils.FragSwitch;

public class FragmentVisible extends FragTracker {

    /**
     * 在open fragment 中，判断父类属性
     *
     * @param fragment          android.app.Fragment Object
     * @param isVisibleToUser   标志位
     * @param parentVisibleFrag android.app.Fragment Object
     */
    public static void hintOpenFragParent(Object fragment, boolean isVisibleToUser,
        Object parentVisibleFrag) {
        // For example, isVisibleToUser true with a parent whose hint is false still takes the
        // invisible branch.
        if (!isVisibleToUser || !FragSwitch.getUserVisibleHint(parentVisibleFrag)) {
            D.d("page 进入非标准页面 " + "页面=" + getFragPath(fragment) + " parent不为空 ");
            if (FragSwitch.isResumed(fragment) && FragSwitch.isResumed(parentVisibleFrag)
                && !FragSwitch.isHidden(fragment)
                && !FragSwitch.isHidden(parentVisibleFrag)) {
                D.d("page 进入非标准页面 从traceUserVisibleHint 进入不可见状态 parent不为空 ");
                entryFragInvisible(fragment);
            }
        } else {
            if (FragSwitch.isResumed(fragment) && FragSwitch.isResumed(parentVisibleFrag)
                && !FragSwitch.isHidden(fragment)
                && !FragSwitch.isHidden(parentVisibleFrag)) {
                D.d("page 进入非标准页面 从traceUserVisibleHint 的parent不为空");
                notResumeCreatePv(fragment, "userVisible parent 不为空");
            }
        }
    }

    /**
     * 在open fragment 中，判断非父类属性
     *
     * @param fragment        android.app.Fragment Object
     * @param isVisibleToUser 标志位
     */
    public static void hintOpenFragParentNull(Object fragment, boolean isVisibleToUser) {
        boolean isResumed = FragSwitch.isResumed(fragment);
        boolean isHidden = FragSwitch.isHidden(fragment);
        D.d("page 进入非标准页面traceUserVisibleHint " + "页面=" + getFragPath(fragment)
            + " 进入不可见状态 parent空, resume = " + isResumed + ", hidden = " + isHidden
            + ", isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser) {
            // Both branches need resumed and not hidden; only isVisibleToUser chooses which
            // tracker call runs.
            if (isResumed && !isHidden) {
                notResumeCreatePv(fragment, "userVisible parent 空");
            }
        } else {
            if (isResumed && !isHidden) {
                entryFragInvisible(fragment);
            }
        }
    }
}
