/*
 * Plain mutable holder for one recorded segment; every field is public and set by callers, and
 * deleteOnClear starts as true.
 */
package app.shared.android.lib.host.media.model;

/**
 * 分段录像的一段：文件路径、录完这段时的累计秒数和进度环的值；deleteOnClear 为 false 的文件清空列表时保留
 */
public class VideoSegment {
    public String path;
    public int seconds;
    public int progress;
    public boolean deleteOnClear = true;

    public VideoSegment(String path, int seconds, int progress) {
        this.path = path;
        this.seconds = seconds;
        this.progress = progress;
    }
}
