/*
 * Lets the learning screen tell a page how much room, in pixels, to keep free at its bottom; the
 * page decides how the margin is applied.
 */
package klt.app.base.common.home.index.ui.course.callback;

/**
 * A learning page that makes room at its bottom for what the learning screen lays over it (the
 * bottom sheet), h pixels high, and takes the room back when that is gone.
 */
public interface BottomMarginCallback {
    void setBottomMargin(int h);

    void resetBottomMargin();
}
