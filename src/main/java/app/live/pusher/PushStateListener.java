/*
 * Receives the start, disconnect and failure events of one push.
 */
package app.live.pusher;

public interface PushStateListener {
    void onPushStarted();

    void onDisconnected();

    void onPushFailed();
}
