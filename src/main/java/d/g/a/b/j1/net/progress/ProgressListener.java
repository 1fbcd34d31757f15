/*
 * Receives the bytes sent so far and the total expected length.
 */
package d.g.a.b.j1.net.progress;

public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength);
}
