/*
 * Sizes and positions the window of a dialog shown over the live screen, choosing the layout from
 * a screen-mode string and the current orientation. The two dialog-level callbacks pass this
 * helper and the window state on to DialogCallbacks. The two window-level callbacks both run
 * applyWindowLayout, which picks a builder by screenMode and writes the result back with
 * Window.setAttributes. The builders change the LayoutParams object they are given and return that
 * same object.
 */
package d.g.a.b.live.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.common.SystemUtil;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.host.dialog.DialogCallbacks;
import app.host.dialog.DialogWindowCallback;
import app.live.util.LiveDisplayUtils;

public class LiveDialogWindowHelper implements DialogWindowCallback {

    /**
     * Only "fullHalfScreen" and "allHalfScreen" get their own layouts. Any other value, including
     * null, gives a full-screen centered window, because equals is called on the literal.
     */
    public final String screenMode;

    /**
     * Gives the video area height and serves as the Context for dp conversion. Both builders
     * dereference it, so it must be non-null by the time a layout is applied.
     */
    public LiveMainActivity activity = null;

    public LiveDialogWindowHelper(LiveMainActivity liveMainActivity, String screenMode) {
        this.activity = liveMainActivity;
        this.screenMode = screenMode;
    }

    @Override
    public void applyDialogDefaults(Dialog dialog, Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
        DialogCallbacks.dispatchWindowDefaults(this, dialog, configuration, window, layoutParams);
    }

    @Override
    public void applyDialogConfig(Dialog dialog, Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
        DialogCallbacks.dispatchWindowConfig(this, dialog, configuration, window, layoutParams);
    }

    @Override
    public void applyWindowDefaults(Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
        // Defaults and config changes share one layout, so a rotation recomputes width, height and
        // gravity from the new orientation.
        applyWindowLayout(configuration, window, layoutParams);
    }

    @Override
    public void applyWindowConfig(Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
        applyWindowLayout(configuration, window, layoutParams);
    }

    public final WindowManager.LayoutParams buildAllHalfScreenParams(Configuration configuration, WindowManager.LayoutParams layoutParams) {
        int orientation = configuration.orientation;
        // Any other orientation leaves the params unchanged.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // This fills the space under the video. For example, longest side 2340, video area
            // 1000 and resolveCount 0 give a 1340px-high panel pinned to the bottom.
            layoutParams.height = (ScreenUtils.getScreenLongestSide() - this.activity.getVideoAreaHeight()) - LiveDisplayUtils.resolveCount(this.activity);
            layoutParams.gravity = Gravity.BOTTOM;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses a fixed 360dp side panel, widened by the same resolveCount value,
            // pinned with gravity END.
            layoutParams.width = DensityUtils.dpToPx(this.activity, 360.0f) + LiveDisplayUtils.resolveCount(this.activity);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.END;
        }
        return layoutParams;
    }

    public final WindowManager.LayoutParams buildFullHalfScreenParams(Configuration configuration, WindowManager.LayoutParams layoutParams) {
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // On tablets the portrait dialog covers the whole screen. On other devices it uses the
            // same below-video height as the all-half-screen mode.
            layoutParams.height = SystemUtil.isTabletCached() ? WindowManager.LayoutParams.MATCH_PARENT : (ScreenUtils.getScreenLongestSide() - this.activity.getVideoAreaHeight()) - LiveDisplayUtils.resolveCount(this.activity);
            layoutParams.gravity = Gravity.BOTTOM;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the full-half-screen mode always covers the whole window, unlike the
            // 360dp side panel of the all-half-screen mode.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
        }
        return layoutParams;
    }

    public final void applyWindowLayout(Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
        // If any of the three arguments is null, the window is left untouched.
        if (window != null && layoutParams != null && configuration != null) {
            if ("fullHalfScreen".equals(this.screenMode)) {
                window.setAttributes(buildFullHalfScreenParams(configuration, layoutParams));
            } else if ("allHalfScreen".equals(this.screenMode)) {
                window.setAttributes(buildAllHalfScreenParams(configuration, layoutParams));
            } else {
                // The fallback mode covers the whole screen whatever the orientation.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }
}
