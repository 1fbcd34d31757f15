/*
 * Wraps another request body so that its upload reports progress. Length and content type come
 * from the wrapped body. writeTo hands a buffered ProgressForwardingSink to the wrapped body's
 * writeTo. That sink updates bytesWritten and calls the listener.
 */
package d.g.a.b.j1.net.progress;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import org.jetbrains.annotations.NotNull;

public class ProgressRequestBody extends RequestBody {
    public final ProgressListener progressListener;
    public final RequestBody requestBody;
    /**
     * Running total across every writeTo of this body; nothing resets it.
     */
    public long bytesWritten = 0;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    public static long getBytesWritten(ProgressRequestBody body) {
        return body.bytesWritten;
    }

    /**
     * Returns the new total, for example 4096 plus 1024 gives 5120.
     */
    public static long addBytesWritten(ProgressRequestBody body, long byteCount) {
        return body.bytesWritten += byteCount;
    }

    public final Sink newSink(BufferedSink sink) {
        return new ProgressForwardingSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        return this.requestBody.contentLength();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.requestBody.contentType();
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(newSink(sink));
        this.requestBody.writeTo(bufferedSink);
        // Without this flush, bytes still in the buffer would never reach the counting sink or the
        // listener.
        bufferedSink.flush();
    }
}
