package d.g.a.b.i1.video;

import android.view.View;

/**
 * Playback events a video player raises to its host; onDataReady receives the source as an Object,
 * so the type is up to the caller.
 */
public interface PlayerCallback {

    /**
     * 播放器点击事件
     * @param view 监听的View
     */
    void onSurfaceClick(View view);

    /**
     * 开始播放
     */
    void onPlay();

    /**
     * 暂停播放
     */
    void onPause2();

    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 显示加载loading
     */
    void onLoading();

    /**
     * 播放器数据准备就绪
     */
    void onDataReady(Object url);

    /**
     * 静音的改变
     * @param isMute 是否静音
     */
    void onMuteChanged(boolean isMute);

    /**
     * Shows the tips on created videos, for the players that have them.
     */
    default void showCreatedTips() {
    }
}
