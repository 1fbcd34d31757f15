/*
 * Shows a tip popup just above a courseware view and returns it, or returns null when a saved
 * preference says the tip was seen, the view is null, or it has no window.
 */
package d.g.a.b.live.ui;

import android.view.Gravity;
import android.view.View;

import app.util.PreferenceUtils;
import app.util.DensityUtils;
import d.g.a.b.s1.popup.CoursewareTipPopup;

public class CoursewareTipHelper {

    public static CoursewareTipPopup showCoursewareTip(View courseware) {
        // 如果已经提示过，则不在提示
        if (PreferenceUtils.readBoolean("live", "live_courseware_download_pop_tips", false)) {
            return null;
        }

        if (courseware == null) {
            return null;
        }

        if (courseware.getWindowToken() == null) {
            return null;
        }

        // 课件提示弹框
        int[] location = new int[2];
        courseware.getLocationOnScreen(location);
        CoursewareTipPopup coursewareTipPopup = new CoursewareTipPopup(courseware.getContext(), "点这里可以下载课件");
        // Places the popup's bottom at the anchor's top and its right edge 42dp to the right of
        // the anchor's left edge.
        coursewareTipPopup.showAtLocation(courseware, Gravity.NO_GRAVITY, location[0] - coursewareTipPopup.getPopupWidth() + DensityUtils.dpToPx(42.0F), location[1] - coursewareTipPopup.getPopupHeight());

        return coursewareTipPopup;
    }
}
