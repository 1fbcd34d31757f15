package app.host.core.base.widget;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] CommonTitleBar = R.styleable.CommonTitleBar;
    public static final int CommonTitleBar_fillStatusBar = R.styleable.CommonTitleBar_fillStatusBar;
    public static final int CommonTitleBar_statusBarColor = R.styleable.CommonTitleBar_statusBarColor;
}
