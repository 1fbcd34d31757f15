/*
 * Mirrors the SemicircleProgress styleable from R: the array for obtainStyledAttributes, and the
 * positions in it of the background start colour, progress, progress start colour and progress
 * width.
 */
package app.lib.shared.base.home;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] SemicircleProgress = R.styleable.SemicircleProgress;
    public static final int SemicircleProgress_bg_start_color = R.styleable.SemicircleProgress_bg_start_color;
    public static final int SemicircleProgress_progress = R.styleable.SemicircleProgress_progress;
    public static final int SemicircleProgress_progress_start_color = R.styleable.SemicircleProgress_progress_start_color;
    public static final int SemicircleProgress_progress_width = R.styleable.SemicircleProgress_progress_width;
}
