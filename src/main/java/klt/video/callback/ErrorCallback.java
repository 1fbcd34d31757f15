/*
 * Single no-argument callback that signals an error has occurred.
 */
package klt.video.callback;

public interface ErrorCallback {

    /**
     * 出错时回调
     */
    void onError();
}
