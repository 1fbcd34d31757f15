/*
 * Decides whether the home bulletin is shown and records its dismissal in the "preferences_klt"
 * store. The last seen bulletin id is saved under "home_bulletin_id", and each bulletin's
 * dismissed flag is a boolean keyed by its own id. dismissBulletin writes that flag for whichever
 * id shouldShowBulletin last saved. The class also picks the static content base URL by release
 * type.
 */
package app.home.helper;

import android.text.TextUtils;

import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.home.data.bean.HomeBulletinBean;

import app.util.PreferenceUtils;

public class BulletinHelper {
    public static boolean shouldShowBulletin(HomeBulletinBean bean) {
        boolean show = false;
        if (bean == null) {
            return false;
        }
        String storedId = PreferenceUtils.readString("preferences_klt", "home_bulletin_id", "");
        long currentTimeMillis = System.currentTimeMillis();
        // The bulletin counts as visible only with status 1 and the current time inside
        // startTime..endTime, both ends inclusive.
        boolean visible = bean.status == 1 && currentTimeMillis >= bean.startTime && currentTimeMillis <= bean.endTime;
        boolean dismissed = PreferenceUtils.readBoolean("preferences_klt", bean.id, false);
        // A new id replaces the stored one and drops the old id's flag, so the first check for a
        // new bulletin ignores any dismissal.
        if (TextUtils.isEmpty(storedId) || !bean.id.equals(storedId)) {
            PreferenceUtils.saveStringSync("preferences_klt", "home_bulletin_id", bean.id);
            if (!TextUtils.isEmpty(storedId)) {
                PreferenceUtils.removeKey("preferences_klt", storedId);
            }
            return visible;
        } else if (visible && !dismissed) {
            show = true;
        }
        return show;
    }

    public static void dismissBulletin() {
        PreferenceUtils.saveBooleanSync("preferences_klt", PreferenceUtils.readString("preferences_klt", "home_bulletin_id", ""), true);
    }

    public static String getStaticContentUrl() {
        String url = PackageUtils.isSitRelease() ? "https://static-content.sit.example" : PackageUtils.isUatRelease() ? "https://static-content.uat.example" : "https://static-content.example";
        if (PackageUtils.isProductionRelease()) {
        }
        return url;
    }
}
