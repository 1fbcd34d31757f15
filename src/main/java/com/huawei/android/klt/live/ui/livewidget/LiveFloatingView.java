/*
 * Lets a floating small window be dragged around the screen by its touch stream.
 * dispatchTouchEvent records the pointer's screen position on every event and the touch offset
 * inside the view on press. Once a press has lasted more than 130 ms, each move calls
 * updateViewPosition, which turns those values into a window position, clamps it vertically and
 * pushes it to the WindowManager. windowManager, layoutParams, handler, updatePositionRunnable,
 * minY and maxY are shared fields that must be assigned before the first drag, since that path
 * uses them without checks.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveSmallWindowBinding;

/**
 * 小窗口视图
 */

public class LiveFloatingView extends RelativeLayout {

    public static final String TAG = LiveFloatingView.class.getSimpleName();

    /**
     * Touch point inside the view at press time, so the window keeps the same point under the
     * finger while it is dragged.
     */
    public float downX;
    public float downY;

    /**
     * Pointer position on screen, with Y measured from the top of the visible display frame.
     */
    public float rawX;
    public float rawY;

    public long downTime;
    public long upTime;

    public int viewX;
    public int viewY;
    public int minY;
    public int maxY;
    public WindowManager windowManager;
    public Configuration configuration;

    public Handler handler;
    public Runnable updatePositionRunnable;

    public WindowManager.LayoutParams layoutParams;

    public LiveSmallWindowBinding binding;

    protected LiveFloatingView() {
        super(null);
    }

    public LiveSmallWindowBinding getBinding() {
        return binding;
    }

    public final void updateViewPosition() {
        configuration = this.getResources().getConfiguration();
        // The window origin is the pointer minus the press offset, e.g. rawX 500 and downX 40 give
        // viewX 460.
        viewX = (int) (rawX - downX);
        viewY = (int) (rawY - downY);
        LogTool.infoWithTag(TAG, "updateViewPosition: " + viewX + "  " + viewY);
        layoutParams.x = viewX;
        // The lower limit minY is applied only in portrait, so in landscape viewY may go below it.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (viewY <= minY) {
                viewY = minY;
            }
        }

        // Keeps the window's bottom edge within maxY, e.g. maxY 2000 with a height of 300 caps
        // viewY at 1700.
        if (viewY >= maxY - getHeight()) {
            viewY = maxY - getHeight();
        }
        layoutParams.y = viewY;
        windowManager.updateViewLayout(this, layoutParams);
        // Cancelling the earlier pending run before posting means a burst of moves fires the
        // runnable once, 100 ms after the last move.
        handler.removeCallbacks(updatePositionRunnable);
        handler.postDelayed(updatePositionRunnable, 100);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogTool.infoWithTag(TAG, "dispatchTouchEvent: " + ev.getAction());
        Rect r = new Rect();
        // 获取当前窗口可视区域
        getWindowVisibleDisplayFrame(r);
        // The visible frame's top is taken as the status bar height, so rawY is measured from the
        // top of the visible area.
        int statusBarHeight = r.top;
        rawX = ev.getRawX();
        rawY = ev.getRawY() - statusBarHeight;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = ev.getX();
                downY = ev.getY();
            // ACTION_DOWN falls through to here, but its elapsed time is about zero, so a press
            // event alone does not move the window.
            case MotionEvent.ACTION_MOVE:
                upTime = System.currentTimeMillis();
                LogTool.infoWithTag(TAG, "dispatchTouchEvent: " + downTime + "  :  " + upTime);
                if ((upTime - downTime) > 130L) {
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                downX = 0; // 恢复按下坐标
                downY = 0;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
