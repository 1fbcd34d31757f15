/*
 * Web fragment that reports back-navigation state and refresh requests to an optional host
 * listener. Without a listener it posts an EventBus message so the home tab can end its list
 * refresh.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import d.g.a.b.j1.eventbus.EventBusHelper;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.web.KltBaseWebFragment;

public class CustomWebFragment extends KltBaseWebFragment {
    public WebStateListener listener;

    public interface WebStateListener {
        void onNavigationChanged(boolean canGoBack);

        void onRefreshRequested();
    }

    /**
     * Turns off the base class's recreate flag.
     */
    public CustomWebFragment() {
        this.recreateEnabled = false;
    }

    public void setWebStateListener(WebStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateNavigationState() {
        super.updateNavigationState();
        WebStateListener webStateListener = this.listener;
        if (webStateListener != null) {
            webStateListener.onNavigationChanged(this.binding.webView.canGoBack());
        } else {
            // Only this method has the EventBus fallback; resetBackState stays silent without a
            // listener.
            EventBusHelper.post(new EventBusData("post_home_tab_finish_refresh_list"));
        }
    }

    @Override
    public void resetBackState() {
        super.resetBackState();
        WebStateListener webStateListener = this.listener;
        if (webStateListener != null) {
            webStateListener.onNavigationChanged(this.binding.webView.canGoBack());
        }
    }

    @Override
    public void markRecreating() {
        super.markRecreating();
        // Shows the empty state before asking the listener to reload.
        showEmptyState();
        WebStateListener webStateListener = this.listener;
        if (webStateListener != null) {
            webStateListener.onRefreshRequested();
        }
    }
}
