/*
 * Read-only key lookup for media format values, with standard width, height and MIME keys.
 */
package tv.danmaku.ijk.media.muduplayer.misc;

public interface IMediaFormat {
    String KEY_WIDTH = "width";
    String KEY_HEIGHT = "height";
    String KEY_MIME = "mime";

    int getInteger(String name);
    String getString(String name);
}
