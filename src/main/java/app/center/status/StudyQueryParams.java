/*
 * Static lookup tables that turn a small integer selector into the values a study-status query or
 * filter needs: a JSON array of status codes, a status label, a status key, a tab index and a
 * filter name. Each method is stateless and independent of the others. Selectors outside the
 * handled cases fall through to an empty array, an empty string or -1.
 */
package app.center.status;

import org.json.JSONArray;

public class StudyQueryParams {

    // 学习状态查询参数映射
    public static JSONArray toStatusJsonArray(int value) {
        // Selector 0 and unknown selectors return an empty array, and selector 2 expands to two
        // codes, e.g. 2 gives [1,2].
        JSONArray array = new JSONArray();
        switch (value) {
            case 0:
                break;
            case 1:
                array.put(0);
                break;
            case 2:
                array.put(1);
                array.put(2);
                break;
            case 3:
                array.put(3);
                break;
            default:
                break;
        }
        return array;
    }

    public static String getStatusLabel(int value) {
        switch (value) {
            case 0:
                return "";
            case 1:
                return "published";
            case 2:
                return "publishing";
            case 3:
                return "finished";
            default:
                return "";
        }
    }

    public static String getStatusKey(int value) {
        // Selector 2 falls through like 0 and unknown values, so it returns the empty string.
        String key = "";
        switch (value) {
            case 0:
                break;
            case 1:
                key = "ONGOING";
                break;
            case 2:
                break;
            case 3:
                key = "ENDED";
                break;
            default:
                break;
        }

        return key;
    }

    /**
     * Selectors 1 to 4 are reordered to 2, 0, 1, 3, and selector 0 or any unknown value yields -1.
     */
    public static int toStatusIndex(int value) {
        switch (value) {
            case 0:
                return -1;
            case 1:
                return 2;
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Unlike the other lookups, selector 0 here yields a non-empty value, "all".
     */
    public static String getStatusFilter(int value) {
        switch (value) {
            case 0:
                return "all";
            case 1:
                return "notStart";
            case 2:
                return "ongoing";
            case 3:
                return "finished";
            case 4:
                return "ended";
            default:
                return "";
        }
    }

    /**
     * Only selector 2 counts as ongoing.
     */
    public static boolean isOngoing(int value) {
        return value == 2;
    }

}
