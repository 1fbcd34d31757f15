/*
 * Holds the layout resource ids of the study map recommend, ability improvement details and study
 * list screens, copied from R.
 */
package base.platform.app.modules.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class Layouts {
    public static final int activity_study_map_recommend = R.layout.activity_study_map_recommend;
    public static final int center_activity_ability_improvement_details = R.layout.center_activity_ability_improvement_details;
    public static final int center_activity_study_list = R.layout.center_activity_study_list;
}
