/*
 * Keeps a single static record of the points earned by a share, set by start and cleared by
 * clearInstance. showShareToast reads that record to show a share-success toast with the point
 * count, but only while the record exists and the points switch is on.
 */
package app.integral;

import android.content.Context;

import com.huawei.android.klt.core.login.SchoolManager;

import app.host.res.DrawableIds;
import app.host.res.StringResourceIds;
import app.util.BitmapUtils;
import app.widget.util.ToastUtils;

public class IntegralShareHelper {

    public static IntegralShareHelper instance;

    public int points;

    public static boolean isActive() {
        return instance != null && SchoolManager.getInstance().isPointsSwitchOn();
    }

    public static void start(int points) {
        // Replaces any earlier record, so the toast always shows the latest points value.
        instance = new IntegralShareHelper();
        instance.points = points;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void showShareToast(Context activity) {
        if (instance == null) {
            return;
        }
        if (isActive()) {
            String message = activity.getString(StringResourceIds.host_integral_share_success_toast);
            ToastUtils.makeShareToast(activity, message, BitmapUtils.getDrawable(DrawableIds.host_common_share_integral_success), instance.points).show();
        }
    }

}
