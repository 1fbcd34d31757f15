package com.ixtavex.engine.live;

/**
 * 美颜引擎类型
 */
public class BeautyFlag {
    /** 引擎自带的美颜（YaguImage 滤镜） **/
    public static final int YAGU_ENGINE = 0;
}
