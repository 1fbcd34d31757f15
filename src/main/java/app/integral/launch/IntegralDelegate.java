/*
 * Passes a resource clock-in straight to CalendarClockingHelper.clockIn with all three arguments
 * unchanged.
 */
package app.integral.launch;

import android.app.Activity;

import app.clocking.network.CalendarClockingHelper;

public class IntegralDelegate {

    public static void clockIn(Activity activity, String resourceId, String resourceType) {
        CalendarClockingHelper.clockIn(activity, resourceId, resourceType);
    }
}
