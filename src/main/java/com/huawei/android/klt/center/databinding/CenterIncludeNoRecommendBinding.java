/*
 * Holds the views of a no-recommendation state layout: two buttons, an image, a text and the
 * RelativeLayout root. bind takes an inflated view, resolves four child ids in order, and exposes
 * the root twice, as rootView and as container, so both fields refer to the same object.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CenterIncludeNoRecommendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ShapeTextView btnFeedBack;
    @NonNull
    public final ShapeTextView btnMoreJob;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final TextView tvNoRecommend;

    public CenterIncludeNoRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btnFeedBack, @NonNull ShapeTextView btnMoreJob, @NonNull RelativeLayout container, @NonNull ImageView stateImage, @NonNull TextView tvNoRecommend) {
        this.rootView = rootView;
        this.btnFeedBack = btnFeedBack;
        this.btnMoreJob = btnMoreJob;
        this.container = container;
        this.stateImage = stateImage;
        this.tvNoRecommend = tvNoRecommend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterIncludeNoRecommendBinding bind(@NonNull View rootView) {
        int i = R.id.btn_feed_back;
        ShapeTextView btnFeedBack = rootView.findViewById(i);
        if (btnFeedBack != null) {
            // The id btn_more_job2 supplies the btnMoreJob field; lookups stop here if it is
            // absent, and the exception names it.
            i = R.id.btn_more_job2;
            ShapeTextView btnMoreJob = rootView.findViewById(i);
            if (btnMoreJob != null) {
                // The root layout is also exposed as the container view.
                RelativeLayout container = (RelativeLayout) rootView;
                // The root cast above runs before state_image and tv_no_recommend are searched, so
                // a non-RelativeLayout root throws ClassCastException even when those views are
                // missing.
                i = R.id.state_image;
                ImageView stateImage = rootView.findViewById(i);
                if (stateImage != null) {
                    i = R.id.tv_no_recommend;
                    TextView tvNoRecommend = rootView.findViewById(i);
                    if (tvNoRecommend != null) {
                        // Because container is passed twice, changes made through either field,
                        // such as visibility, affect the same view.
                        return new CenterIncludeNoRecommendBinding(container, btnFeedBack, btnMoreJob, container, stateImage, tvNoRecommend);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
