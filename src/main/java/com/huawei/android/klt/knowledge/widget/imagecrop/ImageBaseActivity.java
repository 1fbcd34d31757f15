/*
 * Works with ImageCropConfig's singleton. The settings are written into the outgoing state bundle
 * after the base class has filled it, and read back from the incoming bundle before the base
 * class's onCreate runs.
 */
package com.huawei.android.klt.knowledge.widget.imagecrop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import image.crop.ImageCropConfig;

/**
 * Base of the crop screen: the crop settings (a process-wide singleton) survive the process being
 * killed through the saved state.
 */
public class ImageBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring before super lets the subclass read the settings in its onCreate.
        ImageCropConfig.getInstance().restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ImageCropConfig.getInstance().saveState(outState);
    }
}
