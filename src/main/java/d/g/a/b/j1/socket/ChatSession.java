/*
 * Declares a chat session: set backoff, connect with STOMP headers and a listener, subscribe,
 * publish, send raw text, and disconnect.
 */
package d.g.a.b.j1.socket;

import com.huawei.android.klt.core.chat.EProvider;

import java.util.Map;

public interface ChatSession {
    ChatSession setBackoff(int steps, int backOffMilliseconds);

    void send(String message);

    void publish(String destination, String message);

    void subscribe(String destination, MessageListener messageListener);

    ChatSession connect(EProvider eProvider, String s, Map<String, String> stompConnectHeader, ConnectListener connectListener);

    void disconnect();
}
