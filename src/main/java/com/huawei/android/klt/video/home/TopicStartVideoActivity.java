/*
 * Hosts a single topic video: it reads the video id from the intent and fills the one-player
 * layout with an external-mode SmallVideoPagePlayFragment.
 */
package com.huawei.android.klt.video.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

/**
 * A video of a topic's grid, played full screen in the short-video player page.
 */
public class TopicStartVideoActivity extends BaseMvvmActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.video_player_one);
        // A missing extra yields null, which is passed to the fragment unchanged.
        String videoId = getIntent().getStringExtra("video_home_topic_video_id");
        SmallVideoPagePlayFragment fragment = SmallVideoPagePlayFragment.newExternalInstance(videoId, false, null);
        // commitNow attaches the fragment synchronously inside onCreate, and replace drops any
        // fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.player_one_container, fragment).commitNow();
    }
}
