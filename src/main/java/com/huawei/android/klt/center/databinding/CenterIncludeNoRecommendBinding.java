package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * Binding for the no-recommendation block; rootView and container hold the same RelativeLayout.
 */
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

    public CenterIncludeNoRecommendBinding(@NonNull RelativeLayout rootView2, @NonNull ShapeTextView btnFeedBack2, @NonNull ShapeTextView btnMoreJob2, @NonNull RelativeLayout container2, @NonNull ImageView stateImage2, @NonNull TextView tvNoRecommend2) {
        this.rootView = rootView2;
        this.btnFeedBack = btnFeedBack2;
        this.btnMoreJob = btnMoreJob2;
        this.container = container2;
        this.stateImage = stateImage2;
        this.tvNoRecommend = tvNoRecommend2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterIncludeNoRecommendBinding bind(@NonNull View rootView2) {
        int i = R.id.btn_feed_back;
        ShapeTextView btnFeedBack2 = (ShapeTextView) rootView2.findViewById(i);
        if (btnFeedBack2 != null) {
            // The more-jobs button uses the ID btn_more_job2, not btn_more_job.
            i = R.id.btn_more_job2;
            ShapeTextView btnMoreJob2 = (ShapeTextView) rootView2.findViewById(i);
            if (btnMoreJob2 != null) {
                // The root layout is also exposed as the container view.
                RelativeLayout container2 = (RelativeLayout) rootView2;
                i = R.id.state_image;
                ImageView stateImage2 = (ImageView) rootView2.findViewById(i);
                if (stateImage2 != null) {
                    i = R.id.tv_no_recommend;
                    TextView tvNoRecommend2 = (TextView) rootView2.findViewById(i);
                    if (tvNoRecommend2 != null) {
                        // The same view is passed twice, once as root and once as container.
                        return new CenterIncludeNoRecommendBinding(container2, btnFeedBack2, btnMoreJob2, container2, stateImage2, tvNoRecommend2);
                    }
                }
            }
        }
        // i names the first missing view; it never names the container, which needs no lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
