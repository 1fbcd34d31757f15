/*
 * Single-method callback, so a lambda can implement it.
 */
package unnamed;

/**
 * Told the number of downloads queued or running each time it changes.
 */
public interface TaskCountListener {
    void onTaskCountChanged(int count);
}
