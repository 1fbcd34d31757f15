/*
 * Exposes the view id live_play_status_layout from R.
 */
package lib.app.shared.module.live;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class LiveIds {
    public static final int live_play_status_layout = R.id.live_play_status_layout;
}
