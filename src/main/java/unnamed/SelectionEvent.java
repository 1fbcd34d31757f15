/*
 * Immutable holder of the resource id that the download list should mark.
 */
package unnamed;

/**
 * The item now played offline, to mark in the download list.
 */
public class SelectionEvent {
    public final String resourceId;

    public SelectionEvent(String resourceId) {
        this.resourceId = resourceId;
    }
}
