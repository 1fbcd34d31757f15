package com.ixtavex.engine.live;

/**
 * Codes passed as the model argument of PreviewEngine.setPreprocess. Only FILTER, BLUR and COLOR
 * are acted on there; other codes are ignored.
 */
public class PreprocessFlag {
    public static final int BEAUTY = 1;//美颜滤镜
    public static final int STICK = 2;//贴纸
    public static final int STICKARRAY = 3;//多贴纸
    public static final int GESTURE = 4;//手势识别
    public static final int COMMON = 5;//普通滤镜
    /**
     * With FILTER, the accompanying value is used directly as a filter type for
     * createFilterForType.
     */
    public static final int FILTER = 6;//滤镜
    /**
     * BLUR and COLOR both switch to the contrast filter and use the value as its strength, capped
     * at 2.
     */
    public static final int BLUR = 7;//模糊
    public static final int COLOR = 8;//色感
    public static final int THINNING = 9;//瘦脸
    public static final int ENLARGING = 10;//大眼
    public static final int SkinSoften = 11;// 磨皮
    public static final int SkinToneBright = 12;// 美白
    public static final int SkinToneStyle = 13;//肤色style
    public static final int SkinToneStyleLevel = 14;//肤色style 等级
    public static final int SkinToneClarity = 15;//肤色清晰度
    public static final int FaceSlender = 16;// 面部变小
    public static final int EyeEnlargement = 17;// 眼睛放大
    public static final int SkinToneRuddyLevel = 18;//肤色 红润亮度等级
    public static final int FaceShrinkLevel = 19;//面部缩小 等级
    public static final int FILTERSTYLE = 20;//滤镜style
}
