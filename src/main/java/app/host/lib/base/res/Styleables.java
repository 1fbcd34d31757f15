/*
 * Re-exports the TimerView styleable array and its attribute indexes from R as constants, so
 * styled-attribute reads for that view can be written against this class.
 */
package app.host.lib.base.res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class Styleables {
    public static final int[] TimerView = R.styleable.TimerView;
    public static final int TimerView_digitBackground = R.styleable.TimerView_digitBackground;
    public static final int TimerView_digitBackgroundEnabled = R.styleable.TimerView_digitBackgroundEnabled;
    public static final int TimerView_unit = R.styleable.TimerView_unit;
}
