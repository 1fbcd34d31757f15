/*
 * Feeds three permission results into EasyPermissions.onRequestPermissionsResult and checks, by
 * order, what reaches a callback object. Granted and denied permissions arrive as separate lists.
 * The method annotated with @AfterPermissionGranted runs only when every permission for its
 * request code was granted.
 */
package com.huawei.android.klt.widget.premissions;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A permission result reaches the screen: granted and denied lists, and the method waiting for this request code runs only when all were granted. */
@RunWith(RobolectricTestRunner.class)
public class EasyPermissionsTest {
    /**
     * Appends one line per callback, so the log shows both which callbacks ran and in what order.
     */
    static class Screen implements EasyPermissions.PermissionCallbacks {
        final List<String> log = new ArrayList<>();

        @Override
        public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
            log.add("granted " + requestCode + " " + perms);
        }

        @Override
        public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
            log.add("denied " + requestCode + " " + perms);
        }

        /**
         * Left empty: only the granted, denied and annotated callbacks are under test.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        }

        /**
         * Bound to request code 7, so results for code 8 never run it.
         */
        @AfterPermissionGranted(7)
        void openCamera() {
            log.add("camera");
        }
    }

    @Test
    public void resultsReachTheScreen() {
        String[] perms = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        Screen screen = new Screen();

        // With a mixed result, CAMERA goes to the granted list and RECORD_AUDIO to the denied
        // list, and openCamera does not run.
        EasyPermissions.onRequestPermissionsResult(7, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, screen);
        // When all are granted, only the granted callback fires (no empty denied call), and
        // openCamera runs after it.
        EasyPermissions.onRequestPermissionsResult(7, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, screen);
        // Request code 8 gets the granted callback but no annotated method.
        EasyPermissions.onRequestPermissionsResult(8, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, screen);

        List<String> expected = new ArrayList<>();
        expected.add("granted 7 [android.permission.CAMERA]");
        expected.add("denied 7 [android.permission.RECORD_AUDIO]");
        expected.add("granted 7 [android.permission.CAMERA, android.permission.RECORD_AUDIO]");
        expected.add("camera");
        expected.add("granted 8 [android.permission.CAMERA, android.permission.RECORD_AUDIO]");
        assertEquals(expected, screen.log);
    }
}
