/*
 * Saves a picture of the dialog's content view as a JPEG once storage permission is granted.
 * Permission results go from onRequestPermissionsResult to EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied; only request code 1 is acted on. On a grant,
 * saveImage renders contentView to a bitmap, writes it to a file named after the current time,
 * asks the media scanner to index it, and shows a success toast. On a permanent denial, a dialog
 * points the user to the app settings.
 */
package com.huawei.android.klt.center.studymap.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import app.module.android.base.center.R;
import app.module.android.base.center.common.util.ImageFileUtils;
import base.platform.app.modules.center.data.util.ToastUtils;
import app.util.BitmapUtils;

import com.huawei.android.klt.widget.premissions.EasyPermissions;

import java.util.List;
import java.util.Locale;

public class MapFinishDialog extends Dialog implements DialogInterface, EasyPermissions.PermissionCallbacks {
    /**
     * Used for string resources, the media scanner and the toast, so it must be set before any
     * callback runs.
     */
    public Context context;

    /**
     * The view that saveImage renders to a bitmap.
     */
    public View contentView;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A null bitmap or a null path returns early, skipping both the save and the toast without
     * notice.
     */
    public final void saveImage() {
        Bitmap bitmap = BitmapUtils.fromView(this.contentView);
        if(bitmap == null) {
            return;
        }
        String imagePath = ImageFileUtils.createImagePath(System.currentTimeMillis()+".jpg");

        if(imagePath == null) {
            return;
        }
        BitmapUtils.saveBitmap(bitmap, imagePath);
        ImageFileUtils.notifyMediaScanner(this.context, imagePath);
        ToastUtils.show(this.context,this.context.getResources().getString(R.string.center_save_success));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request code 1 with at least one permanently denied permission shows the settings
        // dialog; any other denial does nothing. The dialog's rationale is formatted with the
        // storage permission name, and its cancel button just dismisses it.
        if(requestCode == 1 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(this, String.format(Locale.getDefault(), this.context.getResources().getString(R.string.host_permission_rationale), this.context.getResources().getString(R.string.host_permission_storage)), "", this.context.getResources().getString(R.string.host_permission_cancel), (dialogInterface,which)->dialogInterface.dismiss(), this.context.getResources().getString(R.string.host_permission_go_setting2), 1);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Needs READ at index 0 and WRITE at index 1 in that order; a list with fewer than two
        // entries is ignored.
        if(requestCode == 1 && perms.size() > 1 && perms.get(0).equals("android.permission.READ_EXTERNAL_STORAGE") && perms.get(1).equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            saveImage();
        }

    }

    protected MapFinishDialog() {
        super(null);
    }
}
