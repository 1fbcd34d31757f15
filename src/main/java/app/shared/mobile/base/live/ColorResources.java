/*
 * Colour ids from R; one host_ colour sits beside live_ ones, and the setting description has a
 * separate _land variant.
 */
package app.shared.mobile.base.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int host_image_blue = R.color.host_image_blue;
    public static final int live_color_chat_msg_hint = R.color.live_color_chat_msg_hint;
    public static final int live_color_setting_des = R.color.live_color_setting_des;
    public static final int live_color_setting_des_land = R.color.live_color_setting_des_land;
}
