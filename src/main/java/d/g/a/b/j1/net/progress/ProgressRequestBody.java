package d.g.a.b.j1.net.progress;

import androidx.annotation.Nullable;

import j.b0;
import j.g0;

import java.io.IOException;

import k.g_2;
import k.o;
import k.y;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps any request body, forwarding length and media type and counting bytes as they are written.
 */
public class ProgressRequestBody extends g0 {
    public final ProgressListener progressListener;
    public final g0 requestBody;
    /**
     * Never reset, so a body written twice reports more than its length.
     */
    public long bytesWritten = 0;

    public ProgressRequestBody(g0 requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    public static long getBytesWritten(ProgressRequestBody body) {
        return body.bytesWritten;
    }

    public static long addBytesWritten(ProgressRequestBody body, long byteCount) {
        return body.bytesWritten += byteCount;
    }

    public final y newSink(g_2 sink) {
        return new ProgressForwardingSink(this, sink);
    }

    @Override
    public long a() throws IOException {
        return this.requestBody.a();
    }

    @Override
    @Nullable
    public b0 b() {
        return this.requestBody.b();
    }

    @Override
    public void j(@NotNull g_2 sink) throws IOException {
        // A fresh counting sink per write; flushing pushes the buffered bytes through it to the
        // real sink.
        g_2 bufferedSink = o.c(newSink(sink));
        this.requestBody.j(bufferedSink);
        bufferedSink.flush();
    }
}
