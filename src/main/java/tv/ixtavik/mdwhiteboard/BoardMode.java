/*
 * Tells whether a whiteboard runs as a live session or a playback.
 */
package tv.ixtavik.mdwhiteboard;

/**
 * 白板模式：播放模式或者直播模式
 */
public enum BoardMode {
    MODE_LIVE,
    MODE_PLAY_BACK
}
