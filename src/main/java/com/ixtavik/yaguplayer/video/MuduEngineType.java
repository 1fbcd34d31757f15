package com.ixtavik.yaguplayer.video;

/**
 * 播放引擎类型
 */
public enum MuduEngineType {
    /**
     * 第一版本播放
     */
    ENGINE,
    /**
     * 第二版本播放
     */
    ENGINE_V2
}
