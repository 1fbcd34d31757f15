package app.widget.util;

import android.widget.ImageView;

import app.host.res.ViewIds;

/**
 * image icon helpers
 *
 */
public class ImageIconUtils {
    public static void resetIcon(ImageView view) {}

    /**
     * whether the view carries the icon tag set to true
     */
    public static boolean isIconTagged(ImageView view) {
        if (view == null) {
            return false;
        }
        Object tag = view.getTag(ViewIds.host_image_icon_tag);
        // A missing tag or a tag of another type counts as untagged.
        return tag instanceof Boolean && (boolean) tag;
    }
}
