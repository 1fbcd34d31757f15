/*
 * Reassembles whiteboard messages from a line-based text protocol in which a MSG header precedes a
 * JSON body that may be split across frames. Partial text collects in mWaitingLine, with its event
 * in mWaitingEvent, until a frame ends in a closing brace or the body parses as JSON. The body
 * from its first brace then goes to the observer and the buffer is emptied. Failures are sent both
 * to the observer and to MuduBoardExceptionHandler.
 */
package tv.ixtavik.mdwhiteboard.websocket;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.util.MDLog;

public class MuduWebSocketV3 extends AbsWebSocket {
    private final static String TAG = "MuduWebSocketV3";
    /**
     * Static, so it is shared by all instances; when false, only a successful JSON parse marks a
     * body complete.
     */
    public static boolean checkBody = true;

    private String mWaitingLine = "";
    /**
     * Event used for continuation frames, which carry no header of their own.
     */
    private String mWaitingEvent = "";

    public MuduWebSocketV3(String socketUrl, String platform, String userAgent) {
        super(socketUrl, platform, userAgent);
    }


    @Override
    public void handleMsg(String textMessage) {

        try {

            if (TextUtils.isEmpty(textMessage)) {
                return;
            }
            MDLog.d(TAG, "textMessage = " + textMessage);
            if (textMessage.startsWith("PING")) {
                // keep-alive: answer the server's PING line with a PONG line
                sendMessage("PONG\n");
            }
            // These words are matched anywhere in the frame, so a body containing one of them is
            // dropped too.
            if (textMessage.contains("INFO")
                    || textMessage.contains("PING")
                    || textMessage.contains("PONG")) {
                return;
            }

            if (checkBody) {
                textMessage = textMessage.trim();
                // A whitespace-only frame trims to empty, so charAt(-1) throws into the catch
                // below.
                if (textMessage.charAt(textMessage.length() - 1) != '}') {
                    if (textMessage.startsWith("MSG")) {
                        // The header comes with the first part of a split body: its event is noted
                        // here for the frames that finish the body.
                        mWaitingLine = "";
                        mWaitingEvent = textMessage.contains("clear") ? "option.clear" : "option.update";
                    }
                    mWaitingLine += textMessage;
                    return;
                }
            }

            BoardWsMsg boardWsMsg = new BoardWsMsg();
            if (textMessage.startsWith("MSG")) {

                mWaitingLine = "";

                // A MSG frame containing neither word leaves the event unset and the buffer empty,
                // so an empty payload is delivered.
                if (textMessage.contains("clear")) {

                    boardWsMsg.setEvent("option.clear");

                    int braceIndex = textMessage.indexOf("{");
                    mWaitingLine += textMessage.substring(braceIndex);
                    mWaitingEvent = "option.clear";
                } else if (textMessage.contains("data")) {

                    boardWsMsg.setEvent("option.update");

                    try {
                        int begin = textMessage.indexOf("{");
                        String json = textMessage.substring(begin);
                        mWaitingLine += json;
                        mWaitingEvent = "option.update";
                        // Parsed only to test completeness; on failure the JSON stays in
                        // mWaitingLine for the next frame to extend.
                        JSONObject jsonObject = new JSONObject(mWaitingLine);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }

            } else {
                mWaitingLine += textMessage;
                boardWsMsg.setEvent(mWaitingEvent);

                // Example: MSG b data {"a": is held as option.update; the next frame 1} is
                // appended here and parses below as {"a":1}.
                int i = mWaitingLine.indexOf("{");
                if (i < 0) {
                    return;
                }

                String json = "";
                if (mWaitingEvent.equals("option.clear")) {
                    json += mWaitingLine.substring(i);
                } else {
                    try {
                        //一旦解析json异常,我们就缓存当前文本所有,等待下一次拼在一起解析
                        int begin = mWaitingLine.indexOf("{");
                        json += mWaitingLine.substring(begin);
                        JSONObject jsonObject = new JSONObject(json);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Drops any header text before the first brace, so only the body is delivered.
                mWaitingLine = json;
            }
            boardWsMsg.setPayload(mWaitingLine);
            if (mObserver != null) {
                MDLog.d(TAG, "mWaitingLine = " + mWaitingLine);
                mObserver.message(boardWsMsg, mWaitingLine);
            }
            // Reached only after delivery; the early returns above leave the gathered text in
            // place.
            mWaitingLine = "";
        } catch (Exception e) {
            if (mObserver != null) {
                mObserver.error(e);
            }

            MuduBoardException exception = new MuduBoardException(TAG + "handleMsg");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }

}
