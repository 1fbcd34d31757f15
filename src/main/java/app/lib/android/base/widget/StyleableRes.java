/*
 * Mirrors the Klt_RoundProgressBar styleable from R: the attribute array to pass to
 * obtainStyledAttributes, and each attribute's index in it. The attributes cover ring colour,
 * progress colour, width, maximum, text colour and size, the displayable and show-zero flags, and
 * klt_style. Read a value with typedArray.getX(index), using these indexes only with this same
 * array, since each index is a position in that array alone.
 */
package app.lib.android.base.widget;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableRes {
    public static final int[] Klt_RoundProgressBar = R.styleable.Klt_RoundProgressBar;
    public static final int Klt_RoundProgressBar_hostTipsRoundColor = R.styleable.Klt_RoundProgressBar_hostTipsRoundColor;
    public static final int Klt_RoundProgressBar_hostTipsRoundIsDisplayable = R.styleable.Klt_RoundProgressBar_hostTipsRoundIsDisplayable;
    public static final int Klt_RoundProgressBar_hostTipsRoundIsShowZero = R.styleable.Klt_RoundProgressBar_hostTipsRoundIsShowZero;
    public static final int Klt_RoundProgressBar_hostTipsRoundMax = R.styleable.Klt_RoundProgressBar_hostTipsRoundMax;
    public static final int Klt_RoundProgressBar_hostTipsRoundProgressColor = R.styleable.Klt_RoundProgressBar_hostTipsRoundProgressColor;
    public static final int Klt_RoundProgressBar_hostTipsRoundWidth = R.styleable.Klt_RoundProgressBar_hostTipsRoundWidth;
    public static final int Klt_RoundProgressBar_hostTipsRoundtextColor = R.styleable.Klt_RoundProgressBar_hostTipsRoundtextColor;
    public static final int Klt_RoundProgressBar_hostTipsRoundtextSize = R.styleable.Klt_RoundProgressBar_hostTipsRoundtextSize;
    public static final int Klt_RoundProgressBar_klt_style = R.styleable.Klt_RoundProgressBar_klt_style;
}
