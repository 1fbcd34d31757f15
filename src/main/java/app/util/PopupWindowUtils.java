/*
 * Shows a PopupWindow below an anchor view. On API 24 and later it first sets the popup height to
 * the gap between the anchor's visible bottom edge and the bottom of the window's visible frame.
 * On older versions it shows the popup at whatever height it already has.
 */
package app.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowUtils {
    /**
     * 在锚点视图下方弹出PopupWindow，7.0及以上将高度限制为锚点下方的可见区域
     */
    public static void showDropDown(PopupWindow popupWindow, View anchorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0系统适配
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            Rect r = new Rect();
            anchorView.getWindowVisibleDisplayFrame(r);
            // Example: a visible frame bottom of 1920 and an anchor bottom of 600 give a popup
            // height of 1320 px.
            popupWindow.setHeight(r.bottom - rect.bottom);
            popupWindow.showAsDropDown(anchorView);
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    /**
     * 在锚点视图下方弹出PopupWindow，带偏移量
     */
    public static void showDropDownOffset(PopupWindow popupWindow, View anchorView, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0系统适配
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            Rect r = new Rect();
            anchorView.getWindowVisibleDisplayFrame(r);
            // Same sizing as showDropDown; the offsets only shift where the popup is placed.
            popupWindow.setHeight(r.bottom - rect.bottom);
            popupWindow.showAsDropDown(anchorView, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchorView, xOff, yOff);
        }
    }
}
