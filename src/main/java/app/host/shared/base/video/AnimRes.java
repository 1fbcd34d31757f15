/*
 * Exposes three animation resource ids from R, one each for the left, middle and right point, for
 * use with AnimationUtils.loadAnimation.
 */
package app.host.shared.base.video;

import com.huawei.android.klt.R;

/** Animation resource ids, read from R. */
public final class AnimRes {
    public static final int host_xlist_loading_anim_left_point = R.anim.host_xlist_loading_anim_left_point;
    public static final int host_xlist_loading_anim_middle_point = R.anim.host_xlist_loading_anim_middle_point;
    public static final int host_xlist_loading_anim_right_point = R.anim.host_xlist_loading_anim_right_point;
}
