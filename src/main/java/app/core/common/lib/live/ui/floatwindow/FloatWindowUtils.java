/*
 * Keeps the floating window's place in static fields shared by all callers: a drag step works out
 * clamped bounds into posX and posY, snapToEdge moves them to the nearer side, and the layout
 * methods write them into the view's left and top margins. posX and posY stay -1 until the window
 * is placed, and clearState restores that, so the next layout uses the default spot.
 */
package app.core.common.lib.live.ui.floatwindow;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places the live room's floating window (the small video or document over the room): where a
 * drag takes it, kept inside the room, snapped to the nearer side when let go, and kept there
 * across relayouts and rotations.
 */
public final class FloatWindowUtils {
    /**
     * A move shorter than this (px) counts as a tap.
     */
    public static final int CLICK_SLOP = 10;

    /**
     * The window's bounds worked out by the last drag.
     */
    public static int left;
    public static int top;
    public static int right;
    public static int bottom;

    /**
     * Where the window stands (its left and top margins), -1 until it has been placed.
     */
    public static int posX = -1;
    public static int posY = -1;
    /**
     * Written by onConfigChanged and the two apply methods; clearState resets it.
     */
    public static int orientation = Configuration.ORIENTATION_UNDEFINED;

    private FloatWindowUtils() {
    }

    /**
     * One step of a drag: the view, the touch point now and before, and the room's size.
     */
    public static class DragState {
        public View view;
        public int rawX;
        public int rawY;
        public int lastX;
        public int lastY;
        public int activityWidth;
        public int activityHeight;
        public int screenWidth;
        public int screenHeight;
        public int statusBarHeight;
        public int orientation;
    }

    /**
     * Works out the place after this step without moving the view; lastX and lastY must be the
     * touch point its current place already reflects, or the move counts twice.
     */
    public static void updateDragState(DragState state) {
        if (state == null || state.view == null) {
            return;
        }
        View view = state.view;
        int width = view.getWidth();
        int height = view.getHeight();
        int maxRight = state.activityWidth > 0 ? state.activityWidth : state.screenWidth;
        int maxBottom = state.activityHeight > 0 ? state.activityHeight : state.screenHeight;
        // Example: left 100, finger from 300 to 350, room 1080, width 200 gives 150; a finger at
        // 1300 gives 1100, clamped to 880.
        left = clamp(view.getLeft() + state.rawX - state.lastX, 0, Math.max(0, maxRight - width));
        top = clamp(view.getTop() + state.rawY - state.lastY, 0, Math.max(0, maxBottom - height));
        right = left + width;
        bottom = top + height;
        posX = left;
        posY = top;
    }

    /**
     * Moves the window to the nearer side of the screen, at the height it was let go.
     */
    public static void snapToEdge(View view, int screenWidth) {
        if (view == null) {
            return;
        }
        int width = view.getWidth();
        // Example: screen 1080, width 200: left 300 centres at 400, below 540, and snaps to 0;
        // left 600 snaps to 880.
        int center = view.getLeft() + width / 2;
        posX = center < screenWidth / 2 ? 0 : Math.max(0, screenWidth - width);
        posY = Math.max(0, view.getTop());
        relayout(view);
    }

    public static boolean isClick(int downX, int downY, int upX, int upY) {
        // A 9 px move on both axes is a tap; 10 px on either axis is a drag.
        return Math.abs(upX - downX) < CLICK_SLOP && Math.abs(upY - downY) < CLICK_SLOP;
    }

    /**
     * The window's params at its place; unplaced, at the right side below the status bar, a
     * quarter down the room.
     */
    public static ViewGroup.LayoutParams createLayoutParams(View view, int activityHeight, int statusBarHeight,
                                                            int screenWidth) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        int width = current != null ? current.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = current != null ? current.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Only width and height carry over from the old params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // Only an unplaced window gets the default spot: width 200, screen 1080, status bar 60,
        // room 1800 gives 880, 510. Before measuring, the params width is used, with negative
        // values counting as 0.
        if (posX < 0 || posY < 0) {
            int measured = view.getWidth() > 0 ? view.getWidth() : Math.max(0, width);
            posX = Math.max(0, screenWidth - measured);
            posY = statusBarHeight + Math.max(0, activityHeight) / 4;
        }
        params.leftMargin = posX;
        params.topMargin = posY;
        return params;
    }

    /**
     * After a rotation the window keeps its side and its share of the room's height.
     */
    public static void applyRotationLayout(View view, int activityHeight, int activityWidth, int statusBarHeight,
                                           Configuration newConfig, int screenWidth, int screenHeight) {
        if (view == null) {
            return;
        }
        // The side is read before posX changes, against half of screenHeight; an unplaced window
        // (-1) counts as the right side.
        boolean onLeft = posX >= 0 && posX < screenHeight / 2;
        orientation = newConfig == null ? orientation : newConfig.orientation;
        int width = view.getWidth();
        int roomWidth = activityWidth > 0 ? activityWidth : screenWidth;
        posX = onLeft ? 0 : Math.max(0, roomWidth - width);
        // Example: 1500 in a 1080 room with a 300 view and a 60 bar becomes 780; an unplaced
        // window starts at the bar.
        posY = clamp(posY < 0 ? statusBarHeight : posY, statusBarHeight,
                Math.max(statusBarHeight, activityHeight - view.getHeight()));
        view.setLayoutParams(createLayoutParams(view, activityHeight, statusBarHeight, roomWidth));
    }

    public static void applyResumeLayout(View view, int activityHeight, int statusBarHeight, Configuration configuration,
                                         int screenWidth) {
        if (view == null) {
            return;
        }
        orientation = configuration == null ? orientation : configuration.orientation;
        // Nothing is recomputed; the stored place, or the default one, is applied again.
        view.setLayoutParams(createLayoutParams(view, activityHeight, statusBarHeight, screenWidth));
    }

    /**
     * Puts the window back at its place.
     */
    public static void relayout(View view) {
        // Nothing moves before the window is placed, or when its params carry no margins.
        if (view == null || posX < 0 || posY < 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = posX;
            ((ViewGroup.MarginLayoutParams) params).topMargin = posY;
            // Setting the params again makes the view lay out anew; changing the margins alone
            // would not.
            view.setLayoutParams(params);
        }
    }

    public static void onConfigChanged(Configuration newConfig) {
        if (newConfig != null) {
            orientation = newConfig.orientation;
        }
    }

    public static void clearState() {
        posX = -1;
        posY = -1;
        left = top = right = bottom = 0;
        orientation = Configuration.ORIENTATION_UNDEFINED;
    }

    /**
     * True once the window has a place to go back to.
     */
    public static boolean isLayoutReady() {
        return posX >= 0 && posY >= 0;
    }

    /**
     * When min exceeds max the min wins, so clamp(5, 10, 3) is 10; callers raise max to at least
     * min.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
