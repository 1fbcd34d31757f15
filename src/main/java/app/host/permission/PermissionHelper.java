/*
 * Runs runtime permission requests for fragments and activities through one request method. That
 * method reports an existing grant straight back. It shows a rationale dialog when the system says
 * the user refused before. Otherwise it shows a top popup and then calls the system prompt. After
 * a refusal, the settings dialogs send the user to the app's details page. The popup and both
 * dialogs live in static fields, so each new one replaces the last, and each holds the activity it
 * was built with until it is dismissed or replaced.
 */
package app.host.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.host.res.StringResourceIds;

/**
 * Asks for the runtime permissions the app needs, the way the app does it everywhere:
 * <ul>
 * <li>request...: when granted already, the page is told at once (onRequestPermissionsResult with
 * every permission granted); when the user refused before, a dialog tells why first (its cancel
 * goes to the given listener); else the system asks, while a popup at the top says what the
 * permission is for. The page dismisses that popup with {@link #dismissPermissionPopup()} in its
 * onRequestPermissionsResult.</li>
 * <li>show...PermissionDialog: after a refusal, a dialog that leads to the app's settings (its
 * cancel goes to the given listener).</li>
 * </ul>
 */
public class PermissionHelper {
    /**
     * These request codes are passed to the system and echoed back in onRequestPermissionsResult.
     * Each group has its own code, so a page can tell the answers apart.
     */
    public static final int REQUEST_MICROPHONE = 65214;
    public static final int REQUEST_CAMERA = 65216;
    public static final int REQUEST_STORAGE = 65217;
    public static final int REQUEST_CALENDAR = 65218;
    public static final int REQUEST_LOCATION = 65219;

    /**
     * Permission groups. A group counts as granted only when every entry in it is, as
     * hasPermissions checks.
     */
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Only one of each is tracked. Showing a new one first closes the old one and then drops the
     * reference to it.
     */
    public static PopupWindow permissionPopup;
    public static CommonDialog permissionDialog;
    public static CommonDialog tipDialog;

    // ==================== requests ====================

    public static void requestCameraPermission(Fragment fragment, DialogInterface.OnClickListener cancel) {
        // The fragment supplies the activity for the checks and dialogs, and it is also the target
        // that receives the result. A detached fragment gives a null activity, which request
        // treats as nothing to do.
        request(fragment.getActivity(), fragment, null, CAMERA, REQUEST_CAMERA,
                StringResourceIds.host_permissions_camera_title, StringResourceIds.host_permissions_camera_content,
                StringResourceIds.host_permission_camera_rationale, cancel);
    }

    public static void requestCameraPermissionForActivity(Activity activity, DialogInterface.OnClickListener cancel) {
        // With no fragment, the result goes to the activity's onRequestPermissionsResult.
        request(activity, null, null, CAMERA, REQUEST_CAMERA,
                StringResourceIds.host_permissions_camera_title, StringResourceIds.host_permissions_camera_content,
                StringResourceIds.host_permission_camera_rationale, cancel);
    }

    public static void requestMicrophonePermission(Fragment fragment, DialogInterface.OnClickListener cancel) {
        // The microphone group and the groups below share the generic rationale string; only
        // camera and location have their own.
        request(fragment.getActivity(), fragment, null, MICROPHONE, REQUEST_MICROPHONE,
                StringResourceIds.host_permissions_microphone_title, StringResourceIds.host_permissions_microphone_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    public static void requestMicrophonePermissionForActivity(Activity activity, DialogInterface.OnClickListener cancel) {
        request(activity, null, null, MICROPHONE, REQUEST_MICROPHONE,
                StringResourceIds.host_permissions_microphone_title, StringResourceIds.host_permissions_microphone_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    public static void requestStoragePermission(Fragment fragment, DialogInterface.OnClickListener cancel) {
        request(fragment.getActivity(), fragment, null, STORAGE, REQUEST_STORAGE,
                StringResourceIds.host_permissions_read_and_write_title,
                StringResourceIds.host_permissions_read_and_write_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    public static void requestStoragePermissionForActivity(Activity activity, DialogInterface.OnClickListener cancel) {
        request(activity, null, null, STORAGE, REQUEST_STORAGE,
                StringResourceIds.host_permissions_read_and_write_title,
                StringResourceIds.host_permissions_read_and_write_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    /**
     * As requestStoragePermission, with the popup over the given view's window (a dialog's)
     */
    public static void requestStoragePermissionWithView(Fragment fragment, View anchor, DialogInterface.OnClickListener cancel) {
        // The anchor only changes where the popup attaches; the result still goes to the fragment.
        request(fragment.getActivity(), fragment, anchor, STORAGE, REQUEST_STORAGE,
                StringResourceIds.host_permissions_read_and_write_title,
                StringResourceIds.host_permissions_read_and_write_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    public static void requestCalendarPermission(Fragment fragment, DialogInterface.OnClickListener cancel) {
        request(fragment.getActivity(), fragment, null, CALENDAR, REQUEST_CALENDAR,
                StringResourceIds.host_permissions_calendar_title, StringResourceIds.host_permissions_calendar_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    public static void requestCalendarPermissionForActivity(Activity activity, DialogInterface.OnClickListener cancel) {
        request(activity, null, null, CALENDAR, REQUEST_CALENDAR,
                StringResourceIds.host_permissions_calendar_title, StringResourceIds.host_permissions_calendar_content,
                StringResourceIds.host_permission_rationale, cancel);
    }

    public static void requestLocationPermission(Fragment fragment, DialogInterface.OnClickListener cancel) {
        request(fragment.getActivity(), fragment, null, LOCATION, REQUEST_LOCATION,
                StringResourceIds.host_permissions_location_title, StringResourceIds.host_permissions_location_content,
                StringResourceIds.host_permission_location, cancel);
    }

    public static void requestLocationPermissionForActivity(Activity activity, DialogInterface.OnClickListener cancel) {
        request(activity, null, null, LOCATION, REQUEST_LOCATION,
                StringResourceIds.host_permissions_location_title, StringResourceIds.host_permissions_location_content,
                StringResourceIds.host_permission_location, cancel);
    }

    /**
     * Returns true for an empty list, since the loop finds nothing missing.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(Activity activity, Fragment fragment, View anchor, String[] permissions, int requestCode,
                               int popupTitle, int popupContent, int rationale,
                               DialogInterface.OnClickListener cancel) {
        // A finishing activity gets neither a callback nor a prompt.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (hasPermissions(activity, permissions)) {
            // A new int array is all zeros, which equals PERMISSION_GRANTED, so every entry reads
            // as granted. This callback runs synchronously, inside this call, unlike a real system
            // answer.
            int[] granted = new int[permissions.length];
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, granted);
            } else {
                activity.onRequestPermissionsResult(requestCode, permissions, granted);
            }
            return;
        }
        boolean refusedBefore = false;
        // shouldShowRequestPermissionRationale turns true after an earlier refusal, so one such
        // permission in the group is enough to show the rationale first.
        for (String permission : permissions) {
            refusedBefore |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        // The popup is shown just before the system prompt opens. Nothing here removes it, so the
        // page must call dismissPermissionPopup when the result arrives.
        Runnable ask = () -> {
            showPermissionPopup(activity, anchor, popupTitle, popupContent);
            if (fragment != null) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        };
        if (!refusedBefore) {
            ask.run();
            return;
        }
        // Any earlier rationale dialog is closed first, so two never stack.
        dismissTipDialog();
        tipDialog = new CommonDialog(activity);
        tipDialog.setTitleVisibility(View.GONE)
                .setMessage(activity.getString(rationale))
                .setNegativeButton(activity.getString(StringResourceIds.host_permission_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    // Cancel dismisses the dialog and then calls the caller's listener; no
                    // permission result is sent in that case.
                    if (cancel != null) {
                        cancel.onClick(dialog, which);
                    }
                })
                .setPositiveButton(activity.getString(StringResourceIds.host_permission_allow), (dialog, which) -> {
                    dialog.dismiss();
                    // Allow leads to the same path as a first request: the popup, then the system
                    // prompt.
                    ask.run();
                });
        tipDialog.show();
    }

    // ==================== the popup while the system asks ====================

    public static void showPermissionPopup(Activity activity, View anchor, int title, int content) {
        // Replaces any popup still showing from an earlier request.
        dismissPermissionPopup();
        View parent = anchor != null ? anchor : activity.getWindow().getDecorView();
        // Without a window token the popup cannot attach, for example before the view is attached
        // or after its window has closed. The popup is then skipped, and the system prompt still
        // goes ahead.
        if (parent.getWindowToken() == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 that is 32 px of padding on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layout.addView(titleView);
        layout.addView(contentView);
        PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it; only dismissPermissionPopup does.
        popup.setOutsideTouchable(false);
        try {
            popup.showAtLocation(parent, Gravity.TOP, 0, 0);
            // The popup is stored only after it has shown, so a failed show leaves the field as it
            // was cleared above.
            permissionPopup = popup;
        } catch (RuntimeException e) {
            // the window went away before the popup could show
        }
    }

    public static void dismissPermissionPopup() {
        // The field is cleared before dismissing, so a dismiss that throws still leaves no stale
        // reference.
        PopupWindow popup = permissionPopup;
        permissionPopup = null;
        if (popup != null && popup.isShowing()) {
            try {
                popup.dismiss();
            } catch (RuntimeException e) {
                // its window is already gone
            }
        }
    }

    // ==================== after a refusal ====================

    public static void showCameraPermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        // Each of these helpers picks only the message; the settings dialog is the same for all of
        // them.
        showSettingsDialog(activity, StringResourceIds.host_permission_camera, cancel);
    }

    public static void showAudioPermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        // Both audio variants show the same microphone text.
        showSettingsDialog(activity, StringResourceIds.host_permissions_microphone_content, cancel);
    }

    public static void showRecordAudioPermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        showSettingsDialog(activity, StringResourceIds.host_permissions_microphone_content, cancel);
    }

    public static void showStoragePermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        showSettingsDialog(activity, StringResourceIds.host_permission_storage, cancel);
    }

    /**
     * Storage: the permission saving pictures and files needs
     */
    public static void showPermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        showSettingsDialog(activity, StringResourceIds.host_permission_storage, cancel);
    }

    public static void showDevicePermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        showSettingsDialog(activity, StringResourceIds.host_permission_camera_and_microphone, cancel);
    }

    public static void showBluetoothPermissionDialog(Activity activity, DialogInterface.OnClickListener cancel) {
        showSettingsDialog(activity, StringResourceIds.host_permissions_bluetooth_content, cancel);
    }

    public static void showSettingsDialog(Activity activity, int message, DialogInterface.OnClickListener cancel) {
        // Unlike request, this also skips a destroyed activity, whose window cannot host a dialog.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismissPermissionDialog();
        permissionDialog = new CommonDialog(activity);
        permissionDialog.setTitleVisibility(View.GONE)
                .setMessage(activity.getString(message))
                .setNegativeButton(activity.getString(StringResourceIds.host_permission_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    if (cancel != null) {
                        cancel.onClick(dialog, which);
                    }
                })
                .setPositiveButton(activity.getString(StringResourceIds.host_permission_go_setting2), (dialog, which) -> {
                    dialog.dismiss();
                    // Opens settings from the activity that the dialog was built for.
                    openAppSettings(activity);
                });
        permissionDialog.show();
    }

    public static void openAppSettings(Activity activity) {
        // Opens this app's own details page through a package-scheme Uri.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the general settings screen when the details page cannot be opened.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    public static void dismissPermissionDialog() {
        // The field is cleared even when the dialog was not showing, so the next dialog starts
        // fresh.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
    }

    public static void dismissTipDialog() {
        // request calls this before each rationale dialog; it does nothing when no dialog is
        // tracked.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = null;
    }
}
