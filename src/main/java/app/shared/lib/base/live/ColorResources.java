/*
 * Two chat highlight colour ids from R, a blue one and an orange one.
 */
package app.shared.lib.base.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int live_chat_hightlight_blue = R.color.live_chat_hightlight_blue;
    public static final int live_chat_hightlight_orange = R.color.live_chat_hightlight_orange;
}
