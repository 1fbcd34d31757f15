/*
 * Callback that delivers a Bitmap, either alone or paired with a message string.
 */
package klt.video.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapReady(Bitmap bitmap);

    void onNamedBitmapReady(String msg, Bitmap bitmap);
}
