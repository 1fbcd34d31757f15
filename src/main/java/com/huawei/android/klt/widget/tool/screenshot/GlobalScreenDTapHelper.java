/*
 * Recognizes a two-finger press held still for the long-press timeout and, when it fires, toggles
 * the screenshot tip for the host activity and records a tracking event. handleTouchEvent drives a
 * small state machine in mode. It records each finger's start position in touchPoints and
 * schedules longPressRunnable on a main-thread handler. Drifting beyond the slop, a third finger,
 * any lift or a cancel moves the state to CANCEL. After the runnable sets DONE, the next non-down
 * event returns true once and the mode becomes FINISH, so the rest of the gesture is ignored until
 * the next ACTION_DOWN.
 */
package com.huawei.android.klt.widget.tool.screenshot;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.analytics.EventTracker2;
import app.analytics.view.ActivityUtils;
import app.util.DensityUtils;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;

import java.util.HashMap;
import java.util.Map;

public class GlobalScreenDTapHelper {
    public final Context context;
    /**
     * Start position of each tracked pointer, keyed by pointer id; cleared on every ACTION_DOWN,
     * ACTION_CANCEL and cancel().
     */
    public final Map<Integer, Pair<Float, Float>> touchPoints = new HashMap<>();

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * CANCEL and FINISH make every later event of the gesture return false until the next
     * ACTION_DOWN resets the mode to INIT.
     */
    public Mode mode = Mode.INIT;
    /**
     * Fires on the main looper only if two fingers stayed down and still for the whole timeout;
     * DONE is set before the activity lookup, so the next event is reported as consumed even when
     * no activity is found.
     */
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            mode = Mode.DONE;
            Activity activity = ActivityUtils.getActivity(context);
            if (activity != null) {
                GlobalScreenShotUtil.showOrHideTip(activity);
                EventTracker2.getInstance().trackClickByClass("02320402", activity.getClass());
            }
        }
    };


    public GlobalScreenDTapHelper(Context context) {
        this.context = context;
    }

    public final void scheduleLongPress() {
        // Removing any pending run first keeps a single timer, so a repeated call restarts the
        // full timeout rather than firing early.
        cancelLongPress();
        //size = 2 ,time hold on
        handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    /**
     * get P's position
     */
    public final Pair<Float, Float> getPointerPosition(MotionEvent event, int pointerId) {
        // The position is looked up by the pointer's current index because indices can shift as
        // other fingers go down and up, while ids stay fixed.
        int index = event.findPointerIndex(pointerId);
        float curX = event.getX(index);
        float curY = event.getY(index);
        return new Pair<>(curX, curY);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A completed long press is reported exactly once: the first non-down event after DONE
        // returns true and moves the mode to FINISH, which the wrapping view uses to cancel the
        // gesture for its children.
        if (action != MotionEvent.ACTION_DOWN) {
            if (mode == Mode.CANCEL || mode == Mode.FINISH) {
                return false;
            }
            if (mode == Mode.DONE) {
                mode = Mode.FINISH;
                return true;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts from a clean state with only the first finger recorded.
                mode = Mode.INIT;
                touchPoints.clear();
                int pointerId = event.getPointerId(event.getActionIndex());
                touchPoints.put(pointerId, getPointerPosition(event, pointerId));
                if (touchPoints.size() == 2) {
                    mode = Mode.MOVING;
                    scheduleLongPress();
                }
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                int pid = event.getPointerId(event.getActionIndex());
                touchPoints.put(pid, getPointerPosition(event, pid));
                // Exactly two fingers start the hold timer, and a third finger stops it, so the
                // tip only appears for a two-finger press.
                if (touchPoints.size() == 2) {
                    mode = Mode.MOVING;
                    scheduleLongPress();
                } else if (touchPoints.size() > 2) {
                    cancelLongPress();
                    mode = Mode.CANCEL;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                int pointer = event.getPointerId(event.getActionIndex());
                // Raising any finger ends the candidate gesture, so the long press never fires
                // after a lift.
                touchPoints.remove(pointer);
                cancelLongPress();
                mode = Mode.CANCEL;
                return false;
            case MotionEvent.ACTION_MOVE:
                // The check runs only while a two-finger hold is pending; a single recorded finger
                // drifting out of the slop is enough to cancel it.
                if (mode == Mode.MOVING) {
                    for (int p : touchPoints.keySet()) {
                        if (!isPointerWithinSlop(event, p)) {
                            cancelLongPress();
                            mode = Mode.CANCEL;
                            break;
                        }
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mode = Mode.CANCEL;
                touchPoints.clear();
                cancelLongPress();
                return false;
            default:
                break;
        }
        return false;
    }


    /**
     * Measures the straight-line distance from the pointer's start; for example a move of 3 px
     * across and 4 px down gives 5 px, which stays within the slop if DensityUtils.dpToPx(6.0F) is
     * above 5. A pointer with no recorded start counts as within.
     */
    public final boolean isPointerWithinSlop(MotionEvent event, int pointerId) {
        Pair<Float, Float> touchInfoPair = touchPoints.get(pointerId);
        if (touchInfoPair == null) {
            return true;
        }
        Pair<Float, Float> curPointPos = getPointerPosition(event, pointerId);
        double distanceSquared = Math.pow(curPointPos.first - touchInfoPair.first, 2) + Math.pow(curPointPos.second - touchInfoPair.second, 2);
        double distance = Math.sqrt(distanceSquared);
        return distance < DensityUtils.dpToPx(6.0F);
    }


    /**
     * Drops the pending timer along with the state, so the runnable cannot fire once the owning
     * view is detached.
     */
    public void cancel() {
        this.mode = Mode.CANCEL;
        touchPoints.clear();
        cancelLongPress();
    }

    public final void cancelLongPress() {
        handler.removeCallbacks(longPressRunnable);
    }


    public enum Mode {
        INIT, MOVING, CANCEL, DONE, FINISH
    }

}
