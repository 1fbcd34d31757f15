/*
 * Binds the live_pop_setting_beauty_content2 layout: a ConstraintLayout root, a Flow and four
 * TextViews, the same set as the content1 binding without its slider. inflate produces the root,
 * and bind resolves each view by ID in order, constructing the binding only if none is absent. A
 * lookup that fails stops the search, and its ID is reported by resource name in a
 * NullPointerException. container and rootView are the same layout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePopSettingBeautyContent2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Flow settingFlow;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHongrun;
    @NonNull
    public final TextView tvMeibai;
    @NonNull
    public final TextView tvMopi;
    @NonNull
    public final TextView tvReset;

    /**
     * Stores the views bind resolved without checking them; bind passes the same layout as both
     * rootView and container.
     */
    public LivePopSettingBeautyContent2Binding(@NonNull ConstraintLayout rootView, @NonNull Flow settingFlow, @NonNull ConstraintLayout container, @NonNull TextView tvHongrun, @NonNull TextView tvMeibai, @NonNull TextView tvMopi, @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.settingFlow = settingFlow;
        this.container = container;
        this.tvHongrun = tvHongrun;
        this.tvMeibai = tvMeibai;
        this.tvMopi = tvMopi;
        this.tvReset = tvReset;
    }

    /**
     * A root that is not a ConstraintLayout fails with ClassCastException right after the flow is
     * found, ahead of the text view lookups.
     */
    @NonNull
    public static LivePopSettingBeautyContent2Binding bind(@NonNull View rootView) {
        // If f_setting itself is absent, id still holds this initial value when the throw below
        // reads it.
        int id = ViewIds.f_setting;
        Flow settingFlow = rootView.findViewById(id);
        if (settingFlow != null) {
            // the root layout is also passed as the container
            ConstraintLayout container = (ConstraintLayout) rootView;
            int hongrunId = ViewIds.tv_hongrun;
            TextView tvHongrun = rootView.findViewById(hongrunId);
            if (tvHongrun != null) {
                int meibaiId = ViewIds.tv_meibai;
                TextView tvMeibai = rootView.findViewById(meibaiId);
                if (tvMeibai != null) {
                    int mopiId = ViewIds.tv_mopi;
                    TextView tvMopi = rootView.findViewById(mopiId);
                    if (tvMopi != null) {
                        int resetId = ViewIds.tv_reset;
                        TextView tvReset = rootView.findViewById(resetId);
                        if (tvReset != null) {
                            return new LivePopSettingBeautyContent2Binding((ConstraintLayout) rootView, settingFlow, container, tvHongrun, tvMeibai, tvMopi, tvReset);
                        }
                        id = resetId;
                    } else {
                        id = mopiId;
                    }
                } else {
                    // Example: with the flow and tv_hongrun present and tv_meibai absent, id
                    // becomes meibaiId and tv_mopi and tv_reset are never searched for.
                    id = meibaiId;
                }
            } else {
                id = hongrunId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with parent null and attachToParent false, leaving the root detached.
     */
    @NonNull
    public static LivePopSettingBeautyContent2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params to inflate but is never attached through it; addView is called
     * separately when attachToParent is true, so parent must then be non-null, and bind follows on
     * the root.
     */
    @NonNull
    public static LivePopSettingBeautyContent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_pop_setting_beauty_content2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
