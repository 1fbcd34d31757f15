package app.exam;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int host_select_press = R.color.host_select_press;
}
