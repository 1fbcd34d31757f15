/*
 * Wraps dialog cancel, dismiss and show listeners so that they are held only through weak
 * references. Each wrapper keeps a WeakReference to the given listener and forwards the callback
 * while the listener is still reachable. Once the listener has been garbage collected, the
 * callback is dropped without error. Callers must keep their own strong reference for as long as
 * they want callbacks, and a null listener gives a wrapper that never forwards.
 */
package app.host.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class DialogListenerWrappers {
    // 弱引用持有cancel回调
    public static class WeakCancelListener implements DialogInterface.OnCancelListener {
        public WeakReference<DialogInterface.OnCancelListener> listenerRef;

        public WeakCancelListener(DialogInterface.OnCancelListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // get() returns null once the listener has been collected, so the callback is skipped
            // rather than failing.
            DialogInterface.OnCancelListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    public static class WeakDismissListener implements DialogInterface.OnDismissListener {
        public WeakReference<DialogInterface.OnDismissListener> listenerRef;

        public WeakDismissListener(DialogInterface.OnDismissListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    public static class WeakShowListener implements DialogInterface.OnShowListener {
        public WeakReference<DialogInterface.OnShowListener> listenerRef;

        public WeakShowListener(DialogInterface.OnShowListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            DialogInterface.OnShowListener listener = listenerRef.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

    /**
     * Each call returns a new wrapper. Whoever stores the wrapper holds it strongly, but the
     * listener inside stays weakly held.
     */
    public static DialogInterface.OnCancelListener wrapCancelListener(DialogInterface.OnCancelListener listener) {
        return new WeakCancelListener(listener);
    }

    public static DialogInterface.OnDismissListener wrapDismissListener(DialogInterface.OnDismissListener listener) {
        return new WeakDismissListener(listener);
    }

    public static DialogInterface.OnShowListener wrapShowListener(DialogInterface.OnShowListener listener) {
        return new WeakShowListener(listener);
    }
}
