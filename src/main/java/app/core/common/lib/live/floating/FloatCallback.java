/*
 * Declares the two calls a floating window makes back to its live room.
 */
package app.core.common.lib.live.floating;

/**
 * What the live room's floating window asks of its room: show the document it stands for, or
 * its closing.
 */
public interface FloatCallback {
    void showDoc(String title);

    void hide();
}
