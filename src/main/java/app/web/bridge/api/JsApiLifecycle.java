/*
 * Hooks that ApisManager relays to each module; activity results and permission outcomes arrive
 * only when the matching handles method returns true.
 */
package app.web.bridge.api;

import android.content.Intent;

import java.util.List;

public interface JsApiLifecycle {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate();

    void onDestroy();

    void onPageEnd(String url);

    void onPageStart(String url);

    void onResume();

    boolean handlesPermissions();

    void onPermissionsDenied(int requestCode, List<String> data);

    boolean handlesActivityResult();

    void onPermissionsGranted(int requestCode, List<String> data);
}
