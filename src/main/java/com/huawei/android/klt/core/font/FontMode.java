/*
 * Holds pixel sizes for text and avatars, derived from a font scale. Each size comes from a
 * BaseFontSize entry: the scale is clamped to that entry's range, multiplied by its base dp value,
 * and converted to pixels with the app's display metrics. setFontScale recomputes every size
 * through applyFontScale, but only when the scale changes at one-decimal precision. copyTo
 * duplicates the scale and all sizes into another instance. Every size field stays zero until
 * applyFontScale first runs.
 */
package com.huawei.android.klt.core.font;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.common.SystemUtil;

public class FontMode {
    /**
     * This is the last scale accepted by setFontScale. It starts at 0, so the first call with a
     * typical scale such as 1.0 passes the change check and computes the sizes.
     */
    public float fontScale;

    /**
     * 大更多标题字体像素大小-VP20
     */
    public int bigMoreTitleFontPx;
    /**
     * 大标题字体像素大小-VP17
     */
    public int bigTitleFontPx;
    /**
     * 标题字体像素大小-VP16
     */
    public int titleFontPx;
    /**
     * 副标题字体像素大小-VP14
     */
    public int subTitleFontPx;
    /**
     * 辅助文字字体像素大小-VP12
     */
    public int auxiliaryArtFontPx;
    /**
     * 提示信息像素大小-VP10
     */
    public int promptInfoFontPx;
    /**
     * 正文字体像素大小
     */
    public int contentFontPx;
    /**
     * 大更多头像大小-VP80
     */
    public int bigMoreAvatarPx;
    /**
     * 列表头像大小-VP40
     */
    public int listAvatarPx;
    /**
     * 正文头像大小-VP36
     */
    public int contentAvatarPx;
    /**
     * 导航头像大小-VP32
     */
    public int navigationAvatarPx;
    /**
     * 辅助缩略图与图标大小-VP30
     */
    public int auxiliaryAvatarPx;

    /**
     * 获取头像大小
     *
     * @param baseFontSize 基础头像大小
     * @return 转化单位为像素后的大小
     */
    public static int avatarPixels(float fontScale, BaseFontSize baseFontSize, DisplayMetrics displayMetrics) {
        // The scale is clamped into the entry's range before use. For example, scale 1.5 with
        // listAvatarSize (range 0.8 to 1.2, base 40) is cut to 1.2, giving 48 dp, which is 144 px
        // at density 3.0.
        float minFontScale = baseFontSize.minFontScale;
        fontScale = fontScale < minFontScale ? minFontScale : fontScale;
        float fontScaleMax = baseFontSize.maxFontScale;
        fontScale = fontScale > fontScaleMax ? fontScaleMax : fontScale;
        float vp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fontScale * baseFontSize.baseFontSize, displayMetrics);
        return Math.round(vp);
    }

    /**
     * 获取字体大小
     *
     * @param baseFontSize 基础字体大小
     * @return 转化单位为像素后的大小
     */
    public static int fontPixels(float fontScale, BaseFontSize baseFontSize, DisplayMetrics displayMetrics) {
        // This is the same clamp-and-convert as avatarPixels. For contentFontSize the wider 0.8 to
        // 2.0 range lets scale 1.5 pass unchanged, so 16 × 1.5 gives 24 dp, which is 60 px at
        // density 2.5.
        float minFontScale = baseFontSize.minFontScale;
        fontScale = fontScale < minFontScale ? minFontScale : fontScale;
        float fontScaleMax = baseFontSize.maxFontScale;
        fontScale = fontScale > fontScaleMax ? fontScaleMax : fontScale;
        float vp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fontScale * baseFontSize.baseFontSize, displayMetrics);
        return Math.round(vp);
    }

    /**
     * 枚举字体的最小、最大大小
     */
    public enum BaseFontSize {
        /**
         * Each entry gives the minimum scale, the maximum scale and the base size in dp.
         * promptInfoFontSize has a higher floor of 0.9, so at scale 0.8 its 10 dp becomes 9 dp
         * rather than 8.
         */
        bigMoreTitleFontSize(0.8f, 1.2f, 20),
        bigTitleFontSize(0.8f, 1.2f, 17),
        titleFontSize(0.8f, 1.2f, 16),
        subTitleFontSize(0.8f, 1.2f, 14),
        auxiliaryArtFontSize(0.8f, 1.2f, 12),
        promptInfoFontSize(0.9f, 1.2f, 10),
        contentFontSize(0.8f, 2.0f, 16),

        bigMoreAvatarSize(0.8f, 1.2f, 80),
        listAvatarSize(0.8f, 1.2f, 40),
        contentAvatarSize(0.8f, 1.2f, 36),
        navigationAvatarSize(0.8f, 1.2f, 32),
        auxiliaryAvatarSize(0.8f, 1.2f, 30),
        ;


        /**
         * 最小字体和头像缩放比例
         */
        public float minFontScale;
        /**
         * 最大字体和头像缩放比例
         */
        public float maxFontScale;
        /**
         * 基础像素值
         */
        public int baseFontSize;

        BaseFontSize(float minFontScale, float maxFontScale, int baseFontSize) {
            this.minFontScale = minFontScale;
            this.maxFontScale = maxFontScale;
            this.baseFontSize = baseFontSize;
        }
    }

    /**
     * @param fontScale 设置新的字体缩放比例，立即生效
     */
    public void setFontScale(float fontScale) {
        // The two scales are compared after truncating to tenths. Going from 1.0 to 1.05 gives 10
        // - 10 = 0 and is ignored, while 1.0 to 1.1 gives 10 - 11 and triggers a recompute.
        if ((int) (this.fontScale * 10) - (int) (fontScale * 10) != 0) {
            this.fontScale = fontScale;
            applyFontScale(fontScale);
        }
    }

    /**
     * @param fontScale 所有字体的适配函数都在这里
     */
    public final void applyFontScale(float fontScale) {
        // Density comes from the application context's resources, so SystemUtil must already hold
        // an app context when this runs.
        DisplayMetrics displayMetrics = SystemUtil.getAppContext().getResources().getDisplayMetrics();

        // Only the size fields are written here; the stored fontScale is set by setFontScale, not
        // by this method.
        bigMoreTitleFontPx = fontPixels(fontScale, BaseFontSize.bigMoreTitleFontSize, displayMetrics);
        bigTitleFontPx = fontPixels(fontScale, BaseFontSize.bigTitleFontSize, displayMetrics);
        titleFontPx = fontPixels(fontScale, BaseFontSize.titleFontSize, displayMetrics);
        subTitleFontPx = fontPixels(fontScale, BaseFontSize.subTitleFontSize, displayMetrics);
        auxiliaryArtFontPx = fontPixels(fontScale, BaseFontSize.auxiliaryArtFontSize, displayMetrics);
        promptInfoFontPx = fontPixels(fontScale, BaseFontSize.promptInfoFontSize, displayMetrics);
        contentFontPx = fontPixels(fontScale, BaseFontSize.contentFontSize, displayMetrics);

        bigMoreAvatarPx = avatarPixels(fontScale, BaseFontSize.bigMoreAvatarSize, displayMetrics);
        listAvatarPx = avatarPixels(fontScale, BaseFontSize.listAvatarSize, displayMetrics);
        contentAvatarPx = avatarPixels(fontScale, BaseFontSize.contentAvatarSize, displayMetrics);
        navigationAvatarPx = avatarPixels(fontScale, BaseFontSize.navigationAvatarSize, displayMetrics);
        auxiliaryAvatarPx = avatarPixels(fontScale, BaseFontSize.auxiliaryAvatarSize, displayMetrics);
    }

    /**
     * @param fontMode 拷贝当前字体模式到参数字体模式
     * @return 参数字体模式
     */
    public FontMode copyTo(FontMode fontMode) {
        // Copies field by field into the given instance and returns that same instance, so calls
        // can be chained. A null argument throws NullPointerException.
        fontMode.fontScale = this.fontScale;

        fontMode.bigMoreTitleFontPx = this.bigMoreTitleFontPx;
        fontMode.bigTitleFontPx = this.bigTitleFontPx;
        fontMode.titleFontPx = this.titleFontPx;
        fontMode.subTitleFontPx = this.subTitleFontPx;
        fontMode.auxiliaryArtFontPx = this.auxiliaryArtFontPx;
        fontMode.promptInfoFontPx = this.promptInfoFontPx;
        fontMode.contentFontPx = this.contentFontPx;

        fontMode.bigMoreAvatarPx = this.bigMoreAvatarPx;
        fontMode.listAvatarPx = this.listAvatarPx;
        fontMode.contentAvatarPx = this.contentAvatarPx;
        fontMode.navigationAvatarPx = this.navigationAvatarPx;
        fontMode.auxiliaryAvatarPx = this.auxiliaryAvatarPx;
        return fontMode;
    }
}
