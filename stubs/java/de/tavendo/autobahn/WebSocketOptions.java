package de.tavendo.autobahn;

/** Stand-in for the old autobahn WebSocket API (de.tavendo.autobahn, not served): the payload limits the whiteboard sets. */
public class WebSocketOptions {
    private int maxFramePayloadSize = 128 * 1024;
    private int maxMessagePayloadSize = 128 * 1024;

    /**
     * This value is only stored and is never checked, whereas autobahn's reader rejects frames
     * larger than it.
     */
    public void setMaxFramePayloadSize(int size) {
        maxFramePayloadSize = size;
    }

    public int getMaxFramePayloadSize() {
        return maxFramePayloadSize;
    }

    public void setMaxMessagePayloadSize(int size) {
        maxMessagePayloadSize = size;
    }

    public int getMaxMessagePayloadSize() {
        return maxMessagePayloadSize;
    }
}
