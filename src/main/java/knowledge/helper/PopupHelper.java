/*
 * Shows a PopupWindow below its anchor view by deferring to the shared PopupWindowUtils drop-down
 * helper.
 */
package knowledge.helper;

import android.view.View;
import android.widget.PopupWindow;

import app.util.PopupWindowUtils;

/**
 * 弹窗辅助
 */
public class PopupHelper {

    public static void showPopupAsDropDown(PopupWindow popup, View anchor) {
        PopupWindowUtils.showDropDown(popup, anchor);
    }
}
