/*
 * Callback that receives the permission data from a remote check, or null when the request fails.
 */
package app.permission;

import com.huawei.android.klt.widget.bean.PermissionBean;

public interface PermissionCallback {
    void onPermissionResult(PermissionBean result);
}
