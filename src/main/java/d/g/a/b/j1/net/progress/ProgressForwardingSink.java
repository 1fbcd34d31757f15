package d.g.a.b.j1.net.progress;

import java.io.IOException;

import k.f_2;
import k.i_2;
import k.y;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards bytes to the delegate and reports cumulative progress of the owning body.
 */
public class ProgressForwardingSink extends i_2 {
    public long contentLength;
    public final ProgressRequestBody progressBody;

    public ProgressForwardingSink(ProgressRequestBody progressRequestBody, y delegate) {
        super(delegate);
        this.contentLength = 0L;
        this.progressBody = progressRequestBody;
    }

    @Override
    public void w(@NotNull f_2 source, long byteCount) throws IOException {
        // The delegate writes first, so progress is reported only for bytes already passed on.
        super.w(source, byteCount);
        // The content length is fetched once; if it is zero it is fetched again on each write.
        if (0 == this.contentLength) {
            this.contentLength = this.progressBody.a();
        }
        ProgressRequestBody.addBytesWritten(this.progressBody, byteCount);
        this.progressBody.progressListener.onProgress(ProgressRequestBody.getBytesWritten(this.progressBody), this.contentLength);
    }
}
