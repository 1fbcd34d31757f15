/*
 * Declares one static native method mapping a byte array to a String.
 */
package tv.danmaku.ijk.media.muduplayer.ffmpeg;

public class FFmpegApi {
    public static native String av_base64_encode(byte[] bytes);
}
