/*
 * Adapts an android.media.MediaFormat to the IMediaFormat interface by forwarding key lookups to
 * it, and tolerates a null format. With a null format, getInteger yields 0, getString yields null
 * and toString puts "null" inside the braces.
 */
package tv.danmaku.ijk.media.muduplayer.misc;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

public class AndroidMediaFormat implements IMediaFormat {
    private final MediaFormat mMediaFormat;

    public AndroidMediaFormat(MediaFormat mediaFormat) {
        mMediaFormat = mediaFormat;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getInteger(String name) {
        if (mMediaFormat == null)
            return 0;

        // MediaFormat.getInteger throws if the key is missing or holds another type; only the
        // null-format case is handled here.
        return mMediaFormat.getInteger(name);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public String getString(String name) {
        if (mMediaFormat == null)
            return null;

        return mMediaFormat.getString(name);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(128);
        out.append(getClass().getName());
        out.append('{');
        if (mMediaFormat != null)
            out.append(mMediaFormat.toString());
        else
            out.append("null");
        out.append('}');
        return out.toString();
    }
}
