/*
 * Wraps ImageLoaderHub's request chain for the home lists. Each call builds one request from a
 * URL, the view's context, placeholder and error images and a target size, and loads it into the
 * view.
 */
package lib.platform.app.base.home.common.util;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.image.ImageLoaderHub;

/**
 * The home lists' image loads (covers and round avatars) at a given size, through the app's image
 * loader.
 */
public class ImageLoader {

    /**
     * Not instantiable; both entry points are static.
     */
    private ImageLoader() {
    }

    public static void display(ImageView view, String url, int placeholder, int error, int width, int height) {
        ImageLoaderHub.getInstance().fromPath(url).withContext(view.getContext())
            .placeholder(placeholder).error(error).override(width, height).into(view);
    }

    /**
     * The placeholder also serves as the error image, so a failed avatar keeps its default look.
     * Glide's CircleCrop crops the result to a circle.
     */
    public static void displayAvatar(ImageView view, String url, int placeholder, int width, int height) {
        ImageLoaderHub.getInstance().fromPath(url).withContext(view.getContext())
            .placeholder(placeholder).error(placeholder).override(width, height)
            .transform(new CircleCrop()).into(view);
    }
}
