/*
 * Percentage bar for a learning map: a progress image is stretched over a background to a width in
 * proportion to the value, and half the width of a cloud image sets the shortest and longest fill
 * allowed. Both widths are read from the laid-out views on the first setProgress calls and cached.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public class MapProgressBar extends ConstraintLayout {
    public ShapeTextView bgView;
    public ShapeableImageView progressView;
    public TextView progressText;
    public ImageView cloudView;

    /**
     * Stay 0 until read from laid-out views; a call made before layout reads 0, gives a zero-width
     * fill and reads again on the next call.
     */
    public int cloudWidth;
    public int bgWidth;

    public MapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.center_map_progressbar, this, true);
        bgView = findViewById(ViewIds.tv_bg);
        progressView = findViewById(ViewIds.iv_progress);
        progressText = findViewById(ViewIds.tv_progress);
        cloudView = findViewById(ViewIds.iv_cloud);
    }

    public void setProgress(int progress) {
        progressView.setVisibility(View.VISIBLE);
        // Non-positive values show 0% with the fill hidden; values above 100 are capped, so 150
        // shows 100%.
        if (progress <= 0) {
            progress = 0;
            progressView.setVisibility(View.GONE);
        }
        progress = progress > 100 ? 100 : progress;

        progressText.setText(progress + "%");


        if (cloudWidth == 0) {
            cloudWidth = cloudView.getWidth();
        }
        if (bgWidth == 0) {
            bgWidth = bgView.getWidth();
        }
        //百分值转化成对应宽度
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        // Example with bgWidth 300 and cloudWidth 40: progress 50 gives 150; progress 5 gives 15,
        // under 20, so the fill is hidden; progress 99 gives 297, over 280, so the width is
        // clamped to 276.
        int curWidth = bgWidth * progress / 100;
        lp.width = curWidth;
        //宽度小于云图一半时隐藏进度条
        if (curWidth < cloudWidth / 2) {
            progressView.setVisibility(GONE);
            //超出末端时限制宽度
        } else if (curWidth > bgWidth - (cloudWidth / 2)) {
            progressView.setVisibility(View.VISIBLE);
            lp.width = bgWidth - (cloudWidth / 2) - 4;
        }
        progressView.setLayoutParams(lp);
    }
}
