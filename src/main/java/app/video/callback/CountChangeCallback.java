package app.video.callback;

/**
 * 计数变化回调
 */
public interface CountChangeCallback {
    /**
     * 计数变化
     *
     * @param isAdd true=增加，false=减少
     * @param count 变化数量
     */
    void onCountChanged(boolean isAdd, int count);
}
