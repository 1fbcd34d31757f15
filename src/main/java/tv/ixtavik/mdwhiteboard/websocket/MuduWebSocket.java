/*
 * Turns each incoming text frame into a BoardWsMsg. The frame is parsed as JSON, and if it has
 * both an event and a payload, the observer (when set) gets the message and the raw text. JSON
 * errors go to the observer's error callback.
 */
package tv.ixtavik.mdwhiteboard.websocket;

import org.json.JSONException;
import org.json.JSONObject;

public class MuduWebSocket extends AbsWebSocket {

    public MuduWebSocket(String socketUrl, String platform, String userAgent) {
        super(socketUrl, platform, userAgent);
    }

    @Override
    public void handleMsg(String message) {
        try {
            // INFO is matched anywhere in the frame, so any frame containing it is dropped before
            // parsing.
            if (message.contains("INFO")) {
                return;
            }
            JSONObject socketMsg = new JSONObject(message);
            BoardWsMsg boardWsMsg = new BoardWsMsg();

            if (socketMsg.has("event") && socketMsg.has("payload")) {
                boardWsMsg.setEvent((String) socketMsg.get("event"));
                boardWsMsg.setPayload(socketMsg.get("payload").toString());
            } else {
                return;
            }

            if (mObserver != null) {
                mObserver.message(boardWsMsg, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (mObserver != null) {
                mObserver.error(e);
            }
        }
    }
}
