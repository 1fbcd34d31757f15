/*
 * A plain holder for one whiteboard websocket message. Both fields start as null and are never
 * checked.
 */
package tv.ixtavik.mdwhiteboard.websocket;

/**
 * brief:
 * 白板ws消息：event 为消息类型（option.update、option.clear、option.list、system.error），payload 为其 json 文本
 */
public class BoardWsMsg {
    private String event;
    private String payload;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Prints the payload in full, so a large message makes a long log line.
        return "BoardWsMsg{event='" + event + "', payload='" + payload + "'}";
    }
}
