/*
 * Creates a single SchoolNavigator and stores it in SchoolBridgeHolder; later calls return early
 * through the flag.
 */
package app.school.bridge;

/**
 * 入口实例初始化
 *
 */
public class SchoolBridgeInitializer {
    public static boolean initialized;

    /**
     * 只初始化一次
     */
    public static void initialize() {
        if (initialized) return;
        SchoolBridgeHolder.instance = new SchoolNavigator();
        initialized = true;
    }
}
