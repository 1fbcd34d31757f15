/*
 * Immutable key and value of one header. StompFrame.parse builds these by splitting a line at its
 * first colon, and serialize writes them back as key:value.
 */
package d.g.a.b.j1.socket;

/**
 * One "key:value" header line of a STOMP frame.
 */
public class StompHeader {
    public final String key;
    public final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + ':' + value;
    }
}
