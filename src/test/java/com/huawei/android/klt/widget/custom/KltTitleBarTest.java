/*
 * Builds KltTitleBar on a bare activity, with and without Robolectric attributes, and checks what
 * its left button and right text do. With no listener the left button finishes the activity. After
 * setListener, each tap goes to the listener as an action constant plus extra text, and the back
 * finish no longer happens. The last test sends real touch events through the decor view, so the
 * looper is idled first to lay the bar out.
 */
package com.huawei.android.klt.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.android.klt.R;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The screens' title bar: its back button leaves the screen, and a screen's own listener hears which part was tapped. */
@RunWith(RobolectricTestRunner.class)
public class KltTitleBarTest {
    @Test
    public void backButtonLeavesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null attribute set is accepted.
        KltTitleBar titleBar = new KltTitleBar(activity, null);
        activity.setContentView(titleBar);
        assertFalse(activity.isFinishing());

        titleBar.getLeftImageButton().performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenListenerHearsTheTappedPart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rightType, "textView")
                .addAttribute(R.attr.rightText, "Album")
                .addAttribute(R.attr.centerText, "Scan")
                .build();
        KltTitleBar titleBar = new KltTitleBar(activity, attrs);
        List<String> heard = new ArrayList<>();
        titleBar.setListener((view, action, extra) -> heard.add(action + ":" + extra));

        // Taps are reported in the order they happen: right text first, with its text as extra,
        // then the left button with null extra.
        titleBar.getRightTextView().performClick();
        titleBar.getLeftImageButton().performClick();

        assertEquals("Scan", titleBar.getCenterTextView().getText().toString());
        assertEquals(2, heard.size());
        assertEquals(CommonTitleBar.ACTION_RIGHT_TEXT + ":Album", heard.get(0));
        assertEquals(CommonTitleBar.ACTION_LEFT_BUTTON + ":null", heard.get(1));
        // The screen's listener replaced the bar's own back handling.
        assertFalse(activity.isFinishing());
    }

    /**
     * Unlike performClick, the touch path checks that the left button still gets the tap when a
     * center title is set.
     */
    @Test
    public void tappingTheBackButtonBesideACenterTitleLeavesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.centerText, "Scan").build();
        KltTitleBar titleBar = new KltTitleBar(activity, attrs);
        activity.setContentView(titleBar);
        // Idling lets layout run, so the button has a position and size before tap reads them.
        shadowOf(Looper.getMainLooper()).idle();

        tap(activity, titleBar.getLeftImageButton());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    /** A real finger tap on the middle of the view, sent through the window like the system does. */
    private static void tap(Activity activity, View view) {
        // Window coordinates of the top-left plus half the size give the centre; a 48-wide button
        // at x 0 is tapped at x 24.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share the down time, and the UP is stamped 50 ms later; sending DOWN then UP
        // through the decor view lets the normal touch path turn them into a click.
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
