/*
 * Exposes the ability list's divider height dimension id as a constant taken from the generated R
 * class.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class CenterDimens {
    public static final int center_ability_list_divider_height = R.dimen.center_ability_list_divider_height;
}
