/*
 * An ImageView centred in a FrameLayout shows either a fixed picture for the loading style or a
 * spinner drawable. The spinner is turned by a one-second, endlessly repeating linear rotation
 * about its centre. setLoadingStyle picks the image, and the visibility and attach callbacks start
 * or clear the rotation, only for a style that has no picture of its own.
 */
package com.huawei.android.klt.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.android.klt.widget.R;

import loading.LoadingMapper;

/**
 * 加载中控件：按加载样式显示对应的加载图，没有对应图时显示旋转的加载圈。可见时动画运行，隐藏时停止。
 */
public class KltLoadingView extends FrameLayout {
    public final ImageView imageView;
    /**
     * Starts at -1, the value the constructor passes to setLoadingStyle, so a fresh view shows the
     * spinner unless the mapper returns a picture for -1.
     */
    public int loadingStyle = -1;
    public Animation rotateAnimation;

    public KltLoadingView(Context context) {
        this(context, null);
    }

    public KltLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        setLoadingStyle(loadingStyle);
    }

    /**
     * 设置加载样式：样式为页面类型（1-6）时显示该页面的加载图，否则显示加载圈
     */
    public void setLoadingStyle(int style) {
        loadingStyle = style;
        int res = LoadingMapper.getLoadingResByType(style);
        // Cleared first so that switching from the spinner to a picture leaves no rotation
        // running.
        imageView.clearAnimation();
        if (res == -1) {
            imageView.setImageResource(R.drawable.host_dlg_loading);
            if (getVisibility() == VISIBLE) {
                imageView.startAnimation(rotateAnimation);
            }
        } else {
            imageView.setImageResource(res);
        }
    }

    public int getLoadingStyle() {
        return loadingStyle;
    }

    public boolean isSpinning() {
        return imageView.getAnimation() != null;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // imageView is assigned only after the super constructor returns, so a call made before
        // then finds it null and only sets the visibility.
        if (imageView == null) {
            return;
        }
        if (visibility == VISIBLE && LoadingMapper.getLoadingResByType(loadingStyle) == -1) {
            imageView.startAnimation(rotateAnimation);
        } else {
            imageView.clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching clears the rotation, so a spinner view that comes back to a window restarts it
        // here.
        if (getVisibility() == VISIBLE && LoadingMapper.getLoadingResByType(loadingStyle) == -1) {
            imageView.startAnimation(rotateAnimation);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        imageView.clearAnimation();
    }
}
