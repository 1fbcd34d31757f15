/*
 * Shows a dismissible guide bubble whose text and icon depend on whether the school is custom,
 * placed at a fixed offset from an anchor view. Tapping the bubble or outside it closes it, and
 * any exception from showing it is logged rather than thrown.
 */
package app.navigation.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;

import app.ui.ids.DrawableRes2;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.util.DensityUtils;

public class SchoolGuidePopup extends PopupWindow {

    private static final String TAG = "SchoolGuidePop";

    public SchoolGuidePopup(Context context, boolean isCustom) {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.host_school_guide_pop, null);
        TextView tvTips = contentView.findViewById(ViewIds.tv_tips);
        ImageView ivIcon = contentView.findViewById(ViewIds.iv_icon);
        // The flag only chooses between two pairs of text and icon; the layout and behavior are
        // otherwise identical.
        if (isCustom) {
            tvTips.setText(StringIds.host_school_guide_add_member);
            ivIcon.setImageResource(DrawableRes2.host_school_guide_icon1);
        } else {
            tvTips.setText(StringIds.host_school_guide_advanced_feature);
            ivIcon.setImageResource(DrawableRes2.host_school_guide_icon2);
        }
        // A tap anywhere on the bubble closes it, since the listener is on the whole content view.
        contentView.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the bubble or the back key dismiss
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows the guide popup at the anchor.
     *
     * @param anchor The view on which the dropdown should be snapped to.
     */
    public void show(View anchor) {
        try {
            // showAsDropDown places the popup below the anchor's bottom-left corner, so these
            // negative offsets move it 8dp left and 145dp up from there.
            final int xoff = -DensityUtils.dpToPx(8.0F);
            final int yoff = -DensityUtils.dpToPx(145.0F);
            showAsDropDown(anchor, xoff, yoff);
        } catch (Exception ex) {
            LogTool.infoWithTag(TAG, ex.getMessage());
        }
    }
}
