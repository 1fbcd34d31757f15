/*
 * Installs a DefaultRouter into RouterHolder once; later init calls leave it unchanged.
 */
package app.route;

public class RouterBootstrap {

    public static boolean inited = false;

    public static void init() {
        if (inited) return;
        RouterHolder.instance = new DefaultRouter();
        inited = true;
    }
}
