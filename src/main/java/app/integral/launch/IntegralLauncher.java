/*
 * Starts points reports for learning and sharing through KltIntegralViewModel. Some are sent at
 * once, one is delayed for live content, and one is sent only when the school has points enabled.
 */
package app.integral.launch;

import android.app.Activity;

import com.huawei.android.klt.widget.integral.model.KltIntegralViewModel;

import app.school.bridge.SchoolBridgeHolder;
import app.async.AsyncTasks;
import app.common.SystemUtil;

import io.reactivex.disposables.Disposable;

public class IntegralLauncher {

    /**
     * Despite its name, this method shows no page of its own: it only asks the view model for the
     * learning points of this id and type.
     */
    public static void openIntegralPage(Activity activity, String id, String type) {
        KltIntegralViewModel.getLearnIntegral(activity, id, type);
    }

    /**
     * Only the exact type "live" schedules a report, and the returned Disposable lets the caller
     * cancel it, for example when leaving the screen. Any other type returns null, so callers must
     * check for null before disposing. A null type throws a NullPointerException at the equals
     * call.
     */
    public static Disposable scheduleLiveIntegral(final Activity activity, final String id, final String type) {
        if (type.equals("live")) {
            // Reports the learning integral after five minutes if the activity is still alive
            return AsyncTasks.getInstance().runOnMainDelayed(aLong -> {
                if (!SystemUtil.isActivityDestroyed(activity)) {
                    KltIntegralViewModel.getLearnIntegral(activity, id, type);
                }
            }, 300000L);
        }
        return null;
    }

    /**
     * Reports a share bonus, not a learning event, and does nothing when SchoolBridgeHolder says
     * the school has points turned off.
     */
    public static void openIntegralIfEnabled(Activity activity, String id, String type) {
        if (SchoolBridgeHolder.getInstance().isIntegralEnabled()) {
            KltIntegralViewModel.putShareBonus(activity, id, type);
        }
    }

    /**
     * Reports that a document or article was read, for the learning points (as openIntegralPage).
     */
    public static void reportBrowse(Activity activity, String id, String type) {
        openIntegralPage(activity, id, type);
    }
}
