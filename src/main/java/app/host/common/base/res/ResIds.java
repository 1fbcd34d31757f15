package app.host.common.base.res;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ResIds {
    public static final int KltTextBannerViewStyle = R.id.KltTextBannerViewStyle;
    public static final int KltTextBannerViewStyle_setAnimDuration = R.id.KltTextBannerViewStyle_setAnimDuration;
    public static final int KltTextBannerViewStyle_setDirection = R.id.KltTextBannerViewStyle_setDirection;
    public static final int KltTextBannerViewStyle_setFlags = R.id.KltTextBannerViewStyle_setFlags;
    public static final int KltTextBannerViewStyle_setGravity = R.id.KltTextBannerViewStyle_setGravity;
    public static final int KltTextBannerViewStyle_setInterval = R.id.KltTextBannerViewStyle_setInterval;
    public static final int KltTextBannerViewStyle_setSingleLine = R.id.KltTextBannerViewStyle_setSingleLine;
    public static final int KltTextBannerViewStyle_setTextColor = R.id.KltTextBannerViewStyle_setTextColor;
    public static final int KltTextBannerViewStyle_setTextSize = R.id.KltTextBannerViewStyle_setTextSize;
    public static final int KltTextBannerViewStyle_setTypeface = R.id.KltTextBannerViewStyle_setTypeface;
    public static final int Klt_RoundImageView = R.id.Klt_RoundImageView;
    public static final int Klt_RoundImageView_border_color = R.id.Klt_RoundImageView_border_color;
    public static final int Klt_RoundImageView_border_width = R.id.Klt_RoundImageView_border_width;
    public static final int Klt_RoundImageView_corner_radius = R.id.Klt_RoundImageView_corner_radius;
    public static final int Klt_RoundImageView_klt_type = R.id.Klt_RoundImageView_klt_type;
    public static final int Klt_RoundImageView_leftBottom_corner_radius = R.id.Klt_RoundImageView_leftBottom_corner_radius;
    public static final int Klt_RoundImageView_leftTop_corner_radius = R.id.Klt_RoundImageView_leftTop_corner_radius;
    public static final int Klt_RoundImageView_rightBottom_corner_radius = R.id.Klt_RoundImageView_rightBottom_corner_radius;
    public static final int Klt_RoundImageView_rightTop_corner_radius = R.id.Klt_RoundImageView_rightTop_corner_radius;
}
