/*
 * Registers the live feature's screens when the module loads: onLoad passes each activity class to
 * exportActivity under a string key. Both lifecycle callbacks call the superclass first and then
 * log.
 */
package com.huawei.android.klt.live;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.ui.activity.LiveCreateActivity;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.activity.LiveMineActivity;
import com.huawei.android.klt.live.ui.activity.LivePrepareActivity;

import app.module.api.ModuleBase;

public class LiveModule extends ModuleBase {
    private static final String TAG = "HomeModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportActivity(LiveMainActivity.class.getSimpleName(), LiveMainActivity.class);
        // LiveMainActivity is exported twice, under its simple class name and under the extra key
        // "liveShare", so both keys map to the same class.
        exportActivity("liveShare", LiveMainActivity.class);
        exportActivity(LivePrepareActivity.class.getSimpleName(), LivePrepareActivity.class);
        exportActivity(LiveCreateActivity.class.getSimpleName(), LiveCreateActivity.class);
        exportActivity(LiveMineActivity.class.getSimpleName(), LiveMineActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
