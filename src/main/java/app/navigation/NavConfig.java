/*
 * Holds the navigation's fixed cache key, the per-tab fragment keys and a process-wide loading
 * flag. The flag is volatile, so a write from one thread is seen by reads on other threads.
 */
package app.navigation;

/**
 * Keys of the tab bar: the cached tab list of the current school and the key of each tab's
 * fragment.
 */
public class NavConfig {

    /**
     * True while the tab list of the school is being fetched.
     */
    public static volatile boolean navLoading;

    /**
     * The SerialCache key of the school's tab list; SerialCache keeps school data per school.
     */
    public static String getNavCacheKey() {
        return "main_navigation_list";
    }

    /**
     * The key of a tab's fragment: its module and its position, so one module at two positions
     * keeps two fragments.
     */
    public static String getTabKey(String tabModule, int index) {
        // For example, module "home" at index 2 gives "home_2", and a null module gives "null_2".
        return tabModule + "_" + index;
    }

    public static void setNavLoading(boolean loading) {
        navLoading = loading;
    }

    public static boolean isNavLoading() {
        return navLoading;
    }
}
