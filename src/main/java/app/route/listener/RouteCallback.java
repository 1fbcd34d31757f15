/*
 * Empty interface typing the dispatcher's interceptor and each handler's callback.
 */
package app.route.listener;

public interface RouteCallback {
}
