/*
 * Re-exports R's Video_RatioImageView attribute array, and the index of its video_ratio attribute
 * within the TypedArray that obtainStyledAttributes returns.
 */
package lib.shared.app.common.res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] Video_RatioImageView = R.styleable.Video_RatioImageView;
    public static final int Video_RatioImageView_video_ratio = R.styleable.Video_RatioImageView_video_ratio;
}
