/*
 * Stacks a CircularProgress ring under two centered images in a FrameLayout, and drives the ring
 * either directly through setMax and setProgress or through a main-thread Handler that advances it
 * once per second. The progress field mirrors the value last pushed to the ring.
 * setClickImageResource and setImageViewRes swap the two drawables to give a start or stop look.
 * During construction the view registers itself as the ring's progress-change listener.
 */
package com.huawei.android.klt.widget.camera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.host.res.DrawableIds;

/**
 * 圆形进度条
 */
public class RateImageCircularProgress extends FrameLayout implements CircularProgress.OnProgressChangeListener {

    public int progress = 0;

    /**
     * 开始的图片根据不同状态切换视图资源
     */
    public ImageView startImage;

    /**
     * 背景图片
     */
    public ImageView stopImage;

    public CircularProgress circularProgress;

    public RateImageCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Children are added in drawing order: the ring first, then stopImage, then startImage on top.
     * One params object is shared by all three, so changing it for one child changes all of them.
     */
    public final void initViews() {
        circularProgress = new CircularProgress(getContext());
        addView(circularProgress);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        circularProgress.setLayoutParams(params);

        stopImage = new ImageView(getContext());
        addView(stopImage);

        startImage = new ImageView(getContext());
        addView(startImage);

        stopImage.setLayoutParams(params);
        startImage.setImageResource(DrawableIds.host_shape_stop_bg);

        startImage.setLayoutParams(params);
        startImage.setImageResource(DrawableIds.host_shape_start);

        circularProgress.setOnProgressChangeListener(this);
    }

    /**
     * 获取圆形进度条view对象
     *
     * @return 返回圆形进度条
     */
    public CircularProgress getCircularProgressBar() {
        return circularProgress;
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                circularProgress.setProgress(progress++);
                if (progress > circularProgress.getMax()) {
                    progress = 1;
                }
                handler.sendEmptyMessageDelayed(1, 1000);
            }
            super.handleMessage(msg);
        }
    };

    public int getProgress() {
        return progress;
    }

    /**
     * 设置切换视图资源
     *
     * @param isStart true 显示开始图标，false 显示停止图标
     */
    public void setClickImageResource(boolean isStart) {
        if (!isStart) {
            stopImage.setImageResource(DrawableIds.host_shape_start_bg);
            startImage.setImageResource(DrawableIds.host_shape_stop);
        } else {
            stopImage.setImageResource(DrawableIds.host_shape_stop_bg);
            startImage.setImageResource(DrawableIds.host_shape_start);
        }
    }

    /**
     * 设置图标资源
     *
     * @param resId 图标资源id
     */
    public void setImageViewRes(int resId) {
        stopImage.setImageResource(DrawableIds.host_shape_stop_bg);
        startImage.setImageResource(resId);
    }

    public void setMax(int max) {
        circularProgress.setMax(max);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        circularProgress.setProgress(progress);
    }
}
