/*
 * Lays out a cover image over a blurred backdrop inside a rounded ConstraintLayout inflated from a
 * fixed layout. Sizes arrive through the two setCoverAndBlurSizes methods, which round this
 * layout's corners and rewrite the existing layout params of the cover and blur views; they differ
 * only in how the cover height is read. Child views are looked up by id on each getter call.
 */
package com.huawei.android.klt.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.log.LogTool;

import app.util.DensityUtils;
import app.util.ViewUtils2;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * 带模糊背景的封面布局
 */
public class CustomBlurLayout extends ConstraintLayout {

    public static final String TAG = CustomBlurLayout.class.getSimpleName();

    public CustomBlurLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBlurLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    // 宽度按dp换算，0为MATCH_PARENT；高度直接使用像素值
    public final ConstraintLayout.LayoutParams buildCoverParams(View view, int width, int height) {
        // Edits and returns the view's current params object, so the view needs params already set
        // by inflation.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.width = width == 0 ? LayoutParams.MATCH_PARENT : DensityUtils.dpToPx(width);
        params.height = height;
        return params;
    }

    /**
     * Both sides are dp converted to pixels, and 0 on either side means MATCH_PARENT.
     */
    public final ConstraintLayout.LayoutParams buildBlurParams(View view, int width, int height) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.width = width == 0 ? LayoutParams.MATCH_PARENT : DensityUtils.dpToPx(width);
        params.height = height == 0 ? LayoutParams.MATCH_PARENT : DensityUtils.dpToPx(height);
        return params;
    }

    /**
     * Inflation comes first so the little cover view exists when its 8 dp rounded outline is
     * applied.
     */
    public final void initLayout() {
        // 初始化布局
        ViewGroup.inflate(getContext(), LayoutRes.host_custom_blur_layout, this);
        // 小图设置圆角
        ViewUtils2.applyRoundOutline(getCoverLittleView(), DensityUtils.dpToPx(8.0F));
    }

    /**
     * 设置圆角及封面、模糊层尺寸，封面高度为像素值
     */
    public void setCoverAndBlurSizes(int rx, int coverWidth, int coverHeigh, int blurWidth, int blurHeight) {
        // 设置圆角大小
        ViewUtils2.applyRoundOutline(this, DensityUtils.dpToPx(rx));
        try {
            // 设置layout参数
            getCoverView().setLayoutParams(buildCoverParams(getCoverView(), coverWidth, coverHeigh));
            getBlurLayout().setLayoutParams(buildBlurParams(getBlurLayout(), blurWidth, blurHeight));
        } catch (Exception e) {
            LogTool.i(TAG, "error" + e.getMessage());
        }
    }

    /**
     * 设置圆角及封面、模糊层尺寸，尺寸均按dp换算
     */
    public void setCoverAndBlurSizesWithParams(int rx, int coverWidth, int coverHeigh, int blurWidth, int blurHeight) {
        // 设置圆角大小
        ViewUtils2.applyRoundOutline(this, DensityUtils.dpToPx(rx));
        try {
            // Uses the blur rule for the cover as well, so here the cover height is in dp and 0
            // gives MATCH_PARENT.
            getCoverView().setLayoutParams(buildBlurParams(getCoverView(), coverWidth, coverHeigh));
            getBlurLayout().setLayoutParams(buildBlurParams(getBlurLayout(), blurWidth, blurHeight));
        } catch (Exception e) {
            LogTool.i(TAG, "error" + e.getMessage());
        }
    }

    /**
     * 获取全屏的小图图片高度
     *
     * @return 小图高度
     */
    public int getAllCoverHeight() {
        DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        // E.g. widthPixels 1080 with 50 dp converting to 150 px: (1080 - 150) / 2 = 465, times
        // 0.5625 is 261.5625, cast to 261 before alignPixels.
        int itemWidth = (int) ((outMetrics.widthPixels - DensityUtils.dpToPx(50.0F)) / 2.0 * 0.5625);
        return DensityUtils.alignPixels(itemWidth);
    }

    public FrameLayout getBlurLayout() {
        // Looked up on each call; returns null if the inflated layout lacks the id.
        return findViewById(ViewIds.host_custom_blur_layout);
    }

    public ImageView getBlurView() {
        return findViewById(ViewIds.host_custom_blur_view);
    }

    public ImageView getCoverLittleView() {
        return findViewById(ViewIds.host_custom_iv_cover_little);
    }

    public ImageView getCoverView() {
        return findViewById(ViewIds.host_custom_iv_cover);
    }
}
