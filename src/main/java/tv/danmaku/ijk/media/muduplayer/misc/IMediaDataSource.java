/*
 * Random-access data source contract: read bytes at an absolute position, report the total size,
 * and close.
 */
package tv.danmaku.ijk.media.muduplayer.misc;

import java.io.IOException;

public interface IMediaDataSource {
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    public long getSize() throws IOException;

    public void close() throws IOException;
}
