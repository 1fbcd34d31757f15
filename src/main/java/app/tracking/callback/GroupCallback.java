/*
 * onGroupLoaded hands over one GroupBean per call, while onComplete reports only a boolean and not
 * which group was selected.
 */
package app.tracking.callback;

import com.huawei.android.klt.core.login.bean.GroupBean;

/**
 * What a group list tells its screen: a group to open (its sub-groups are shown next), and
 * whether a group is selected after a tap.
 */
public interface GroupCallback {
    void onGroupLoaded(GroupBean group);

    void onComplete(boolean hasSelection);
}
