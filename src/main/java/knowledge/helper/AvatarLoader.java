/*
 * Loads images into a view through the shared ImageLoaderHub builder, using the view's own
 * context. The two path loaders differ only in which placeholder and error drawables they attach.
 */
package knowledge.helper;

import android.view.View;

import androidx.annotation.DrawableRes;

import app.image.ImageLoaderHub;
import app.res.strings2.DrawableIds;

/**
 * 头像加载
 */
public class AvatarLoader {
    public static void loadAvatar(View view, String path) {
        // Shows the common avatar drawable until the path loads. No error drawable is set, unlike
        // loadPlaceholderImage.
        ImageLoaderHub.getInstance().fromPath(path).withContext(view.getContext()).placeholder((DrawableIds.common_avatar)).into(view);
    }

    public static void loadImageResource(View view, @DrawableRes Integer id) {
        ImageLoaderHub.getInstance().fromResource(id).withContext(view.getContext()).into(view);
    }

    public static void loadPlaceholderImage(View view, String path) {
        ImageLoaderHub.getInstance().fromPath(path).withContext(view.getContext())
                .placeholder(DrawableIds.common_placeholder)
                .error(DrawableIds.common_load_failed)
                .into(view);
    }
}
