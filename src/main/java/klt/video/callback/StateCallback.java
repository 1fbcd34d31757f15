/*
 * Three no-argument callbacks that signal the prepared, completed and reset states.
 */
package klt.video.callback;

public interface StateCallback {

    void onPrepared();

    void onCompleted();

    void onReset();
}
