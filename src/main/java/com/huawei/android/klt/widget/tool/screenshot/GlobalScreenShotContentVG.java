/*
 * Wraps all existing children of a root view group in a full-size FrameLayout that watches touches
 * for the two-finger screenshot gesture. Each event goes to GlobalScreenDTapHelper only while the
 * host activity is marked secure and GlobalScreenController reports the switch blocked. When the
 * helper reports the gesture finished, the event is rewritten to ACTION_CANCEL before the children
 * see it. wrapChildrenInLayout installs the wrapper, returning early if it is already the root's
 * single child.
 */
package com.huawei.android.klt.widget.tool.screenshot;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.analytics.view.ActivityUtils;
import app.security.screen.ScreenSecureUtil;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.jetbrains.annotations.NotNull;

public class GlobalScreenShotContentVG extends FrameLayout {
    public final GlobalScreenDTapHelper tapHelper;
    public GlobalScreenShotContentVG(@NonNull @NotNull Context context) {
        super(context);
        tapHelper = new GlobalScreenDTapHelper(context);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending long press so its runnable cannot fire after the view leaves the window.
        tapHelper.cancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Activity activity = ActivityUtils.getActivityFromView(this);
        if (ScreenSecureUtil.isActivitySecure(activity) && GlobalScreenController.isScreenSwitchBlocked(activity)) {
            // Consuming every event under this condition keeps the wrapper receiving the whole
            // gesture even when no child handles it.
            tapHelper.handleTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Activity activity = ActivityUtils.getActivityFromView(this);
        if (ScreenSecureUtil.isActivitySecure(activity) && GlobalScreenController.isScreenSwitchBlocked(activity)) { // 安全窗口
            if (tapHelper.handleTouchEvent(event)) {
                // The children then see a cancel instead of the finishing event and drop whatever
                // touch they were tracking.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 将root原有的所有子View移入新建的GlobalScreenShotContentVG中
     * 然后将该新建的布局添加到root中
     */
    public static void wrapChildrenInLayout(ViewGroup root) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (root.getChildCount() == 1 && root.getChildAt(0) instanceof GlobalScreenShotContentVG) {
            return;
        }
        // 将原有所有的子View放入新建的VG中
        GlobalScreenShotContentVG vg = new GlobalScreenShotContentVG(root.getContext());
        int index = 0;
        while (root.getChildCount() > 0) {
            View remove = root.getChildAt(0);
            // The copy keeps the child's width and height in a FrameLayout parameter type that the
            // new parent accepts.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(remove.getLayoutParams());
            // Index 0 is always taken because root's remaining children shift down after each
            // detach. Detaching through detachViewFromParent and re-adding with attachViewToParent
            // at an increasing index keeps the original child order.
            Method declaredMethod = ViewGroup.class.getDeclaredMethod("detachViewFromParent", View.class);
            AccessController.doPrivileged((PrivilegedAction<Object>) () -> {
                declaredMethod.setAccessible(true);
                return null;
            });
            declaredMethod.invoke(root, remove);
            vg.attachViewToParent(remove, index, params);
            index++;
        }
        // The wrapper fills the root.
        root.addView(vg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
