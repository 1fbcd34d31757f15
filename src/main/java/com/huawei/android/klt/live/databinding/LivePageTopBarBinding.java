/*
 * Binds the top bar of a live page, which has an exit icon, a login-man button and a watcher-list
 * button, all found under a LinearLayout root. bind looks them up by id and stops at the first
 * missing one, throwing a NullPointerException with its resource name. It reuses the root as
 * contentLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.ui.livewidget.buttons.LiveLoginManButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveWatcherListButton;

public final class LivePageTopBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView exitIcon;

    @NonNull
    public final LiveLoginManButton loginManButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LiveWatcherListButton watcherListButton;

    public LivePageTopBarBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView exitIcon, @NonNull LiveLoginManButton loginManButton, @NonNull LinearLayout contentLayout, @NonNull LiveWatcherListButton watcherListButton) {
        this.rootLayout = rootLayout;
        this.exitIcon = exitIcon;
        this.loginManButton = loginManButton;
        this.contentLayout = contentLayout;
        this.watcherListButton = watcherListButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Unlike the other bindings, the root cast for contentLayout sits between the second and third
     * lookups. A root that is not a LinearLayout therefore raises ClassCastException before the
     * watcher-list button is checked.
     */
    @NonNull
    public static LivePageTopBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.liveExit;
            ImageView exitIcon = rootView.findViewById(id);
            if (exitIcon == null) {
                break missingId;
            }

            id = ViewIds.live_login_man_button_widget;
            LiveLoginManButton loginManButton = rootView.findViewById(id);
            if (loginManButton == null) {
                break missingId;
            }

            LinearLayout contentLayout = (LinearLayout) rootView;

            id = ViewIds.live_watch;
            LiveWatcherListButton watcherListButton = rootView.findViewById(id);
            if (watcherListButton == null) {
                break missingId;
            }

            return new LivePageTopBarBinding((LinearLayout) rootView, exitIcon, loginManButton,
                    contentLayout, watcherListButton);
        }
        // This is reached only through a break, while id still holds the lookup that returned
        // null; getResourceName turns that id into the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
