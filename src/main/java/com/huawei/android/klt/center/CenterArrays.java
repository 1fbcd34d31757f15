/*
 * Exposes the exam list's array resource id as a constant taken from the generated R class.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class CenterArrays {
    public static final int center_exam_list = R.array.center_exam_list;
}
