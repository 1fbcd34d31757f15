/*
 * Switches the system bars of the fragment's activity window through AndroidX's
 * WindowInsetsControllerCompat: onLandscape hides them and onPortrait shows them. Both go through
 * controller(), which returns null when the fragment is detached or its activity is finishing, and
 * the two methods then do nothing.
 */
package klt.app.base.common.core.screen;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

/**
 * The system bars of a page that plays full screen: hidden in landscape (swiped in for a while),
 * shown again in portrait.
 */
public class ScreenHelper {
    public final Fragment fragment;

    public ScreenHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onLandscape() {
        WindowInsetsControllerCompat controller = controller();
        if (controller != null) {
            // Set before hiding, so a swipe brings the bars back only for a while.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    public void onPortrait() {
        WindowInsetsControllerCompat controller = controller();
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    private WindowInsetsControllerCompat controller() {
        // getActivity is null when the fragment isn't attached.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return null;
        }
        Window window = fragment.getActivity().getWindow();
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }
}
