/*
 * Exposes the layout resource ids of four screens as constants from the generated R class: job
 * detail, job search, study map detail and ability.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int activity_center_job_detail = R.layout.activity_center_job_detail;
    public static final int activity_center_search_job = R.layout.activity_center_search_job;
    public static final int activity_study_map_detail = R.layout.activity_study_map_detail;
    public static final int center_activity_ability = R.layout.center_activity_ability;
}
