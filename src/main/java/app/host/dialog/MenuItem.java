/*
 * Holds one popup menu entry: its text, colors, icon and attached tag. The constructor converts
 * the text size and icon sizes to pixels.
 */
package app.host.dialog;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import app.common.SystemUtil;
import app.host.res.ColorRes2;
import app.util.DensityUtils;

public class MenuItem {
    /** 菜单文本 */
    public String text;

    /** 菜单文本颜色 */
    @ColorRes
    public int textColorRes = ColorRes2.host_widget_dialog_text_x333333;

    /** 菜单文本颜色 */
    @ColorInt public int textColor = 0;

    /** 图标 */
    public Drawable icon;

    public int iconResId = 0;

    /** 菜单项关联的对象 */
    public Object tag;

    /** 菜单文字大小 */
    public int paddingPx;

    public int iconWidth;
    public int iconHeight;

    public MenuItem(String text, int textColorRes, int iconResId, Object tag, Drawable icon) {
        this.text = text;
        this.textColorRes = textColorRes;
        this.iconResId = iconResId;
        this.icon = icon;
        this.tag = tag;
        initSizes();
    }

    public final void initSizes() {
        paddingPx = DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), 16.0F);
        iconWidth = 24;
        iconHeight = 24;
        DisplayMetrics metrics = SystemUtil.getAppContext().getResources().getDisplayMetrics();
        // 24 dp is scaled by the display density and rounded, e.g. 24 × 2.75 = 66 px.
        iconWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconWidth, metrics));
        iconHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconHeight, metrics));
    }
}
