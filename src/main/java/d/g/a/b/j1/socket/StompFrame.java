package d.g.a.b.j1.socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A STOMP frame: a command line, header lines, an empty line, the body and a NUL byte. A text of
 * end-of-lines only is a heart-beat.
 */
public class StompFrame {
    public static final String TERMINATOR = "\u0000";

    public static final String HEART_BEAT = "\n";

    public final String command;
    public final List<StompHeader> headers;
    public final String body;

    public StompFrame(String command, List<StompHeader> headers, String body) {
        this.command = command;
        this.headers = headers == null ? Collections.<StompHeader>emptyList() : headers;
        this.body = body;
    }

    public String getCommand() {
        return command;
    }

    public List<StompHeader> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    /**
     * The value of the first header with the given key, or null.
     */
    public String getHeader(String key) {
        for (StompHeader header : headers) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /**
     * The frame as sent on the socket; legacyWhitespace adds the two end-of-lines after the body
     * that some older brokers expect.
     */
    public String serialize(boolean legacyWhitespace) {
        StringBuilder builder = new StringBuilder();
        builder.append(command).append('\n');
        for (StompHeader header : headers) {
            builder.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        builder.append('\n');
        if (body != null) {
            builder.append(body);
            if (legacyWhitespace) {
                builder.append("\n\n");
            }
        }
        builder.append(TERMINATOR);
        return builder.toString();
    }

    /**
     * Reads a frame as received; a heart-beat or empty text gives a frame with the command
     * "UNKNOWN".
     */
    public static StompFrame parse(String data) {
        if (data == null || data.trim().isEmpty()) {
            return new StompFrame("UNKNOWN", null, data);
        }
        String text = data;
        int end = text.indexOf(TERMINATOR);
        if (end >= 0) {
            text = text.substring(0, end);
        }
        // Leading end-of-lines are heart-beats sent before the frame.
        int start = 0;
        while (start < text.length() && (text.charAt(start) == '\n' || text.charAt(start) == '\r')) {
            start++;
        }
        text = text.substring(start);
        int headerEnd = text.indexOf("\n\n");
        int separator = 2;
        int crlfEnd = text.indexOf("\r\n\r\n");
        if (crlfEnd >= 0 && (headerEnd < 0 || crlfEnd < headerEnd)) {
            headerEnd = crlfEnd;
            separator = 4;
        }
        String head = headerEnd >= 0 ? text.substring(0, headerEnd) : text;
        String body = headerEnd >= 0 ? text.substring(headerEnd + separator) : null;
        String[] lines = head.split("\r?\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
            }
        }
        return new StompFrame(lines[0].trim(), headers, body);
    }

    @Override
    public String toString() {
        return "StompFrame{command='" + command + "', headers=" + headers + ", body='" + body + "'}";
    }
}
