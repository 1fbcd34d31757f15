/*
 * Static slot for the bridge; getInstance returns null until SchoolBridgeInitializer.initialize()
 * has run.
 */
package app.school.bridge;

/**
 * 入口持有器
 *
 */
public class SchoolBridgeHolder {
    public static SchoolBridge instance;

    public static SchoolBridge getInstance() {
        return instance;
    }
}
