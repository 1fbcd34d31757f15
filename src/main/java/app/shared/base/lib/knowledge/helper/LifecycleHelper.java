/*
 * A single static hook that forwards a started page to GlobalScreenController.refreshScreenShot.
 */
package app.shared.base.lib.knowledge.helper;

import android.app.Activity;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;

/**
 * Steps a knowledge page takes in its lifecycle.
 */
public class LifecycleHelper {

    /**
     * A page coming (back) on screen applies its screenshot guard again, as its module and the
     * school's settings say.
     */
    public static void onActivityStart(Activity activity) {
        // A null activity is ignored, so it never reaches the controller.
        if (activity != null) {
            GlobalScreenController.refreshScreenShot(activity);
        }
    }
}
