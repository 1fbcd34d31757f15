/*
 * Marker interface with no methods; an instance is what TaskCallback.onResult receives.
 */
package d.g.a.b.j1.i.callback;

public interface TaskHandle {
}
