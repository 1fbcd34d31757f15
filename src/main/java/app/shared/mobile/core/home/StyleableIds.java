/*
 * Attribute arrays and indexes from R for two custom views, HomeDancingNumberView and
 * HomeSelectGroupItem. Each int[] is the set that obtainStyledAttributes takes. Each int next to
 * it is an index into the TypedArray that call returns, and it is valid only with its own array.
 */
package app.shared.mobile.core.home;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] HomeDancingNumberView = R.styleable.HomeDancingNumberView;
    public static final int HomeDancingNumberView_home_dnv_duration = R.styleable.HomeDancingNumberView_home_dnv_duration;
    public static final int HomeDancingNumberView_home_dnv_format = R.styleable.HomeDancingNumberView_home_dnv_format;
    public static final int[] HomeSelectGroupItem = R.styleable.HomeSelectGroupItem;
    public static final int HomeSelectGroupItem_home_sgi_divider_visible = R.styleable.HomeSelectGroupItem_home_sgi_divider_visible;
    public static final int HomeSelectGroupItem_home_sgi_icon = R.styleable.HomeSelectGroupItem_home_sgi_icon;
    public static final int HomeSelectGroupItem_home_sgi_more_visible = R.styleable.HomeSelectGroupItem_home_sgi_more_visible;
    public static final int HomeSelectGroupItem_home_sgi_title = R.styleable.HomeSelectGroupItem_home_sgi_title;
}
