/*
 * Exposes six live-room colour ids from R: the settings description and title colours, each with a
 * _land counterpart, plus the shadow colours named for link-in apply and hang-up.
 */
package app.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int live_color_setting_des = R.color.live_color_setting_des;
    public static final int live_color_setting_des_land = R.color.live_color_setting_des_land;
    public static final int live_color_setting_title = R.color.live_color_setting_title;
    public static final int live_color_setting_title_land = R.color.live_color_setting_title_land;
    public static final int live_operator_shadow_linkin_apply = R.color.live_operator_shadow_linkin_apply;
    public static final int live_operator_shadow_linkin_hangup = R.color.live_operator_shadow_linkin_hangup;
}
