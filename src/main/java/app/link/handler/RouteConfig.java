/*
 * Holds two process-wide routing flags. Both are volatile, so a write on one thread is seen by
 * reads on others, and both start false.
 */
package app.link.handler;

/**
 * Switches of the http link routing: the school's new portal (every link opens in the portal tab)
 * and the check that asks before leaving for a host that is not the platform's.
 */
public class RouteConfig {
    public static volatile boolean newPortalEnabled;

    public static volatile boolean hostCheckEnabled;
}
