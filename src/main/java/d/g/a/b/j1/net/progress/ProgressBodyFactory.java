package d.g.a.b.j1.net.progress;

import androidx.annotation.Nullable;

import j.b0;
import j.g0;

import java.io.File;
import java.io.IOException;

import k.a0;
import k.f_2;
import k.g_2;
import k.i_2;
import k.o;
import k.y;

/**
 * Builds file upload bodies that report progress through a ProgressListener.
 */
public class ProgressBodyFactory {
    public static g0 createRequestBody(@Nullable final b0 mediaType, final File file, final ProgressListener progressListener) {
        // A null file yields a null body.
        if (file == null) {
            return null;
        }
        // Without a listener a plain file body is returned with no progress wrapping.
        if (progressListener == null) {
            return g0.c(mediaType, file);
        }
        return new g0() {
            public g_2 bufferedSink;

            @Override
            @Nullable
            public b0 b() {
                return mediaType;
            }

            @Override
            public long a() {
                return file.length();
            }

            public final y progressSink(g_2 sink) {
                return new i_2(sink) {
                    public long bytesWritten = 0;
                    public long contentLength = 0;

                    @Override
                    public void w(f_2 source, long byteCount) throws IOException {
                        super.w(source, byteCount);
                        // The length is read lazily on the first write; a zero-length file rereads
                        // it on every write.
                        if (0 == this.contentLength) {
                            this.contentLength = a();
                        }
                        this.bytesWritten += byteCount;
                        // Reported totals are cumulative; for a 1000-byte file written in 400 and
                        // 600 chunks the listener sees 400/1000 then 1000/1000.
                        progressListener.onProgress(this.bytesWritten, this.contentLength);
                    }
                };
            }

            @Override
            public void j(g_2 sink) throws IOException {
                // The wrapping sink is created once and kept, so a retried write keeps counting
                // into the same totals and the first sink.
                if (this.bufferedSink == null) {
                    this.bufferedSink = o.c(progressSink(sink));
                }
                try (a0 source = o.k(file)) {
                    this.bufferedSink.z(source);
                }
                this.bufferedSink.flush();
            }
        };
    }

    public static g0 wrapRequestBody(g0 requestBody, ProgressListener progressListener) {
        return new ProgressRequestBody(requestBody, progressListener);
    }
}
