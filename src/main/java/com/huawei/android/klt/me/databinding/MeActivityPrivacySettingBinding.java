/*
 * Holds typed references to the me_activity_privacy_setting layout. For each of three settings it
 * keeps a RelativeLayout container and a SwitchView, plus the title bar and a LinearLayout root.
 * inflate inflates the layout and passes the root to bind. bind checks the IDs in a fixed order
 * and builds the binding, or throws on the first missing ID.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.me.widget.SwitchView;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * 隐私设置页面: me_activity_privacy_setting
 */
public final class MeActivityPrivacySettingBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final LinearLayout rootLayout;

    // 标题栏
    @NonNull
    public final KltTitleBar titleBar;
    // 所有控制布局
    @NonNull
    public final RelativeLayout allContainer;
    /**
     * Looked up under ViewIds.iv_all, separately from allContainer, which is found under rl_all.
     */
    @NonNull
    public final SwitchView switchAll;
    // 粉丝控制布局
    @NonNull
    public final RelativeLayout fansContainer;
    /**
     * Looked up under ViewIds.iv_fans; fansContainer comes from rl_fans.
     */
    @NonNull
    public final SwitchView switchFans;
    // 访客控制布局
    @NonNull
    public final RelativeLayout visitorsContainer;
    /**
     * Looked up under ViewIds.iv_visitors; visitorsContainer comes from rl_visitors.
     */
    @NonNull
    public final SwitchView switchVisitors;

    /**
     * Arguments must follow bind's order: the three switches, then the three containers, then the
     * title bar. The three switches share a type, and so do the three containers, so a swapped
     * argument compiles without error.
     */
    public MeActivityPrivacySettingBinding(@NonNull LinearLayout rootLayout,
                                           @NonNull SwitchView switchAll,
                                           @NonNull SwitchView switchFans,
                                           @NonNull SwitchView switchVisitors,
                                           @NonNull RelativeLayout allContainer,
                                           @NonNull RelativeLayout fansContainer,
                                           @NonNull RelativeLayout visitorsContainer,
                                           @NonNull KltTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.switchAll = switchAll;
        this.switchFans = switchFans;
        this.switchVisitors = switchVisitors;
        this.allContainer = allContainer;
        this.fansContainer = fansContainer;
        this.visitorsContainer = visitorsContainer;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MeActivityPrivacySettingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // If only the visitors switch is missing, the first two lookups pass and the block is left
        // with id set to ViewIds.iv_visitors. The three containers and the title bar are never
        // looked up.
        missingId:
        {
            id = ViewIds.iv_all;
            SwitchView switchAll = rootView.findViewById(id);
            if (switchAll == null) {
                break missingId;
            }

            id = ViewIds.iv_fans;
            SwitchView switchFans = rootView.findViewById(id);
            if (switchFans == null) {
                break missingId;
            }

            id = ViewIds.iv_visitors;
            SwitchView switchVisitors = rootView.findViewById(id);
            if (switchVisitors == null) {
                break missingId;
            }

            id = ViewIds.rl_all;
            RelativeLayout allContainer = rootView.findViewById(id);
            if (allContainer == null) {
                break missingId;
            }

            id = ViewIds.rl_fans;
            RelativeLayout fansContainer = rootView.findViewById(id);
            if (fansContainer == null) {
                break missingId;
            }

            id = ViewIds.rl_visitors;
            RelativeLayout visitorsContainer = rootView.findViewById(id);
            if (visitorsContainer == null) {
                break missingId;
            }

            // This screen uses ViewIds.title_bar, unlike the personal center and settings screens,
            // which use ViewIds.titlebar.
            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout.
            return new MeActivityPrivacySettingBinding((LinearLayout) rootView,
                    switchAll, switchFans, switchVisitors, allContainer, fansContainer, visitorsContainer, titleBar);
        }
        // Only reached after a break; getResourceName throws Resources.NotFoundException instead
        // if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used for layout params here; attaching is done by the check below.
        View root = inflater.inflate(LayoutRes.me_activity_privacy_setting, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
