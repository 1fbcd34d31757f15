package app.navigation.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import app.util.DensityUtils;
import app.util.DisplayUtils;
import app.util.ViewUtils2;

/**
 * Non-focusable, non-outside-touchable tip shown above its anchor and horizontally clamped to the
 * screen.
 */
public class LoginTypePopup extends PopupWindow {
    public LoginTypePopup(Context context) {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.host_login_type_tip_pop, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    private void positionPopup(View anchor, View contentView) {
        // Screen width.
        final int screenWidth = DisplayUtils.getScreenWidth(anchor.getContext());
        // Generate a specified format based on the maximum width, which is used to measure the height value of child elements.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        // Measuring up front gives the size used to offset the popup before it is shown.
        contentView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);

        final int[] location = new int[2];
        ViewUtils2.getLocationInRoot(anchor, location);

        // Centers the content over the anchor; for example, content 200 and anchor 100 give a
        // start offset of 50 to the left of the anchor.
        int midStart = (contentView.getMeasuredWidth() - anchor.getWidth()) / 2;
        if (location[0] - midStart < 0) {
            // Starting past the left edge would go off screen, so the content is aligned to x = 0
            // instead.
            midStart = location[0];
        }
        // Adjust the position of the pop-up location to ensure that it is within the screen.
        if ((location[0] - midStart + contentView.getMeasuredWidth()) > screenWidth) {
            // Shifts left so that the right edge meets the screen width; for example, screen 1080,
            // x 1000 and width 200 give an offset of 120.
            midStart = contentView.getMeasuredWidth() - (screenWidth - location[0]);
        }

        // A negative offset of this size lifts the popup from below the anchor to above it, with a
        // 4dp gap.
        int yOff = contentView.getMeasuredHeight() + anchor.getHeight() + DensityUtils.dpToPx(4.0F);
        View triView = contentView.findViewById(ViewIds.triV);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) triView.getLayoutParams();
        // Keeps the arrow under the anchor's center whatever offset was chosen; measured width is
        // available because of the earlier measure call.
        lp.setMarginStart(anchor.getWidth() / 2 + midStart - triView.getMeasuredWidth() / 2);
        triView.setLayoutParams(lp);

        showAsDropDown(anchor, -midStart, -yOff);
    }

    /**
     * Shows the popup above the anchor.
     *
     * @param anchor The view on which the dropdown should be snapped to.
     */
    public void show(View anchor) {
        final View contentView = getContentView();
        if (contentView == null) {
            return;
        }

        // Show on the next frame.
        anchor.post(() -> positionPopup(anchor, contentView));
    }
}
