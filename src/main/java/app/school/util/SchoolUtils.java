/*
 * Static helpers for member screens. They build a zero-padded year-month-day string, give
 * localized labels for join-type codes and account statuses, check for the two batch join codes,
 * and start the school check screen in a fresh task.
 */
package app.school.util;

import android.app.Activity;
import android.content.Intent;


import app.ui.ids.StringIds;
import app.util.ResourceUtils;

public class SchoolUtils {
    
    
    /**
     * Year 0 means no date and gives an empty string. Otherwise a month or day below 10 gets a
     * leading zero: month 3 appends -03, while month 11 appends -11.
     */
    public static String formatDate(int year, int month, int day) {
        if (year == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        if (month < 10) {
            sb.append("-0").append(month);
        } else {
            sb.append("-").append(month);
        }
        if (day < 10) {
            sb.append("-0").append(day);
        } else {
            sb.append("-").append(day);
        }
        return sb.toString();
    }
    
    
    /**
     * Codes 0 to 4 and 7 have their own labels. Every other value, including null, 5 and 6, gets
     * the API join label.
     */
    public static String getJoinTypeText(String manageTypeId) {
        String type = "";
        if ("0".equals(manageTypeId)) {
            type = ResourceUtils.getString(StringIds.host_manual_join);
        } else if ("1".equals(manageTypeId)) {
            type = ResourceUtils.getString(StringIds.host_code_join);
        } else if ("2".equals(manageTypeId)) {
            type = ResourceUtils.getString(StringIds.host_qr_join);
        } else if ("3".equals(manageTypeId)) {
            type = ResourceUtils.getString(StringIds.host_batch_join);
        } else if ("4".equals(manageTypeId)) {
            type = ResourceUtils.getString(StringIds.host_filling_join);
        } else if ("7".equals(manageTypeId)) {
            type = ResourceUtils.getString(StringIds.host_filling_api);
        } else {
            type = ResourceUtils.getString(StringIds.host_api_join);
        }
        return type;
    }

    public static boolean isBatchJoinType(String joinType) {
        // True only for the two codes that getJoinTypeText labels as batch and filling joins.
        return "3".equals(joinType) || "4".equals(joinType);
    }


    public static String getStatusText(String status) {
        // A null or unknown status falls through to the no-account label.
        String result = "";
        if ("INACTIVATED".equals(status)) {
            result = ResourceUtils.getString(StringIds.host_inactive);
        } else if ("NORMAL".equals(status)) {
            result = ResourceUtils.getString(StringIds.host_normal);
        } else if ("STOPPED".equals(status)) {
            result = ResourceUtils.getString(StringIds.host_stop);
        } else {
            result = ResourceUtils.getString(StringIds.host_no_account);
        }
        return result;
    }

    public static void openCheckSchool(Activity context) {
        // The school check screen is not in the build yet: it is started by its name.
        Intent intent = new Intent().setClassName(context, "com.huawei.android.klt.school.ui.CheckSchoolActivity");
        // NEW_TASK together with CLEAR_TASK clears the existing task's activities. The check
        // screen starts as the new root, so Back cannot return to the earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
