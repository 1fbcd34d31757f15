/*
 * Plugs the video part into the module system by extending ModuleBase. In onLoad it logs, then
 * publishes its pages under fixed names; in onStart it only logs. The exports happen only when
 * onLoad runs, and super.onLoad runs before them. Several names are aliases: two names lead to the
 * same class, so links written either way resolve.
 */
package com.huawei.android.klt.video;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.home.KnowledgeSmallVideoFrg;
import com.huawei.android.klt.video.home.PlayOneActivity;
import com.huawei.android.klt.video.home.SmallVideoHomeFragment;
import com.huawei.android.klt.video.home.VideoHomeSharePageActivity;
import com.huawei.android.klt.video.home.series.SeriesActivity;
import com.huawei.android.klt.video.shot.VideoShotActivity;

import app.module.api.ModuleBase;

/**
 * videoModule
 *
 */
public class VideoModule extends ModuleBase {

    /**
     * LOG TAG
     */
    private static final String TAG = "VideoModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        // The names the short-video links route to (ui://klt.video/<name>); each maps to one
        // fragment or activity class.
        exportFragment("mainFragment", SmallVideoHomeFragment.class);
        // mainFragment and smallVideoMain both give SmallVideoHomeFragment; removing either name
        // stops the links that use that name from resolving.
        exportFragment("smallVideoMain", SmallVideoHomeFragment.class);
        exportFragment("smallVideoKnowledge", KnowledgeSmallVideoFrg.class);
        // play and PlayOneActivity, like VideoShotActivity and ShotActivity below, are two names
        // for one activity class.
        exportActivity("play", PlayOneActivity.class);
        exportActivity("PlayOneActivity", PlayOneActivity.class);
        exportActivity("SeriesActivity", SeriesActivity.class);
        exportActivity("VideoShotActivity", VideoShotActivity.class);
        exportActivity("ShotActivity", VideoShotActivity.class);
        exportActivity("VideoHomeSharePageActivity", VideoHomeSharePageActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
