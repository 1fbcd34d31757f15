/*
 * Keeps the CropConfig singleton across activity recreation. Its state is written into the
 * outgoing bundle on save and read back from the saved bundle before super.onCreate runs.
 */
package com.huawei.android.klt.video.widget.imagecrop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.android.base.video.editor.picker.CropConfig;

public class ImageBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring before super lets subclasses and restored fragments read the config in onCreate.
        if (savedInstanceState != null) {
            CropConfig.getInstance().restoreState(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CropConfig.getInstance().saveState(outState);
    }
}
