/*
 * Registers the interactive feature with the module base class: onLoad logs and exports
 * InteractiveHomeFragment under the key "mainInteractive", and onStart only logs; both call the
 * superclass first.
 */
package com.huawei.android.klt.interactive;

import app.module.api.ModuleBase;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.interactive.fragement.InteractiveHomeFragment;

/**
 * Interactive module entry.
 */
public class InteractiveModule extends ModuleBase {
    private static final String TAG = "InteractiveModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportFragment("mainInteractive", InteractiveHomeFragment.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
