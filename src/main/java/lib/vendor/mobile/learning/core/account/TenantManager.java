/*
 * A single shared instance hands out the tenant id by asking SchoolManager for the school id at
 * each call; it keeps no copy of its own.
 */
package lib.vendor.mobile.learning.core.account;

import com.huawei.android.klt.core.login.SchoolManager;

/**
 * The tenant the user works in: the chosen school.
 */
public final class TenantManager {
    private static final TenantManager INSTANCE = new TenantManager();

    private TenantManager() {
    }

    public static TenantManager getInstance() {
        return INSTANCE;
    }

    public String getTenantId() {
        return SchoolManager.getInstance().getSchoolId();
    }
}
