/*
 * Carries per-route settings; defaults are screen module ALL, no bundle, and both flags false.
 */
package app.route;

import android.os.Bundle;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;

public class RouteOptions {

    public SCREEN_SWITCH_MODULE screenModule = SCREEN_SWITCH_MODULE.ALL;

    public Bundle bundle;

    public boolean localOnly;

    public boolean needLogin;

}
