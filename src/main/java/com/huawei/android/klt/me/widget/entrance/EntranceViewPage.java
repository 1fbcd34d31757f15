/*
 * ViewPager whose height follows its content. Before the normal measure pass, it sets its own
 * height to the tallest child it currently holds.
 */
package com.huawei.android.klt.me.widget.entrance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class EntranceViewPage extends ViewPager {

    public EntranceViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Each attached child is measured against the incoming specs with the pager's padding
            // subtracted, using the child's own requested width and height.
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingStart() + getPaddingEnd(), layoutParams.width),
                getChildMeasureSpec(heightMeasureSpec, getPaddingBottom() + getPaddingTop(), layoutParams.height));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // The tallest measured height becomes an EXACTLY spec; padding is not added back, and with
        // no children the height is 0.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
