/*
 * Gets the int stage code reported when a share channel is picked.
 */
package app.share;

/**
 * 分享阶段的回调
 */

public interface ShareStageListener {
    void onShareStage(int share);
}
