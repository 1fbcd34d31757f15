/*
 * Tracks one floating view's position in static fields shared by all callers. marginLeft and
 * marginTop are its top-left corner; rightEdge and bottomEdge are its right and bottom. Drag
 * handling fills a DragState and calls clampToBounds to update these fields, then applyMargins
 * copies them into the view's FrameLayout margins, and snapToEdge moves the view to the nearer
 * side. Two slots keep a separate position per orientation: restoreForOrientation swaps them on a
 * configuration change before restoreMargins or updateMarginsForOrientation lays the view out
 * again. A rectangle whose right and bottom do not exceed its left and top, as after resetAll,
 * counts as no stored position.
 */
package d.g.a.b.s1.popup.floating;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.util.DensityUtils;

public class FloatingWindowHelper {
    public static int marginLeft = 0;
    public static int marginTop = 0;
    public static int bottomEdge = 0;
    public static int rightEdge = 0;

    public static int slotTwoLeft = 0;
    public static int slotTwoTop = 0;
    public static int slotTwoRight = 0;
    public static int slotTwoBottom = 0;

    public static int slotOneLeft = 0;
    public static int slotOneTop = 0;
    public static int slotOneRight = 0;
    public static int slotOneBottom = 0;

    /**
     * Input for one clampToBounds call: the dragged view, the touch start and current points, and
     * the limits. Mode 1 applies minTop and bottomLimit. Mode 2 lets the bottom reach bottomLimit
     * plus bottomPadding. Any other mode gets only the screen-edge clamps.
     */
    public static class DragState {
        public View view;
        public int minTop;
        public int bottomLimit;
        public int bottomPadding;
        public int maxRight;
        public int maxBottom;
        public int mode;
        public int startX;
        public int startY;
        public int currentX;
        public int currentY;
    }

    /**
     * Compares the view's centre with the screen middle. Example: screenWidth 1080, marginLeft 400
     * and view width 300 give 550 > 540, so the view moves right by screenWidth minus its right
     * edge. Otherwise it moves left by marginLeft to reach 0. Any exception is swallowed.
     */
    public static void snapToEdge(View mFloatingView, int screenWidth) {
        try {
            int mid = screenWidth / 2;
            if (marginLeft + mFloatingView.getWidth() / 2 > mid) {
                int offsetX = screenWidth - mFloatingView.getRight();
                if (offsetX > 0) {
                    FloatingWindowHelper.animateTranslation(mFloatingView, 0, offsetX, offsetX);
                    marginLeft += offsetX;
                }
            } else {
                if (marginLeft > 0) {
                    FloatingWindowHelper.animateTranslation(mFloatingView, 0, -marginLeft, marginLeft);
                    marginLeft = 0;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets a default only when no position is stored: at the left edge below minTop in portrait,
     * or at the top right in landscape. An unmeasured view uses 160 by 90 dp for the edges.
     * Example: landscape, screenWidth 1080 and width 480 give marginLeft 600 and rightEdge 1080.
     * The returned params hold the margins but are not applied to the view here.
     */
    public static FrameLayout.LayoutParams applyInitialMargins(View mFloatingView, int minTop, int bottomLimit, int screenWidth) {
        if (!isLandscape(mFloatingView.getContext())) {
            if (bottomEdge <= marginTop) {
                int width = mFloatingView.getWidth();
                if (width <= 0) width = DensityUtils.dpToPx(160.0F);

                int height = mFloatingView.getHeight();
                if (height <= 0) height = DensityUtils.dpToPx(90.0F);
                marginTop = minTop;
                bottomEdge = minTop + height;
                marginLeft = 0;
                rightEdge = 0 + width;
            }
        } else {
            if (bottomEdge <= marginTop) {
                int width = mFloatingView.getWidth();
                if (width <= 0) width = DensityUtils.dpToPx(160.0F);

                int height = mFloatingView.getHeight();
                if (height <= 0) height = DensityUtils.dpToPx(90.0F);
                marginTop = 0;
                bottomEdge = 0 + height;
                rightEdge = screenWidth;
                marginLeft = screenWidth - width;
            }
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mFloatingView.getLayoutParams();
        lp.leftMargin = marginLeft;
        lp.topMargin = marginTop;
        return lp;
    }

    /**
     * Portrait keeps the stored left margin and puts the top at minTop. Landscape pins the view to
     * the top right and updates marginLeft and rightEdge. Other orientations reapply the current
     * params unchanged.
     */
    public static void updateMarginsForOrientation(View floatingView, int minTop, int bottomLimit, Configuration newConfig, int screenWidth) {
        if (floatingView == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) floatingView.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.leftMargin = marginLeft;
            lp.topMargin = minTop;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rightEdge = screenWidth;
            marginLeft = screenWidth - floatingView.getWidth();
            lp.leftMargin = marginLeft;
            lp.topMargin = 0;
        }
        floatingView.setLayoutParams(lp);
    }

    public static boolean isPositionValid() {
        return rightEdge > marginLeft && bottomEdge > marginTop;
    }

    /**
     * False for a null context or missing resources, so callers treat those cases as portrait.
     */
    public static boolean isLandscape(Context context) {
        return context != null
                && context.getResources() != null
                && Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation;
    }

    /**
     * True when either axis moved more than 30 px; from (0,0) to (20,31), only y exceeds it.
     */
    public static boolean isMovedBeyondThreshold(int sx, int sy, int ex, int ey) {
        return Math.abs(sx - ex) > 30 || Math.abs(sy - ey) > 30;
    }

    /**
     * With a stored position, it raises the top to minTop in portrait or to 0 otherwise, and pulls
     * the top up when bottomEdge passes bottomLimit. It also sends any view not at the left edge
     * to the right edge. Without a stored position, it uses the same defaults as
     * applyInitialMargins and copies them back into the static fields.
     */
    public static void restoreMargins(View floatingView, int minTop, int bottomLimit, int touchSlop, Configuration newConfig, int screenWidth, int bottomPadding) {
        if (floatingView == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) floatingView.getLayoutParams();

        if (isPositionValid()) {
            int top = minTop;
            if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
                top = 0;
            }
            if (marginTop < top) {
                marginTop = top;
            }
            if (bottomEdge > bottomLimit) {
                marginTop = bottomLimit - floatingView.getHeight();
            }
            if (marginLeft > 0) {
                marginLeft = screenWidth - floatingView.getWidth();
            }
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            floatingView.setLayoutParams(lp);
        } else {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                lp.topMargin = minTop;
                lp.leftMargin = 0;
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.leftMargin = screenWidth - floatingView.getWidth();
                lp.topMargin = 0;
            }
            marginLeft = lp.leftMargin;
            marginTop = lp.topMargin;
            floatingView.setLayoutParams(lp);
        }
    }

    /**
     * Builds the new rectangle from the view's current bounds plus the drag delta. It then clamps
     * in order: left and top to 0, right to maxRight, bottom to maxBottom, then the mode limits,
     * with later clamps overriding earlier ones. Example: mode 1, top 100, height 200, dy 900,
     * maxBottom 2000 and bottomLimit 1100: the bottom of 1200 becomes 1100 and the top 900. A
     * value of 0 disables minTop or bottomLimit. Only the static fields change; applyMargins moves
     * the view.
     */
    public static void clampToBounds(DragState state) {
        int dx = state.currentX - state.startX;
        marginLeft = state.view.getLeft() + dx;
        rightEdge = state.view.getRight() + dx;

        int dy = state.currentY - state.startY;
        bottomEdge = state.view.getBottom() + dy;
        marginTop = state.view.getTop() + dy;

        if (marginLeft < 0) {
            marginLeft = 0;
            rightEdge = 0 + state.view.getWidth();
        }

        if (marginTop < 0) {
            marginTop = 0;
            bottomEdge = 0 + state.view.getHeight();
        }

        if (rightEdge > state.maxRight) {
            rightEdge = state.maxRight;
            marginLeft = rightEdge - state.view.getWidth();
        }

        if (bottomEdge > state.maxBottom) {
            bottomEdge = state.maxBottom;
            marginTop = bottomEdge - state.view.getHeight();
        }

        if (state.mode == 1) {
            if (state.minTop != 0 && marginTop < state.minTop) {
                marginTop = state.minTop;
                bottomEdge = marginTop + state.view.getHeight();
            }
            if (state.bottomLimit != 0 && bottomEdge > state.bottomLimit) {
                bottomEdge = state.bottomLimit;
                marginTop = bottomEdge - state.view.getHeight();
            }
        } else if (state.mode == 2) {
            int calcBottom = state.bottomLimit + state.bottomPadding;
            if (state.bottomLimit != 0 && bottomEdge > calcBottom) {
                bottomEdge = calcBottom;
                marginTop = bottomEdge - state.view.getHeight();
            }
        }
    }

    /**
     * Copies the current rectangle into slot one, which restoreForOrientation uses for landscape.
     */
    public static void saveSlotOne(){
        slotOneLeft = marginLeft;
        slotOneTop = marginTop;
        slotOneRight = rightEdge;
        slotOneBottom = bottomEdge;
    }

    public static void saveSlotTwo(){
        slotTwoLeft = marginLeft;
        slotTwoTop = marginTop;
        slotTwoRight = rightEdge;
        slotTwoBottom = bottomEdge;
    }

    /**
     * Clears the current rectangle and both slots. Afterwards isPositionValid is false and
     * applyInitialMargins picks a default again.
     */
    public static void resetAll(){
        marginLeft = 0;
        marginTop = 0;
        bottomEdge = 0;
        rightEdge = 0;
        slotOneLeft = 0;
        slotOneTop = 0;
        slotOneBottom = 0;
        slotOneRight = 0;
        slotTwoLeft = 0;
        slotTwoTop = 0;
        slotTwoBottom = 0;
        slotTwoRight = 0;
    }

    /**
     * Saves the current fields into one slot and loads the other slot in their place, so the new
     * orientation's position is ready for the next layout call. A slot that was never saved holds
     * zeros, which isPositionValid treats as no position.
     */
    public static void restoreForOrientation(Configuration newConfig){
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Keep the landscape position in slot one and restore the portrait one
            FloatingWindowHelper.saveSlotOne();
            marginLeft = slotTwoLeft;
            marginTop = slotTwoTop;
            rightEdge = slotTwoRight;
            bottomEdge = slotTwoBottom;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Keep the portrait position in slot two and restore the landscape one
            FloatingWindowHelper.saveSlotTwo();
            marginLeft = slotOneLeft;
            marginTop = slotOneTop;
            rightEdge = slotOneRight;
            bottomEdge = slotOneBottom;
        }
    }

    public static void applyMargins(View view) {
        if (view == null) {
            return;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Skips setLayoutParams when nothing changed, which avoids a needless layout request.
        if (lp.leftMargin != marginLeft || lp.topMargin != marginTop) {
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Shifts the view horizontally by toX minus fromX with a zero-length animation; the view is
     * disabled while it runs.
     */
    public static void animateTranslation(View view, int fromX, int toX, int toY) {
        TranslateAnimation animation = new TranslateAnimation((float) fromX, (float) toX, 0f, 0f);
        animation.setDuration(0L);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int l = view.getLeft();
                int r = view.getWidth();
                int b = view.getHeight();
                l += (toX - fromX);
                int t = view.getTop();

                // The animation is cleared before layout, so its translation is not drawn on top
                // of the new position.
                view.clearAnimation();
                view.layout(l, t, l + r, t + b);
                view.setEnabled(true);
            }
        });
        view.startAnimation(animation);
    }
}
