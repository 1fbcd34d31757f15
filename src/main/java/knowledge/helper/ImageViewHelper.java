/*
 * Sets an ImageView's width and height in pixels by passing both values straight to the shared
 * view sizing utility. Nothing ImageView-specific happens here.
 */
package knowledge.helper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import app.util.ViewUtils2;

/**
 * ImageView 辅助类
 */
public class ImageViewHelper {
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void setImageViewSize(ImageView view, int widthPx, int heightPx) {
        // Delegates the sizing entirely to ViewUtils2.setViewSize.
        ViewUtils2.setViewSize(view, widthPx, heightPx);
    }
}
