/*
 * Answers one display question from the school state that SchoolManager holds.
 */
package lib.klt.app.base.core.config;

import com.huawei.android.klt.core.login.SchoolManager;

/**
 * Display settings that depend on the user's school.
 */
public final class ConfigHelper {

    /**
     * Not instantiable; the class holds only static helpers.
     */
    private ConfigHelper() {
    }

    /**
     * Whether member search offers the job number (工号) beside the name: job numbers belong to a
     * school's members, so only a user inside a school can search by one.
     */
    public static boolean isShowJobNumber() {
        // Queried on every call with nothing cached, so the answer follows a change of school at
        // once.
        return SchoolManager.getInstance().isSchoolSelected();
    }
}
