/*
 * Re-checks screen protection for every tracked activity: those with a policy go through
 * refreshScreenShot's policy steps, and the rest apply their page name through updateScreenShot.
 */
package d.g.a.b.c2.y0.screenswitch;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;

public class ScreenSwitchApplier {
    public static void applyScreenSwitchRules() {
        for (GlobalScreenShotUtil.ActivityShotController element : GlobalScreenShotUtil.getAllControllers()) {
            if (element.getPolicy() != null) {
                GlobalScreenController.refreshScreenShot(element.getActivity());
            } else {
                GlobalScreenController.updateScreenShot(element.getActivity(), element.getPageName());
            }
        }
    }
}
