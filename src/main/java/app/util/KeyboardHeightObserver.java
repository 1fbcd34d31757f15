/*
 * Turns the stream of keyboard heights reported by ScreenUtils into shown and hidden calls on a
 * KeyboardListener. The anonymous listener remembers the last height, so only transitions between
 * zero and non-zero fire. The returned layout listener is what the caller later hands back to
 * unregister.
 */
package app.util;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Shown/hidden events of the soft keyboard, on top of ScreenUtils' keyboard height listener: a
 * height above 0 after 0 is "shown", 0 after a height is "hidden" (with the last height).
 */
public class KeyboardHeightObserver {

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private KeyboardHeightObserver() {
    }

    /**
     * Returns the layout listener, for ScreenUtils.unregisterKeyboardHeightListener.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener observe(Activity activity, KeyboardListener listener) {
        if (activity == null || listener == null) {
            return null;
        }
        return ScreenUtils.registerKeyboardHeightListener(activity, new ScreenUtils.OnKeyboardHeightListener() {
            // Starts at 0, so the first non-zero height after registering counts as shown. Each
            // call to observe gets its own copy.
            private int lastHeight;

            @Override
            public void onKeyboardHeightChanged(int height) {
                if (height > 0 && lastHeight == 0) {
                    listener.onKeyboardShown(height);
                } else if (height == 0 && lastHeight > 0) {
                    listener.onKeyboardHidden(lastHeight);
                }
                // Updated on every call, so a change from one non-zero height to another fires
                // nothing. That latest height is the one later passed to onKeyboardHidden.
                lastHeight = height;
            }
        });
    }
}
