/*
 * Carries one frame or buffer through the engine's queues: its own copy of the bytes, the byte
 * count, the source width and height, and a frame time.
 */
package com.ixtavex.engine.push;

public class SendData {

    private byte[]  data;
    private int     srcWidth;
    private int     srcHeight;

    private int     bufSize;
    private long    frameTime;

    public SendData( byte[] srcData, int srcLength, int nWidth, int nHeight, long frameTime ){

        // With srcLength 0, data stays null, as in the empty wake-up item EncodeVideo.stopThread
        // queues. If srcData is null or shorter than srcLength, the array is allocated but left
        // zeroed, and bufSize still reports srcLength.
        if(srcLength > 0)
            this.data = new byte[srcLength];

        if( srcData != null && srcLength > 0 && srcLength <= srcData.length )
            System.arraycopy(srcData, 0, this.data, 0, srcLength);

        this.frameTime = frameTime;
        this.srcHeight = nHeight;
        this.srcWidth  = nWidth;
        this.bufSize   = srcLength;

    }

    public int getBufSize() {
        return bufSize;
    }

    public byte[] getData() {
        return data;
    }

    public long getFrameTime() {
        return frameTime;
    }

    public int getSrcHeight() {
        return srcHeight;
    }

    public int getSrcWidth() {
        return srcWidth;
    }
}
