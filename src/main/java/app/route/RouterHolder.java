/*
 * Global Router slot; getInstance returns null until something sets instance, as
 * RouterBootstrap.init does.
 */
package app.route;

public class RouterHolder {

    public static Router instance;

    public static Router getInstance() {
        return instance;
    }
}
