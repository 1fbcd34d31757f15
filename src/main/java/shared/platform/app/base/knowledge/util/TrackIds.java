/*
 * Copies three R.id values under the same names; they are ordinary ids from R, not a separate
 * kind.
 */
package shared.platform.app.base.knowledge.util;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class TrackIds {
    public static final int communityItemClick = R.id.communityItemClick;
    public static final int createCommunityClick = R.id.createCommunityClick;
    public static final int moreCommunityClick = R.id.moreCommunityClick;
}
