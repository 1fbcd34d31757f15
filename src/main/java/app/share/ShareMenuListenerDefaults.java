/*
 * Static default that ignores the view and forwards the code to onShareItemEvent.
 */
package app.share;

import android.view.View;

public final class ShareMenuListenerDefaults {

    public static void onShareItemEventDefault(ShareMenuListener shareMenuListener, View view, int i) {
        shareMenuListener.onShareItemEvent(i);
    }
}
