/*
 * Sizes the dialog window each time it starts: full width on a narrow portrait screen, otherwise
 * capped at MAX_WIDTH_DP, with the height taken from the field for the current orientation when it
 * is positive.
 */
package com.huawei.android.klt.widget.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自适应底部弹框：竖屏时铺满宽度，横屏或宽屏时宽度不超过 MAX_WIDTH_DP 并居中贴底。
 */
public class KltCommonResponsiveDialogFragment extends KltBaseRxDialogFragment {
    public static final int MAX_WIDTH_DP = 540;
    /**
     * The dialog's height in portrait and in landscape, in pixels; 0 keeps the content's height.
     */
    public int portraitHeight;
    public int landscapeHeight;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The cap in pixels, e.g. density 2 gives 1080.
        int maxWidth = (int) (MAX_WIDTH_DP * metrics.density);
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Landscape, or a screen wider than the cap, gets the smaller of the cap and the screen
        // width; e.g. 1440px wide at density 2 gives 1080. A narrow portrait screen keeps
        // MATCH_PARENT.
        lp.width = landscape || metrics.widthPixels > maxWidth ? Math.min(maxWidth, metrics.widthPixels)
                : WindowManager.LayoutParams.MATCH_PARENT;
        int height = landscape ? landscapeHeight : portraitHeight;
        // A height of 0 or less leaves the window's height as it was.
        if (height > 0) {
            lp.height = height;
        }
        window.setAttributes(lp);
    }
}
