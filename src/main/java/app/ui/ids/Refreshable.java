/*
 * Single-method contract: a no-argument refresh call with no return value.
 */
package app.ui.ids;

public interface Refreshable {
    void refresh();
}
