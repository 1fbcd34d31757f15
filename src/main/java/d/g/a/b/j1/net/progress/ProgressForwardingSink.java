/*
 * Counting sink used by ProgressRequestBody. It forwards each write to the wrapped sink, adds the
 * byte count to the body's total, and then calls the body's listener with that total and the
 * content length.
 */
package d.g.a.b.j1.net.progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import org.jetbrains.annotations.NotNull;

public class ProgressForwardingSink extends ForwardingSink {
    public long contentLength;
    public final ProgressRequestBody progressBody;

    public ProgressForwardingSink(ProgressRequestBody progressRequestBody, Sink delegate) {
        super(delegate);
        this.contentLength = 0L;
        this.progressBody = progressRequestBody;
    }

    @Override
    public void write(@NotNull Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // Fetched on the first write and kept; a length of 0 is fetched again on each write.
        if (0 == this.contentLength) {
            this.contentLength = this.progressBody.contentLength();
        }
        // The total lives on the body, not the sink, so a second writeTo of the same body keeps
        // adding to the earlier count.
        ProgressRequestBody.addBytesWritten(this.progressBody, byteCount);
        this.progressBody.progressListener.onProgress(ProgressRequestBody.getBytesWritten(this.progressBody), this.contentLength);
    }
}
