/*
 * Builds upload bodies that report progress. createRequestBody streams a file through a counting
 * sink. After each write that sink calls the listener with the running byte total and the file
 * length. wrapRequestBody does the same for an existing body through ProgressRequestBody. Without
 * a listener the file is sent as a plain body, and a null file yields null.
 */
package d.g.a.b.j1.net.progress;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class ProgressBodyFactory {
    public static RequestBody createRequestBody(@Nullable final MediaType mediaType, final File file, final ProgressListener progressListener) {
        if (file == null) {
            return null;
        }
        if (progressListener == null) {
            return RequestBody.create(mediaType, file);
        }
        return new RequestBody() {
            public BufferedSink bufferedSink;

            @Override
            @Nullable
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // Read from the file each time, so it reflects the file at the moment OkHttp asks.
                return file.length();
            }

            public final Sink progressSink(BufferedSink sink) {
                return new ForwardingSink(sink) {
                    public long bytesWritten = 0;
                    public long contentLength = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        // Cached on the first write; for a zero-length file it is queried again on
                        // every write.
                        if (0 == this.contentLength) {
                            this.contentLength = contentLength();
                        }
                        this.bytesWritten += byteCount;
                        // Reported after the bytes reach the wrapped sink; calls come per chunk
                        // the buffered sink passes down, not per read from the file.
                        progressListener.onProgress(this.bytesWritten, this.contentLength);
                    }
                };
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // A fresh wrapping sink per write, so a retried write goes to the new sink and
                // counts from zero.
                this.bufferedSink = Okio.buffer(progressSink(sink));
                try (Source source = Okio.source(file)) {
                    this.bufferedSink.writeAll(source);
                }
                // The flush pushes the last buffered bytes through the counting sink, so the final
                // progress call reaches the full length.
                this.bufferedSink.flush();
            }
        };
    }

    public static RequestBody wrapRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        return new ProgressRequestBody(requestBody, progressListener);
    }
}
