/*
 * Gives the live screens' beauty drawable ids under R's names: the tab indicator, and three icons
 * that each come with a _blue and a _gray id. Each field holds the same int as its R field.
 */
package live;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class LiveDrawables {
    public static final int live_beauty_tab_indicator = R.drawable.live_beauty_tab_indicator;
    public static final int live_icon_beauty_hongrun_blue = R.drawable.live_icon_beauty_hongrun_blue;
    public static final int live_icon_beauty_hongrun_gray = R.drawable.live_icon_beauty_hongrun_gray;
    public static final int live_icon_beauty_meibai_blue = R.drawable.live_icon_beauty_meibai_blue;
    public static final int live_icon_beauty_meibai_gray = R.drawable.live_icon_beauty_meibai_gray;
    public static final int live_icon_beauty_mopi_blue = R.drawable.live_icon_beauty_mopi_blue;
    public static final int live_icon_beauty_mopi_gray = R.drawable.live_icon_beauty_mopi_gray;
}
