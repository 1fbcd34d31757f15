/*
 * Copies three layout ids from R under their resource names, to pass to setContentView or
 * LayoutInflater.
 */
package app.resources.home.module.values;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class Layouts {
    public static final int activity_search = R.layout.activity_search;
    public static final int course_catalog_activity = R.layout.course_catalog_activity;
    public static final int course_detail_activity = R.layout.course_detail_activity;
}
