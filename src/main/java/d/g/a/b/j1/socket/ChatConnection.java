/*
 * Declares a chat connection; setCallback and subscribe return a ChatConnection, so calls can be
 * chained.
 */
package d.g.a.b.j1.socket;

import com.huawei.android.klt.core.chat.EProvider;

public interface ChatConnection {
    ChatConnection setCallback(StompChannel stompChannel);
    ChatConnection subscribe(EProvider eProvider, String channel);
    void send(String message);
    void disconnect();
}
