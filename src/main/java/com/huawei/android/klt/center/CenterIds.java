/*
 * Exposes view id resource ids as constants taken from the generated R class, for finding views by
 * id. Each constant holds the same value as the R.id field of the same name, so either can be
 * used.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class CenterIds {
    public static final int fl_degree = R.id.fl_degree;
    public static final int ll_item = R.id.ll_item;
    public static final int tv_capDesc = R.id.tv_capDesc;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_job_name = R.id.tv_job_name;
    public static final int tv_level = R.id.tv_level;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_next_level = R.id.tv_next_level;
    public static final int tv_title = R.id.tv_title;
}
