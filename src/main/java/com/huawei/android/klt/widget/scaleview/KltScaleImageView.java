/*
 * Zoomable picture view that only forwards its code and XML constructors to
 * SubsamplingScaleImageView, so all tiling and gestures come from that library.
 */
package com.huawei.android.klt.widget.scaleview;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The pickers' zoomable picture: subsampling-scale-image-view's view (large pictures decoded in
 * tiles, pinch and double-tap zoom).
 */
public class KltScaleImageView extends SubsamplingScaleImageView {
    public KltScaleImageView(Context context) {
        super(context);
    }

    public KltScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
