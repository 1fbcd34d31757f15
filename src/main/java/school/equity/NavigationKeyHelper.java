/*
 * Stores which of two fixed navigation types appear in the current navigation, as boolean
 * preference flags named "navigation_key_" plus the type. saveNavigationKeys runs on a background
 * executor. It first removes both flags and then writes true for each type present, so absent
 * types end up with no key rather than false.
 */
package school.equity;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.view.navigation.NavBean;

import app.async.ExecutorManager;
import app.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationKeyHelper {

    public static void clearNavigationKeys() {
        try {
            List<String> keys = getNavigationKeys();
            for (String key:keys){
                // Errors while removing keys are logged rather than thrown, so the save that
                // follows still runs.
                PreferenceUtils.removeKey("preferences_klt","navigation_key_" + key);
            }
        }catch (Exception e){
            LogTool.error(e.getMessage());
        }
    }

    public static List<String> getNavigationKeys(){
        List<String> keys = new ArrayList<>();
        keys.add("knowledge");
        keys.add("video");
        return keys;
    }

    public static void saveNavigationKeys(List<NavBean> navBeans) {
        ExecutorManager.getInstance().execute(() -> {
            clearNavigationKeys();
            List<String> keys = getNavigationKeys();
            for (NavBean navBean : navBeans) {
                // Only relate types in the fixed key list are saved; others are ignored, and a
                // duplicate rewrites the same key.
                if (keys.contains(navBean.relateType)) {
                    PreferenceUtils.saveBooleanSync("preferences_klt", "navigation_key_" + navBean.relateType, true);
                }
            }
        });
    }
}
