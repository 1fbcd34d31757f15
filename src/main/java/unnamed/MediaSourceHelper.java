/*
 * Turns a URI and content type into a media3 MediaSource: an HLS source for C.CONTENT_TYPE_HLS and
 * a progressive source for every other type. One shared instance holds a DefaultDataSource
 * factory, which reads file and content URIs as well as HTTP. The same code therefore serves
 * downloaded files and streams.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * Builds the source a video plays from: an HLS playlist or a plain file, local (a downloaded file)
 * or over HTTP.
 */
public class MediaSourceHelper {
    private static MediaSourceHelper instance;
    private final DataSource.Factory dataSourceFactory;

    private MediaSourceHelper(Context context) {
        // Keeps the application context rather than the caller's, so the shared instance does not
        // hold on to an activity.
        dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext());
    }

    public static synchronized MediaSourceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MediaSourceHelper(context);
        }
        return instance;
    }

    public MediaSource buildMediaSource(Uri uri, int contentType) {
        MediaItem item = MediaItem.fromUri(uri);
        // Every other value, including DASH and SmoothStreaming, falls through to the progressive
        // source.
        if (contentType == C.CONTENT_TYPE_HLS) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
    }
}
