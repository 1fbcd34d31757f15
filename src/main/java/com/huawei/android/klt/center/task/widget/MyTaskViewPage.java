/*
 * A ViewPager that sizes its own height to its tallest child. onMeasure measures every child
 * against the pager's width and height specs minus padding, keeps the largest measured height, and
 * then lets the ViewPager measure itself with an exact height of that size.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 自定义的ViewPages
 *
 */
public class MyTaskViewPage extends ViewPager {

    public MyTaskViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 遍历所有的view找到最大的height
        int mMaxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);
            //获取Child的LayoutParams
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Padding is taken off both axes before measuring, so each child's height comes from
            // the space inside the pager.
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingStart() + getPaddingEnd(),
                params.width),
                getChildMeasureSpec(heightMeasureSpec, getPaddingBottom() + getPaddingTop(),
                    params.height));
            int mChildHeight = child.getMeasuredHeight();
            if (mMaxChildHeight < mChildHeight) {
                mMaxChildHeight = mChildHeight;
            }
        }

        // The pager's own padding is not added back. With no children, the height is forced to 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxChildHeight,
            MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
