/*
 * Int constants name the preview effects, and each instance carries the view width and height,
 * which default to 0. BeautyParam adds strength, brightness and redness floats that default to 0,
 * with no range checks shown.
 */
package com.ixtavex.engine.live;

public class EffectParam {

    public static final int PREVIEW_EFFECT_NORMAL = 0;
    public static final int PREVIEW_EFFECT_BEAUTY = 1;
    public static final int PREVIEW_EFFECT_OLDMOVIE = 2;
    public static final int PREVIEW_EFFECT_JUICY = 3;// 鲜艳
    public static final int PREVIEW_EFFECT_BLUE = 4;//蓝调
    public static final int PREVIEW_EFFECT_CROSSPROCESS = 5;// 反转
    public static final int PREVIEW_EFFECT_FRESH = 6;
    public static final int PREVIEW_EFFECT_LOMO = 7;// Lomo
    public static final int PREVIEW_EFFECT_RETRO = 8;
    public static final int PREVIEW_EFFECT_VIVID = 9;
    public static final int PREVIEW_EFFECT_VIOLET = 10; //紫调
    public static final int PREVIEW_EFFECT_WARM = 11;
    public static final int PREVIEW_EFFECT_ARCSOFT = 13;
    public static final int PREVIEW_EFFECT_SENSEMEBEAUTY = 14;

    public int view_width = 0;
    public int view_height = 0;

    /**
     * Subclass carrying beauty settings alongside the inherited view width and height.
     */
    public static class BeautyParam extends EffectParam {
        public float strength;
        public float bright;
        public float red;
    }
}
