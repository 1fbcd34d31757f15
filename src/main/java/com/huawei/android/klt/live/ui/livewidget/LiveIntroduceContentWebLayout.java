/*
 * Hosts the live introduction web page inside a fragment and passes a few calls between the page
 * and the screen. bindViews stores the binding and right away calls initWebFragment, which acts
 * only inside a LiveMainActivity. It builds a query from the activity's live id, tenant, login
 * state, replay flag and video id, has loadWebPage create a LiveWebViewFragment for the
 * introduction page, and adds the fragment to the web_fragment container. A "close" call from the
 * page becomes a click on the registered switch listener. notifyVideoChanged tells the page when
 * playback moves to a different video.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveIntroduceContentWebBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.fragment.LiveWebViewFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.school.bridge.SchoolBridgeHolder;
import app.animation.LayoutResources;
import app.animation.ViewIds;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;

public class LiveIntroduceContentWebLayout extends BaseConstraintLayout {

    public static final String TAG = LiveIntroduceContentWebLayout.class.getSimpleName();

    public LiveIntroduceContentWebBinding binding;

    public LiveWebViewFragment webViewFragment;

    /**
     * Id most recently sent to the page, used to skip repeated notices for the same video.
     */
    public String currentVideoId;

    /**
     * Called with this layout as the view when the page asks to close; it may stay null.
     */
    public View.OnClickListener switchFragmentClickListener;

    public void setOnSwitchFragmentClickListener(View.OnClickListener switchFragmentClickListener) {
        this.switchFragmentClickListener = switchFragmentClickListener;
    }

    public LiveIntroduceContentWebLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindViews(View view) {
        binding = LiveIntroduceContentWebBinding.bind(view);
        initWebFragment();
    }

    public final void initWebFragment() {
        // With any other host context the layout gets no web fragment, and webViewFragment stays
        // null.
        if (!(getContext() instanceof LiveMainActivity)) {
            return;
        }
        LiveMainActivity liveMainActivity = (LiveMainActivity) getContext();
        // Example: live id 12, tenant 3, logged in, not a replay and video 7 give
        // liveId=12&tenant_id=3&isLogin=1&liveType=viewer&videoId=7.
        String param = "liveId=" + liveMainActivity
            .getLiveId() + "" + "&tenant_id=" + liveMainActivity.getTenantId() + "" + "&isLogin=" + (SchoolBridgeHolder
            .getInstance().isLoggedIn() ? "1" : "0") + "&liveType=" + (liveMainActivity.isReplay() ? "replay" : "viewer")
            + "" + "&videoId=" + liveMainActivity.getVideoId();
        loadWebPage(liveMainActivity.getWebBaseUrl(), param);
        // The fragment is added through the activity's fragment manager, so the context must be a
        // FragmentActivity with a web_fragment container in its view tree.
        FragmentTransaction fragmentTransaction =
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(ViewIds.web_fragment, webViewFragment);
        fragmentTransaction.commit();
    }

    public final void loadWebPage(String url, String param) {
        // A fragment that already exists is kept together with its first URL.
        if (webViewFragment != null) {
            return;
        }
        // The page is the base URL plus the fixed introduction path and the query, e.g. base B
        // gives B/ilive/liveIntroduction.htm?liveId=....
        String page = url + "/ilive/liveIntroduction.htm" + "?" + param;

        webViewFragment = new LiveWebViewFragment();
        // The ARGB colour has zero alpha, so the layout behind the page shows through.
        webViewFragment.setBackgroundColor("#00000000");
        webViewFragment.setTitleListener(new BridgeHost() {
            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean bean) {
                // Only "close" is handled and reported as consumed; any other method returns
                // false.
                if ("close".equals(method)) {
                    // 更新界面
                    if (switchFragmentClickListener != null) {
                        // Posting runs the listener later on this view's UI thread queue rather
                        // than inside the bridge call.
                        post(() -> dispatchClick());
                    }
                    return true;
                }
                return false;
            }

            private void dispatchClick() {
                switchFragmentClickListener.onClick(LiveIntroduceContentWebLayout.this);
            }

            @Override
            public Activity getContext() {
                return (Activity) LiveIntroduceContentWebLayout.this.getContext();
            }

            @Override
            public Fragment getFragment() {
                return FragmentProvider.createFragment(this);
            }

            @Override
            public void loadPage(String page) {
                // 不需要
            }
        });
        Bundle bundle = new Bundle();
        // The page URL is handed to the fragment as its "url" argument.
        bundle.putString("url", page);
        webViewFragment.setArguments(bundle);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public LiveIntroduceContentWebBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_introduce_content_web;
    }

    public void notifyVideoChanged(LiveProgressData progressData) {
        // Needs a created fragment, non-null data and a LiveMainActivity host; otherwise the call
        // does nothing.
        if (webViewFragment != null && progressData != null && getContext() instanceof LiveMainActivity) {
            LiveMainActivity activity = (LiveMainActivity) getContext();
            // The activity maps the playing index to a video, and that video's id is sent as text.
            String videoId = String.valueOf(activity.getVideoByIndex(progressData.playingIndex).id);
            // A repeated id stops here, so progress updates within one video send the page only
            // one message.
            if (videoId.equals(currentVideoId)) {
                return;
            }
            currentVideoId = videoId;
            // The body is a small JSON object, e.g. {"videoId":"7"} for video 7.
            String videoBody = "{\"videoId\":\"" + videoId + "\"}";
            webViewFragment.callWebMethod("livePlaybackVideoChange", "0", "success", videoBody);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        LogTool.logWithTag(TAG, "onStateChanged: " + event.name());
    }
}
