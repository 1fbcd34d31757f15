/*
 * Copies R's string ids under the same names, spelling included, for getString or setText. Each
 * constant equals its R field, so renaming one here leaves the string itself unchanged.
 */
package shared.host.app.base.widget;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int host_intearal_guard = R.string.host_intearal_guard;
    public static final int host_intearal_incubation = R.string.host_intearal_incubation;
    public static final int host_intearal_instructions_for_study_article_credits = R.string.host_intearal_instructions_for_study_article_credits;
    public static final int host_intearal_instructions_for_study_course_credits = R.string.host_intearal_instructions_for_study_course_credits;
    public static final int host_intearal_instructions_for_study_live_streaming_credits = R.string.host_intearal_instructions_for_study_live_streaming_credits;
    public static final int host_intearal_instructions_for_study_short_video_credits = R.string.host_intearal_instructions_for_study_short_video_credits;
    public static final int host_intearal_learned = R.string.host_intearal_learned;
    /**
     * The three host_intearal_sure_ strings match guard, incubation and replenish by name only;
     * nothing in this class links a pair, so each one is chosen on its own.
     */
    public static final int host_intearal_replenish = R.string.host_intearal_replenish;
    public static final int host_intearal_sure_guard = R.string.host_intearal_sure_guard;
    public static final int host_intearal_sure_incubation = R.string.host_intearal_sure_incubation;
    public static final int host_intearal_sure_replenish = R.string.host_intearal_sure_replenish;
    public static final int host_intearal_to_learn = R.string.host_intearal_to_learn;
}
