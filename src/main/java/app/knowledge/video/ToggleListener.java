/*
 * Single callback reporting whether something was toggled open or closed.
 */
package app.knowledge.video;

public interface ToggleListener {
    void onToggled(boolean isOpen);
}
