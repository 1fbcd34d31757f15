/*
 * A LinkMovementMethod that tracks the PressableSpan under the finger to show a pressed color and
 * selection. It clears both when the finger leaves the span or lifts, and it passes an unhandled
 * tap up to the parent view.
 */
package app.pageload.autolink;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class LinkTouchMovement extends LinkMovementMethod {
    public PressableSpan activeSpan;

    /**
     * Converts the touch point to text coordinates by removing padding and adding scroll. It then
     * maps y to a line and x to a character offset, and returns the first PressableSpan covering
     * that offset or null. Example: x=50, paddingLeft=10, scrollX=0 gives x=40. It needs the
     * widget to have a layout.
     */
    public final PressableSpan findSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        PressableSpan spans[] = buffer.getSpans(off, off, PressableSpan.class);
        if (spans.length > 0) {
            return spans[0];
        } else {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Super runs first so LinkMovementMethod handles the link click; its result is returned
        // unchanged.
        boolean ret = super.onTouchEvent(widget, buffer, event);

        if (action == MotionEvent.ACTION_DOWN) {
            activeSpan = findSpanAt(widget, buffer, event);
            if (activeSpan != null) {
                activeSpan.setPressed(true);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(activeSpan),
                        buffer.getSpanEnd(activeSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moving off the pressed span cancels its press and selection; moving back onto it
            // does not press it again.
            PressableSpan span = findSpanAt(widget, buffer, event);
            if (activeSpan != null && span != activeSpan) {
                activeSpan.setPressed(false);
                activeSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Handles UP, CANCEL and any other action: clears the press and selection, and makes
            // the widget non-clickable once a link was pressed.
            if (activeSpan != null) {
                activeSpan.setPressed(false);
                widget.setClickable(false);
            }
            activeSpan = null;
            Selection.removeSelection(buffer);
            //touch up, with no real click event triggered
            if (!ret && event.getAction() == MotionEvent.ACTION_UP) {
                // When super did not consume the UP, the tap is passed to the parent ViewGroup as
                // a click.
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).performClick();
                }
            }
        }
        return ret;
    }

}
