/*
 * Hosts live web content in the shared web fragment, registering one LiveJsHandler as its
 * JavaScript bridge and hiding the base title bar on resume. Both constructors turn off
 * recreateEnabled, and the one-argument constructor also hands its dispatcher to the handler built
 * in getJsBridgeList.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import com.huawei.android.klt.widget.web.KltBaseWebFragment;

import app.web.bridge.api.JsApi;
import app.common.lib.module.live.ColorResources;
import app.animation.DrawableIds;
import d.g.a.b.s1.jsbridge.LiveJsDispatcher;
import d.g.a.b.s1.jsbridge.LiveJsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播网页
 */
public class LiveWebViewFragment extends KltBaseWebFragment {

    public LiveWebViewFragment() {
        super();
        this.recreateEnabled = false;
    }

    public LiveWebViewFragment(LiveJsDispatcher titleListener) {
        super();
        this.titleListener = titleListener;
        this.recreateEnabled = false;
    }

    @Override
    public List<JsApi> getJsBridgeList() {
        List<JsApi> handlers = new ArrayList<>();
        // The handler receives whatever titleListener holds, which is the constructor argument
        // when the one-argument constructor was used.
        handlers.add(new LiveJsHandler(this.titleListener));
        return handlers;
    }

    @Override
    public void updateNavigationState() {
        super.updateNavigationState();
        // Hides the loading overlay after the base class has updated navigation.
        this.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void resetBackState() {
        super.resetBackState();
        // Shows the loading overlay and adds a new progress bar, drawn with the live loading
        // drawable, each time this runs.
        binding.loadingView.setVisibility(View.VISIBLE);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminateDrawable(getResources().getDrawable(DrawableIds.live_loading));
        binding.loadingView.addView(progressBar);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base onResume on every resume, so the title bar stays hidden and the
        // container stays transparent.
        this.binding.webTitleLayout.setVisibility(View.GONE);
        this.binding.webviewContainer.setBackgroundColor(getResources().getColor(ColorResources.host_transparent));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
