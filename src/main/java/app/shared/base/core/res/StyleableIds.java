/*
 * Re-exports the WeiboTextView attribute array and the index of its linkHighlightColor entry from
 * the generated R class.
 */
package app.shared.base.core.res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] WeiboTextView = R.styleable.WeiboTextView;
    public static final int WeiboTextView_linkHighlightColor = R.styleable.WeiboTextView_linkHighlightColor;
}
