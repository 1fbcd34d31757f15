/*
 * Hosts a single small-video player. It reads the video, share flag, tenant, author and page
 * extras from the intent and places one SmallVideoPagePlayFragment in the player container. A
 * shared link with a video id gets the external variant with the tenant, and every other case gets
 * the author variant. The fragment is committed with commitNow, so it is attached before onCreate
 * returns. Each resume reports the short-video module to the screen controller.
 */
package com.huawei.android.klt.video.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

import app.core.route.ResourceIds;
import app.core.route.LayoutIds;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.util.StringUtils;

public class PlayOneActivity extends BaseMvvmActivity {
    /**
     * True only when the "video_home_isShare" extra is exactly "true". Any other value, or a
     * missing extra, gives false.
     */
    public Boolean isShare;
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.video_player_one);


        // An activity started without an intent closes at once.
        if (PlayOneActivity.this.getIntent() == null) {
            finish();
            return;
        }

        String videoId = getIntent().getStringExtra("videoId");
        String share = getIntent().getStringExtra("video_home_isShare");
        String tenantId = getIntent().getStringExtra("tenantId");

        if ("true".equals(share)) {
            this.isShare = Boolean.TRUE;
        } else {
            this.isShare = Boolean.FALSE;
        }

        String authorId = PlayOneActivity.this.getIntent().getStringExtra("authorId");
        String tipType = PlayOneActivity.this.getIntent().getStringExtra("page");

        if (this.isShare && !StringUtils.isEmpty(videoId)) {
            FragmentManager fragmentManager = PlayOneActivity.this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            SmallVideoPagePlayFragment fragment =
                SmallVideoPagePlayFragment.newExternalInstance(videoId, this.isShare, tenantId);
            transaction.replace(ResourceIds.player_one_container, fragment).commitNow();
        } else {
            // Also taken when the share extra is "true" but the video id is empty. This variant
            // always receives true as its second argument.
            FragmentManager fragmentManager = PlayOneActivity.this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            SmallVideoPagePlayFragment fragment =
                SmallVideoPagePlayFragment.newExternalAuthorInstance(videoId, true, authorId, tipType);
            transaction.replace(ResourceIds.player_one_container, fragment).commitNow();
        }
    }

    @Override public void onResume() {
        super.onResume();
        GlobalScreenController.onModuleChanged(this, SCREEN_SWITCH_MODULE.SHORT_VIDEO);
    }

    @Override public void initViews() {

    }
}
