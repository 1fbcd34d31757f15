/*
 * Gives the host_leisure_sentence array id a constant in this package, read from R.
 */
package app.shared.common.module.widget;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class ArrayRes {
    public static final int host_leisure_sentence = R.array.host_leisure_sentence;
}
