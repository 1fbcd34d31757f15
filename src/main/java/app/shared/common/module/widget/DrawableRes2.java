/*
 * Background and button drawable ids from R, most of them in middle, morning and night variants.
 * Gold backgrounds, grade backgrounds, the hatch button and the incubation dialog background each
 * come three times. The integral page background also has three variants, and
 * host_intearal_energy_hood has a single one. The names are kept exactly as R spells them, so each
 * constant must match its R field character for character.
 */
package app.shared.common.module.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes2 {
    public static final int host_bg_intearal_gold_middle = R.drawable.host_bg_intearal_gold_middle;
    public static final int host_bg_intearal_gold_morning = R.drawable.host_bg_intearal_gold_morning;
    public static final int host_bg_intearal_gold_night = R.drawable.host_bg_intearal_gold_night;
    public static final int host_bg_intearal_grade_middle = R.drawable.host_bg_intearal_grade_middle;
    public static final int host_bg_intearal_grade_morning = R.drawable.host_bg_intearal_grade_morning;
    public static final int host_bg_intearal_grade_night = R.drawable.host_bg_intearal_grade_night;
    public static final int host_btn_bg_hatch_middle = R.drawable.host_btn_bg_hatch_middle;
    public static final int host_btn_bg_hatch_morning = R.drawable.host_btn_bg_hatch_morning;
    public static final int host_btn_bg_hatch_night = R.drawable.host_btn_bg_hatch_night;
    public static final int host_incubation_dlg_bg_middle = R.drawable.host_incubation_dlg_bg_middle;
    public static final int host_incubation_dlg_bg_morning = R.drawable.host_incubation_dlg_bg_morning;
    public static final int host_incubation_dlg_bg_night = R.drawable.host_incubation_dlg_bg_night;
    /**
     * The only drawable here with no middle, morning or night variant.
     */
    public static final int host_intearal_energy_hood = R.drawable.host_intearal_energy_hood;
    public static final int host_integral_middle_bg = R.drawable.host_integral_middle_bg;
    public static final int host_integral_morning_bg = R.drawable.host_integral_morning_bg;
    public static final int host_integral_night_bg = R.drawable.host_integral_night_bg;
}
