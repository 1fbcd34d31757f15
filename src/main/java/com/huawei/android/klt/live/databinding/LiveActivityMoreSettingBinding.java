/*
 * Binds the more-setting live activity layout, whose RelativeLayout root contains a
 * LiveMoreSettingWidget. inflate or inflateWithParent inflates the layout and calls bind. bind
 * casts the root and finds the widget by id, throwing a NullPointerException with the id's name if
 * it is absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveMoreSettingWidget;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityMoreSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final LiveMoreSettingWidget settingWidget;
    @NonNull
    public final RelativeLayout rootLayout;

    public LiveActivityMoreSettingBinding(@NonNull RelativeLayout constraintLayout,
        @NonNull RelativeLayout containerLayout, @NonNull LiveMoreSettingWidget settingWidget) {
        // bind passes the root for both constraintLayout and containerLayout, so rootLayout and
        // containerLayout are the same object.
        this.rootLayout = constraintLayout;
        this.containerLayout = containerLayout;
        this.settingWidget = settingWidget;
    }

    @NonNull
    public static LiveActivityMoreSettingBinding bind(@NonNull View view) {
        // The cast happens before the lookup, so a root of another type fails with
        // ClassCastException even if the widget exists.
        RelativeLayout liveLayout = (RelativeLayout) view;
        int id = ViewIds.live_setting_widget;
        LiveMoreSettingWidget settingWidget = view.findViewById(id);
        if (settingWidget != null) {
            return new LiveActivityMoreSettingBinding((RelativeLayout) view, liveLayout, settingWidget);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LiveActivityMoreSettingBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; parent, if given, only
        // supplies layout params.
        View root = layoutInflater.inflate(LayoutResources.live_activity_more_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
