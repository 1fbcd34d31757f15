/*
 * Wraps the views of a layout that shows a user's head icon and name, and builds them with bind
 * from an inflated root. bind looks up the icon and then the name text, stops at the first missing
 * one and reports its resource name in a NullPointerException. When both are found, the root
 * becomes both rootLayout and contentLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.widget.image.HeadIconView;

public final class LiveLoginManBtnLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final HeadIconView watchPeopleIcon;

    @NonNull
    public final TextView loginManName;

    @NonNull
    public final LinearLayout contentLayout;

    public LiveLoginManBtnLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull HeadIconView watchPeopleIcon, @NonNull TextView loginManName, @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.watchPeopleIcon = watchPeopleIcon;
        this.loginManName = loginManName;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveLoginManBtnLayoutBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, and the code after the labelled block is reached
        // only through a break, so the error names the view that failed, here either the icon id
        // or the name id.
        int id;
        missingId: {
            id = ViewIds.liveLoginMan;
            HeadIconView watchPeopleIcon = rootView.findViewById(id);
            if (watchPeopleIcon == null) {
                break missingId;
            }

            id = ViewIds.live_man_name;
            TextView loginManName = rootView.findViewById(id);
            if (loginManName == null) {
                break missingId;
            }

            // This is the same object as rootLayout; the cast fails with ClassCastException if the
            // root view is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new LiveLoginManBtnLayoutBinding((LinearLayout) rootView, watchPeopleIcon,
                    loginManName, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
