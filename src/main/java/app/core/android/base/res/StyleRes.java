/*
 * Holds the AnimationRightFade style id, copied from R at class load.
 */
package app.core.android.base.res;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class StyleRes {
    public static final int AnimationRightFade = R.style.AnimationRightFade;
}
