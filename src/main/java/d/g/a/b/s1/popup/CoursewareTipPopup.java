/*
 * Shows a small tip popup that takes no focus or touches, with the given text, and records in
 * preferences that the tip was dismissed. The constructor inflates and measures the content up
 * front, so callers can read its size before choosing where to show it.
 */
package d.g.a.b.s1.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.host.resourceids.LayoutIds2;
import app.client.mobile.core.widget.WidgetViewIds;
import app.util.PreferenceUtils;

public class CoursewareTipPopup extends PopupWindow {
    public final View contentView;
    public final int contentHeight;
    public final int contentWidth;
    public final int textWidth;
    public final int textHeight;

    public CoursewareTipPopup(Context context, String content) {
        contentView = LayoutInflater.from(context).inflate(LayoutIds2.video_share_tips_pop, null);
        TextView tvTipsContent = contentView.findViewById(WidgetViewIds.tvTipsContent);
        tvTipsContent.setText(content);

        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(false);

        // measure(0, 0) passes UNSPECIFIED specs, so the sizes are the content's natural
        // unconstrained size and are available before the popup is shown.
        contentView.measure(0, 0);
        contentHeight = contentView.getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
        textWidth = tvTipsContent.getMeasuredWidth();
        textHeight = tvTipsContent.getMeasuredHeight();
        bindClickListener();
    }

    private void onTipClick(View view) {
        dismiss();
    }

    public int getTextWidth() {
        return textWidth;
    }

    /**
     * Same value as getPopupHeight.
     */
    public int getContentHeight() {
        return contentHeight;
    }

    public int getPopupWidth() {
        return contentWidth;
    }

    public int getPopupHeight() {
        return contentHeight;
    }

    public final void bindClickListener() {
        contentView.setOnClickListener(this::onTipClick);
    }

    /**
     * Every dismissal, whether by click or from code, writes the flag synchronously, so it is
     * stored even if the process ends right after.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        PreferenceUtils.saveBooleanSync("live", "live_courseware_download_pop_tips", true);
    }
}
