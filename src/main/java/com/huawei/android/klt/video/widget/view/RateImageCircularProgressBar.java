/*
 * Stacks a circular progress bar and two image views in one frame, and animates the bar from a
 * main-thread handler. Passing false to setClickImageResource swaps both images and starts a loop
 * that advances progress every 300 ms. Passing true restores the first images and cancels the
 * loop. The animating flag is shared with the attach and detach callbacks, so the loop pauses
 * while the view is off screen. setProgress updates both the stored value and the bar, so the loop
 * continues from that value.
 */
package com.huawei.android.klt.video.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.R;

/**
 * @desc ：带图片的圆形进度条
 */
public class RateImageCircularProgressBar extends FrameLayout implements CircularProgressBar.OnProgressChangeListener {
    public CircularProgressBar progressBar;
    public ImageView stopImage;
    public ImageView startImage;
    public int progress = 0;

    public RateImageCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        progressBar = new CircularProgressBar(getContext());
        addView(progressBar);
        // All three children share this one centred params object, so they overlap in the middle
        // of the frame; the images are added after the bar, so they draw above it.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(lp);
        startImage = new ImageView(getContext());
        addView(startImage);
        stopImage = new ImageView(getContext());
        addView(stopImage);
        startImage.setLayoutParams(lp);
        startImage.setImageResource(R.drawable.video_shape_stop_bg);
        stopImage.setLayoutParams(lp);
        stopImage.setImageResource(R.drawable.video_shape_start);

        progressBar.setOnProgressChangeListener(this);
    }

    public CircularProgressBar getCircularProgressBar() {
        return progressBar;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        progressBar.setProgress(progress);
    }

    private boolean animating;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The bar gets the current value, and progress is then increased; once it reaches
                // 100 it is reset, so the bar cycles through 0 to 99 (99 is shown, progress
                // becomes 100, then 0).
                progressBar.setProgress(progress++);
                if (progress >= 100) {
                    progress = 0;
                }
                LogTool.w("========progress=" + progress);
                // Posting the message again keeps the loop running until removeMessages(1) is
                // called.
                handler.sendEmptyMessageDelayed(1, 300);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 设置点击时的效果
     */
    public void setClickImageResource(boolean isCheck) {
        if (!isCheck) {
            startImage.setImageResource(R.drawable.video_shape_start_bg);
            stopImage.setImageResource(R.drawable.video_shape_stop);
            animating = true;
            handler.sendEmptyMessage(1);
        } else {
            //初始按钮样式
            startImage.setImageResource(R.drawable.video_shape_stop_bg);
            animating = false;
            handler.removeMessages(1);
            stopImage.setImageResource(R.drawable.video_shape_start);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop restarts only if it was on at detach; removing first stops two copies of
        // message 1 from running at once.
        if (animating) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops the loop but leaves animating set, so attaching again resumes it.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    /**
     * 设置进度条长度
     */
    public void setMax(int max) {
        progressBar.setMax(max);
    }
}
