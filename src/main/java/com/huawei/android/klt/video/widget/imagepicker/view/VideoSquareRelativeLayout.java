/*
 * Keeps a RelativeLayout square by using its measured width as the side length for both
 * dimensions.
 */
package com.huawei.android.klt.video.widget.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class VideoSquareRelativeLayout extends RelativeLayout {

    public VideoSquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the width from the parent's spec (0 if UNSPECIFIED); that width
        // then becomes an EXACTLY spec for both axes, so a 300 px wide cell lays out its children
        // at 300 by 300 and the height spec is ignored.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // 以宽度为边长，保持正方形
        int squareSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
    }
}
