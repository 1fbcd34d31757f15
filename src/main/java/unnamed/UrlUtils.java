/*
 * Compares a URL's host, ignoring case, with the host of the school domain from SchoolManager. An
 * empty value on either side gives false.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;

/**
 * Web addresses and the school.
 */
public class UrlUtils {
    /**
     * Whether url is on the school's own domain.
     */
    public static boolean isSchoolUrl(String url) {
        String domain = SchoolManager.getInstance().getSchoolDomain();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String schoolHost = Uri.parse(domain.contains("://") ? domain : "https://" + domain).getHost();
        return host != null && host.equalsIgnoreCase(schoolHost);
    }
}
