/*
 * Exposes one style resource id from R under the same name.
 */
package app.host.resourceids;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class AnimIds {
    public static final int HostTopInDialogWindowAinim = R.style.HostTopInDialogWindowAinim;
}
