/*
 * Checks and requests runtime permissions for a host that may be a Fragment, an Activity, a Dialog
 * or any Context, and dispatches the results. When everything is already granted,
 * requestPermissions feeds an all-granted result straight into onRequestPermissionsResult;
 * otherwise the host must pass the system's result to onRequestPermissionsResult from its own
 * callback. That method splits the result into granted and denied lists, tells PermissionCallbacks
 * receivers, and runs AfterPermissionGranted methods by reflection when nothing was denied. The
 * settings helpers open the app's system settings page for permissions that can no longer be
 * requested.
 */
package com.huawei.android.klt.widget.premissions;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.host.permission.CommonDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests and their results.
 */
public class EasyPermissions {
    /**
     * Told which of the permissions asked for under a request code were granted and which denied.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /**
     * Both are checked together, so storage counts as granted only when both are.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True when every permission is granted; an empty list counts as granted.
     */
    public static boolean hasPermissions(Context context, @NonNull String... perms) {
        // A host without a context counts as not granted.
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            // Stops at the first permission that is missing.
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasStoragePermission(Context context) {
        return hasPermissions(context, STORAGE_PERMISSIONS);
    }

    public static boolean hasStoragePermissions(Context context) {
        return hasStoragePermission(context);
    }

    /**
     * Whether the shared storage may be used (its permissions are granted); when not, temporary files such
     * as compressed pictures go to the app's own directories.
     */
    public static boolean getStoragePath(Context context) {
        return hasStoragePermission(context);
    }

    /**
     * Asks for the permissions that are not granted yet; when all are granted the host is told at once
     * through its callbacks and its {@link AfterPermissionGranted} method.
     */
    public static void requestPermissions(@NonNull Object host, int requestCode, @NonNull String... perms) {
        // Nothing is shown to the user in this case; the host's callbacks and annotated methods
        // run synchronously inside this call.
        if (hasPermissions(getContext(host), perms)) {
            // Example: two permissions give {GRANTED, GRANTED}, which becomes a granted list of
            // both and an empty denied list.
            int[] granted = new int[perms.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(requestCode, perms, granted, host);
            return;
        }
        // A fragment asks through its own requestPermissions, so the system result comes back to
        // that fragment rather than to its activity.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            Activity activity = getActivity(host);
            // A host with no reachable activity, such as an application context, gets no request
            // and no callback.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, perms, requestCode);
            }
        }
    }

    /**
     * Hands a permission result to each receiver: {@link PermissionCallbacks} hear the granted and the denied
     * permissions, and once all were granted the receivers' methods marked with this request code run.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A result array shorter than the permission list counts the missing entries as
            // denied; an empty array from a cancelled request therefore denies them all.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                // Each callback is made only for a non-empty list, so a receiver never receives an
                // empty list.
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            // Annotated methods run only when every permission was granted, and an empty
            // permission list runs nothing. The check sits outside the PermissionCallbacks test,
            // so other receivers get their methods run too.
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    public static void handlePermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults, @NonNull Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        Class<?> clazz = receiver.getClass();
        // Walks up to, but not including, Object, so marked methods declared in superclasses run
        // as well.
        while (clazz != null && clazz != Object.class) {
            for (Method method : clazz.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                // Methods that take parameters are skipped, since there is nothing to pass them.
                if (ann == null || ann.value() != requestCode || method.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    // Lets private marked methods run.
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // An exception thrown inside a marked method surfaces wrapped in
                    // IllegalStateException, and the remaining methods do not run.
                    throw new IllegalStateException("Cannot run " + method.getName(), e);
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * A denied permission whose rationale the system no longer shows ("don't ask again") can only be granted
     * in the app's settings.
     */
    public static boolean permissionPermanentlyDenied(@NonNull Object host, @NonNull String perm) {
        Activity activity = getActivity(host);
        // A granted permission, or a host without an activity, is never reported as permanently
        // denied.
        if (activity == null || hasPermissions(activity, perm)) {
            return false;
        }
        // Meaningful only after a denial: before any request the system shows no rationale either,
        // so this returns true then.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
    }

    /**
     * True as soon as one permission qualifies; an empty list gives false.
     */
    public static boolean somePermissionPermanentlyDenied(@NonNull Object host, @NonNull List<String> perms) {
        for (String perm : perms) {
            if (permissionPermanentlyDenied(host, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows why the permission is needed with a button that opens the app's settings page (under
     * requestCode when the host can take a result) and one that runs the negative listener.
     */
    public static CommonDialog showSettingsDialog(@NonNull Object host, String rationale, String title, String negativeText,
                                            DialogInterface.OnClickListener negativeListener, String positiveText,
                                            int requestCode) {
        Context context = getContext(host);
        if (context == null) {
            // Without a context no dialog is made and null is returned, so callers must check the
            // result.
            return null;
        }
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessageText(rationale);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.setPositiveButton(positiveText, (d, which) -> {
            // The dialog closes before the settings page opens.
            d.dismiss();
            openAppSettings(host, requestCode);
        });
        if (TextUtils.isEmpty(title)) {
            dialog.hideTitle();
        } else {
            dialog.setTitleText(title);
        }
        dialog.show();
        return dialog;
    }

    public static void openAppSettings(@NonNull Object host, int requestCode) {
        Context context = getContext(host);
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Fragments and activities start the page for a result, so the return arrives under
        // requestCode.
        if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else if (host instanceof Activity) {
            ((Activity) host).startActivityForResult(intent, requestCode);
        } else {
            // Starting an activity from a context that is not an activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static Context getContext(Object host) {
        // Fragment and Dialog are not Context subclasses, so each is unwrapped to its context; any
        // other object yields null.
        if (host instanceof Fragment) {
            return ((Fragment) host).getContext();
        }
        if (host instanceof Dialog) {
            return ((Dialog) host).getContext();
        }
        if (host instanceof Context) {
            return (Context) host;
        }
        return null;
    }

    private static Activity getActivity(Object host) {
        if (host instanceof Fragment) {
            // A fragment's activity is null while the fragment is detached.
            return ((Fragment) host).getActivity();
        }
        Context context = getContext(host);
        // Unwraps ContextWrapper layers, such as a dialog's themed context, until an Activity is
        // found; a chain that ends at the application context gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
