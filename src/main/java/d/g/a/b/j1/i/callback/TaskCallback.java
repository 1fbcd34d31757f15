/*
 * Callback for a cancellable task that reports progress, an error code with a message, a result
 * handle, or cancellation.
 */
package d.g.a.b.j1.i.callback;

import d.g.a.b.j1.net.progress.ProgressListener;

public interface TaskCallback extends ProgressListener {
    boolean isCanceled();

    void onError(int code, String message);

    void onResult(TaskHandle taskHandle);

    void onCancel();
}
