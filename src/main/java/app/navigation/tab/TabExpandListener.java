/*
 * Receives a float progress while a tab menu expands or collapses.
 */
package app.navigation.tab;

public interface TabExpandListener {
    void onExpand(float progress);

    void onCollapse(float progress);
}
