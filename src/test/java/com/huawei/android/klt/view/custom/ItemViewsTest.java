/*
 * Builds each custom view directly from a created Activity, with a Robolectric attribute set
 * standing in for layout XML, and checks the view's own fields. Some tests then call the view's
 * setters and check the new state. Each test makes its own Activity and views, so no state carries
 * between tests. The scroll test measures and lays out by hand before sending touch events,
 * because scrolling needs a known view and content size.
 */
package com.huawei.android.klt.view.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.huawei.android.klt.R;
import com.huawei.android.klt.video.shot.view.TimeDownView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.scrollview.SmartScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The input row of the add forms and the member row of the school member lists, as their layout
 * attributes and setters set them up, and other small custom views as they are built.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemViewsTest {

    @Test
    public void inputRowShowsNameHintAndRequiredMarkAndLimitsItsText() {
        // A created Activity gives a themed context, so the views can inflate their layouts and
        // resolve attributes.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Only name, hint and required are given; the divider is left unset, so the test sees the
        // row's default for it.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.host_aii_name, "Name")
                .addAttribute(R.attr.host_hint_name, "Enter the name")
                .addAttribute(R.attr.host_aii_required, "true")
                .build();
        // The two-argument constructor reads the attributes, so the labels are filled as soon as
        // it returns.
        AddInputItemView row = new AddInputItemView(activity, attrs);
        assertEquals("Name", row.nameLabel.getText().toString());
        assertEquals("Enter the name", row.itemText.getHint().toString());
        assertEquals(View.VISIBLE, row.requiredLabel.getVisibility());
        // The divider attribute was never set, so GONE here is the row's own default.
        assertEquals(View.GONE, row.divider.getVisibility());

        // Not required: the mark keeps its place, hidden.
        row.setRequired(false);
        assertEquals(View.INVISIBLE, row.requiredLabel.getVisibility());

        // With a limit of 5, the row drops text that is only blanks ("   " becomes "") and keeps
        // the first 5 characters of longer text ("abcdefgh" becomes "abcde").
        row.setMaxLength(5);
        row.itemText.setText("   ");
        assertEquals("", row.itemText.getText().toString());
        row.itemText.setText("abcdefgh");
        assertEquals("abcde", row.itemText.getText().toString());
    }

    @Test
    public void memberRowHidesAnEmptyDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // No description attribute is given, so the description starts hidden.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.host_mi_title, "Li Lei")
                .addAttribute(R.attr.host_mi_phone, "138****0000")
                .addAttribute(R.attr.host_mi_divider_visible, "true")
                .build();
        MemberItemView row = new MemberItemView(activity, attrs);
        assertEquals("Li Lei", row.titleView.getText().toString());
        assertEquals("138****0000", row.phoneView.getText().toString());
        assertEquals(View.GONE, row.descView.getVisibility());
        assertEquals(View.VISIBLE, row.dividerView.getVisibility());

        // A non-empty description shows the view, and null hides it again, so one row can be
        // reused for members with and without a note.
        row.setDesc("Inactive");
        assertEquals(View.VISIBLE, row.descView.getVisibility());
        assertEquals("Inactive", row.descView.getText().toString());
        row.setDesc(null);
        assertEquals(View.GONE, row.descView.getVisibility());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void shootingCountdownTextIsSixtySpTall() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The view holds a timer of its own; cancelling it stops that timer from running on while
        // the size is read.
        TimeDownView countdown = new TimeDownView(activity, null);
        countdown.timer.cancel();
        // 60sp at density 3 is 180px.
        assertEquals(180f, countdown.getTextSize(), 0.5f);
    }

    @Test
    public void scrollViewKnowsItIsAtTheEdgeADragStopsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        SmartScrollView scrollView = new SmartScrollView(activity, null);
        View content = new View(activity);
        // A minimum height of 2000 makes the content taller than the 800-pixel view, so the scroll
        // range is 2000 - 800 = 1200.
        content.setMinimumHeight(2000);
        scrollView.addView(content);
        // Measure and layout must run before any touch event, or the scroll view has no size and
        // no range to scroll in.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 400, 800);
        // The touch slop is taken off the target y so that the move past the first drag start is
        // exactly 1200: from 1500 down to 300 - slop is 1200 + slop, and the slop goes to starting
        // the drag.
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();

        // Content 2000 tall in a view 800 tall: a drag of 1200 stops right on the bottom, then a
        // drag of 1200 back stops right on the top.
        scrollView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        scrollView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300 - slop, 0));
        assertEquals(1200, scrollView.getScrollY());
        assertTrue(scrollView.atBottom);
        // The second move runs from 300 - slop to 1500 - slop, exactly 1200 back, so scrolling
        // ends at the top.
        scrollView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 1500 - slop, 0));
        assertEquals(0, scrollView.getScrollY());
        assertTrue(scrollView.atTop);
    }

    @Test
    public void shapeViewsDrawAGradientFromWhite() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The expected pair is start then end, so the gradient must keep that order.
        int[] whiteToBlue = {Color.WHITE, Color.BLUE};
        ShapeTextView text = new ShapeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.stv_startColor, "#FFFFFF")
                .addAttribute(R.attr.stv_endColor, "#0000FF")
                .build());
        // Each shape view reads its colours from attributes with its own prefix (stv, scl, sll,
        // srl), so each needs its own attribute set.
        assertArrayEquals(whiteToBlue, text.normalDrawable.getColors());
        ShapeConstraintLayout constraint = new ShapeConstraintLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.scl_startColor, "#FFFFFF")
                .addAttribute(R.attr.scl_endColor, "#0000FF")
                .build());
        assertArrayEquals(whiteToBlue, constraint.normalDrawable.getColors());
        ShapeLinearLayout linear = new ShapeLinearLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sll_startColor, "#FFFFFF")
                .addAttribute(R.attr.sll_endColor, "#0000FF")
                .build());
        assertArrayEquals(whiteToBlue, linear.normalDrawable.getColors());
        ShapeRelativeLayout relative = new ShapeRelativeLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srl_startColor, "#FFFFFF")
                .addAttribute(R.attr.srl_endColor, "#0000FF")
                .build());
        assertArrayEquals(whiteToBlue, relative.normalDrawable.getColors());
    }
}
