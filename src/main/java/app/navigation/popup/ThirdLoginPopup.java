/*
 * Builds a popup as wide as a given view, with sections shown or hidden by the characters in an
 * entry string, and shows it above another anchor. show measures the content at that width so its
 * height can lift the popup above the anchor, and it aligns the left edge using the offset between
 * the two views.
 */
package app.navigation.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.android.klt.core.log.LogTool;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import app.util.DensityUtils;
import app.util.ViewUtils2;

public class ThirdLoginPopup extends PopupWindow {
    private static final String TAG = "ThirdLoginPop";
    public View anchorView;

    public ThirdLoginPopup(Context context, View anchorView, String entry) {
        this.anchorView = anchorView;
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.host_third_login_pop, null);
        // A null or empty entry leaves every section at the layout's own visibility; otherwise a
        // section pair shows only when the entry contains its character, e.g. "23" shows both
        // pairs and "2" hides the first pair.
        if (!TextUtils.isEmpty(entry)) {
            contentView.findViewById(ViewIds.tv_uniportal_title).setVisibility(entry.contains("3") ? View.VISIBLE : View.GONE);
            contentView.findViewById(ViewIds.tv_uniportal_content).setVisibility(entry.contains("3") ? View.VISIBLE : View.GONE);
            contentView.findViewById(ViewIds.tv_hw_title).setVisibility(entry.contains("2") ? View.VISIBLE : View.GONE);
            contentView.findViewById(ViewIds.tv_hw_content).setVisibility(entry.contains("2") ? View.VISIBLE : View.GONE);
        }

        contentView.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        // The width is read once here, so anchorView should already be laid out; before layout
        // getWidth returns 0.
        setWidth(anchorView.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows the popup above the anchor.
     *
     * @param anchor The view on which the dropdown should be snapped to.
     */
    public void show(View anchor) {
        try {
            View view = getContentView();
            if (view == null) {
                return;
            }

            int[] loc = new int[2];
            ViewUtils2.getLocationRelative(anchorView, anchor, loc);
            // Measuring with EXACTLY the popup's width makes text wrap as it will on screen, so
            // the measured height is the height that will be drawn.
            view.measure(View.MeasureSpec.makeMeasureSpec(anchorView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED);
            // Negating loc[0] shifts the popup horizontally by the offset computed between
            // anchorView and anchor.
            int xoff = -loc[0];
            // The popup's top would sit at the anchor's bottom; moving it up by its height plus
            // 20dp leaves its bottom 20dp above the anchor's bottom, e.g. 300px content and 60px
            // for 20dp give yoff -360.
            int yoff = -(view.getMeasuredHeight() + DensityUtils.dpToPx(20.0F));
            showAsDropDown(anchor, xoff, yoff);
        } catch (Exception ex) {
            LogTool.infoWithTag(TAG, ex.getMessage());
        }
    }
}
