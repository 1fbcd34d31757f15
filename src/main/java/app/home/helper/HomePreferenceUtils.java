/*
 * Stores two home-page flags as booleans in the preferences_klt store through PreferenceUtils, and
 * formats numeric strings for display. The team dialog flag is keyed per school: the current
 * SchoolManager school id is appended to the key, so the id at call time decides which flag a
 * setter or getter touches.
 */
package app.home.helper;

import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;

import app.util.PreferenceUtils;

public class HomePreferenceUtils {

    private static final String PREFERENCE_NAME = "preferences_klt";
    private static final String KEY_SCHOOL_ALLIANCE = "main_school_alliance_status";
    /**
     * Prefix only. A school that has never been set gets its own key, which reads as true until it
     * is written as false.
     */
    private static final String KEY_TEAM_DIALOG = "main_manager_dialog_status_";

    /**
     * 设置学校联盟开启状态
     *
     * @param isOpen 开启状态
     */
    public static void setSchoolAllianceEnabled(boolean isOpen) {
        PreferenceUtils.saveBooleanSync(PREFERENCE_NAME, KEY_SCHOOL_ALLIANCE, isOpen);
    }

    /**
     * 获取学校联盟开启状态
     *
     * @return 开启状态
     */
    public static boolean isSchoolAllianceEnabled() {
        return PreferenceUtils.readBoolean(PREFERENCE_NAME, KEY_SCHOOL_ALLIANCE, false);
    }

    /**
     * 设置团队管理弹窗状态
     *
     * @param isShow 是否显示
     */
    public static void setManagerDialogShown(boolean isShow) {
        PreferenceUtils.saveBooleanSync(
                PREFERENCE_NAME,
                KEY_TEAM_DIALOG + SchoolManager.getInstance().getSchoolId(),
                isShow);
    }

    /**
     * 获取团队管理弹窗状态
     *
     * @return 是否显示
     */
    public static boolean isManagerDialogShown() {
        return PreferenceUtils.readBoolean(
                PREFERENCE_NAME,
                KEY_TEAM_DIALOG + SchoolManager.getInstance().getSchoolId(),
                true);
    }

    /**
     * 为空或为 "0.0" 时返回 0，否则原数据返回
     *
     * @return str
     */
    public static String normalizeValue(String str) {
        // Only the exact text "0.0" is mapped. "0.00" or " 0.0" come back unchanged, while null
        // and "" both become "0".
        return TextUtils.isEmpty(str) || "0.0".equals(str) ? "0" : str;
    }

    /**
     * 为空或为 "0.0" 时返回 0%，否则原数据 +"%"
     *
     * @return str
     */
    public static String formatPercent(String str) {
        if (TextUtils.isEmpty(str) || "0.0".equals(str)) {
            return "0%";
        }
        return str + "%";
    }
}
