/*
 * Signaling client for one stream over a WebSocket, exchanging JSON commands for publishing (push)
 * or playing (pull). connect() validates an "mrtc" URI, takes the app and stream IDs from its path
 * and opens the socket on a dedicated handler thread. Outgoing commands go through sendMessage,
 * which queues them until onOpen and then flushes them in order. Incoming commands are dispatched
 * in onMessage to the events listener, to the push or pull sub-interface and to the play or
 * publish callbacks. socketState is shared by both the handler thread and the socket callbacks,
 * and disconnect() quits the handler thread, so it must be the last call.
 */
package tv.ixtavik.mrtc;

import android.os.Handler;
import android.os.HandlerThread;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mrtc_interactive_bugu.MDLog;

public class MRTCSocket {

    /**
     * Created fresh on each connect(); disconnect() clears it only when it was still connected.
     */
    private WebSocketConnection ws;
    private URI wsUri;
    private String Url;
    /**
     * Listener given to connect(); also stored in pushEvents or pullEvents when it implements one
     * of those sub-interfaces, so at most one of the two is set per connect().
     */
    private MRTCSocketEvents events;
    private MRTCSocketState socketState;
    private MRTCMessageCallback playCallback;
    private MRTCMessageCallback pushCallback;
    private MRTCSocketPushEvents pushEvents;
    private MRTCSocketPullEvents pullEvents;
    /**
     * Commands made while the socket is not open, kept in call order and flushed by
     * processMessageArray once onOpen runs.
     */
    private final ArrayList<JSONObject> messageArray = new ArrayList<JSONObject>();
    public String streamID;
    private String appID;
    /**
     * Bound to the "signaling" thread started in the constructor, so connecting and every send run
     * one at a time on that thread.
     */
    private final Handler handler;

    public MRTCSocket() {
        HandlerThread handlerThread = new HandlerThread("signaling");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    private Boolean checkURIAvailable(URI uri) {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if (!scheme.toLowerCase().equals("mrtc")) {
            // wrong scheme error
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCConfigException, "Wrong push scheme", 3017);
            return false;
        }
        String [] sArray = path.split("/");
        if (sArray.length != 3) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCConfigException, "Wrong push path format", 3018);
            return false;
        }
        appID = sArray[1];
        streamID = sArray[2];
        return true;
    }

    /**
     * Must run only while socketState is open; otherwise sendMessage would add to the list being
     * iterated instead of posting.
     */
    private void processMessageArray() {
        for (JSONObject message: messageArray) {
            sendMessage(message);
        }
        messageArray.clear();
    }

    /**
     * A message is serialized when it is sent, not when it is queued; the queued JSONObject is
     * turned into a string only at flush time.
     */
    private void sendMessage(JSONObject message) {
        if (socketState != MRTCSocketState.kMRTCSocketStateOpen) {
            messageArray.add(message);
        } else {
            final String msgBlock = message.toString();
            // The send is posted to the signaling thread so that sends stay in the same order as
            // they were posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ws.sendMessage(msgBlock);
                }
            });
            MDLog.d("Signaling-Send", msgBlock);
        }
    }

    private final WebSocketConnectionHandler mWebSocketConnectionHandler = new WebSocketConnectionHandler() {

        @Override
        public void onOpen() {
            // State is set to open before the flush, because processMessageArray relies on
            // sendMessage seeing the open state.
            socketState = MRTCSocketState.kMRTCSocketStateOpen;
            if (events != null) {
                events.didChangeState(socketState);
            }
            if (messageArray.size() > 0) {
                processMessageArray();
            }
            MDLog.d("Signaling", "socket did open");
        }

        @Override
        public void onClose(int code, String reason) {
            socketState = MRTCSocketState.kMRTCSocketStateClosed;
            if (events != null) {
                events.didChangeState(socketState);
                events.disconnectWithReason(reason);
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                JSONObject messageJSON = new JSONObject(message);
                String cmd = messageJSON.getString("cmd");
                // Default when "errcode" is absent; any other value is treated as a failure after
                // the command itself has been handled.
                int errorCode = 1000;
                if (messageJSON.has("errcode")) {
                    errorCode = messageJSON.getInt("errcode");
                }

                if (cmd.equals("keep_alive")) {
                    JSONObject resMessage = new JSONObject();
                    resMessage.put("cmd", "keep_alive_result");
                    // The reply goes through sendMessage, so it would be queued rather than
                    // dropped if the socket were not open.
                    sendMessage(resMessage);
                } else if (cmd.equals("on_answer")) {
                    String answer = messageJSON.getString("answer");
                    pushEvents.onReceivedAnswer(answer);
                } else if (cmd.equals("on_offer")) {
                    String offer = messageJSON.getString("offer");
                    if (pullEvents != null) {
                        pullEvents.onReceivedOffer(offer);
                    }
                } else if (cmd.equals("on_candidate")) {
                    String candidate = messageJSON.getString("candidate");
                    String mid = messageJSON.getString("mid");
                    Integer mline = messageJSON.getInt("mline");
                    if (events != null) {
                        events.onReceivedCandidate(candidate, mline, mid);
                    }
                } else if (cmd.equals("publish_result")) {
                    if (pushCallback != null) {
                        pushCallback.onCallback(errorCode, "");
                    }
                } else if (cmd.equals("play_result")) {
                    if (playCallback != null) {
                        playCallback.onCallback(errorCode, "");
                    }
                } else if (cmd.equals("play_answer_result")) {
                    // acknowledgement only, nothing to do
                } else if (cmd.equals("candidate_result")) {
                    // acknowledgement only, nothing to do
                } else if (cmd.equals("stream close")) {
                    if (ws.isConnected()) {
                        ws.sendClose();
                    }
                    socketState = MRTCSocketState.kMRTCSocketStateClosed;
                    if (events != null) {
                        events.didChangeState(socketState);
                    }
                }
                // Runs after the command dispatch, so the callback still fires first. Example:
                // {"cmd":"play_result","errcode":1603} calls playCallback with 1603, then sets
                // state to failed and passes an exception with "Stream not exist" to the listener.
                if (errorCode != 1000) {
                    socketState = MRTCSocketState.kMRTCSocketStateFailed;
                    if (events != null) {
                        events.didChangeState(socketState);
                        String errStr = errorStringForErrorCode(errorCode);
                        MRTCException exception = new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException, errStr, errorCode);
                        events.connectFailWithException(exception);
                    }
                }

            } catch (JSONException exception) {
                // A missing "cmd" or a malformed body lands here, so nothing is dispatched, but
                // the raw message is still logged below.
                MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.getMessage(), 2004);
            }
            MDLog.d("Signaling-received", message);
        }
    };

    /**
     * The listener is stored before the URI is parsed so that parse failures can be reported to
     * it. After a parse error or rejected URI nothing is posted, and the method returns.
     */
    public void connect(String addr, final MRTCSocketEvents eve) {
        Url = addr;
        events = eve;
        if (eve instanceof MRTCSocketPushEvents) {
            pushEvents = (MRTCSocketPushEvents)eve;
        } else if (eve instanceof MRTCSocketPullEvents) {
            pullEvents = (MRTCSocketPullEvents)eve;
        }
        try {
            wsUri = new URI(Url);
        } catch (URISyntaxException exception) {
            socketState = MRTCSocketState.kMRTCSocketStateFailed;
            if (events != null) {
                events.didChangeState(socketState);
                MRTCException mrtcException = new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.toString(), 3015);
                events.connectFailWithException(mrtcException);
            }
        }

        if (wsUri == null || !checkURIAvailable(wsUri)) {
            return;
        }

        final String wsUrl = "ws://" + wsUri.getHost() + "/mrtc-gateway/ws";
        ws = new WebSocketConnection();
        // Connecting happens on the signaling thread, so the connecting or failed state is
        // reported to the listener on that thread, after connect() has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ws.connect(wsUrl, mWebSocketConnectionHandler);
                    socketState = MRTCSocketState.kMRTCSocketConnecting;
                    if (eve != null) {
                        eve.didChangeState(socketState);
                    }
                } catch (WebSocketException exception) {
                    socketState = MRTCSocketState.kMRTCSocketStateFailed;
                    if (eve != null) {
                        eve.didChangeState(socketState);
                        MRTCException mrtcException = new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.toString(), 2013);
                        eve.connectFailWithException(mrtcException);
                    }
                }
            }
        });
    }

    /**
     * Detaches the listener after telling it the state is closed, so later socket callbacks do not
     * reach it. Quitting the looper ends the signaling thread; posts made after this are not run,
     * so the object is not reused after this call.
     */
    public void disconnect() {
        socketState = MRTCSocketState.kMRTCSocketStateClosed;
        if (ws != null) {
            if (ws.isConnected()) {
                ws.sendClose();
                ws = null;
            }
        }
        if (events != null) {
            events.didChangeState(socketState);
            events = null;
        }
        if (handler != null) {
            handler.getLooper().quit();
        }
    }

    public MRTCSocketState getSocketState() {
        return socketState;
    }

    /**
     * The answer is nested as a JSON string, not as an object: "answer" holds a string such as
     * {"type":"answer","sdp":"..."} that the receiver must parse again.
     */
    public void sendAnswer(String sdp) {
        try {
            JSONObject message = new JSONObject();
            message.put("cmd", "play_answer");
            JSONObject answer = new JSONObject();
            answer.put("type", "answer");
            answer.put("sdp", sdp);
            message.put("answer", answer.toString());
            sendMessage(message);
        } catch (JSONException exception) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.toString(), 2003);
        }
    }

    /**
     * The mline and mid order here differs from the parameter order of onReceivedCandidate, but
     * the JSON keys are the same in both directions.
     */
    public void sendCandidate(String candidate, Integer mline, String mid) {
        try {
            JSONObject message = new JSONObject();
            message.put("cmd", "candidate");
            message.put("candidate", candidate);
            message.put("mline", mline);
            message.put("mid", mid);
            sendMessage(message);
        } catch (JSONException exception) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.toString(), 2003);
        }
    }

    /**
     * Uses the appID and streamID set by checkURIAvailable during connect(), so connect() must
     * come first or both are sent as null. The callback is stored before sending and is invoked
     * when a "play_result" arrives.
     */
    public void sendPlayRequest(MRTCMessageCallback playCallback) {
        this.playCallback = playCallback;
        try {
            JSONObject message = new JSONObject();
            message.put("cmd", "play");
            message.put("app", appID);
            message.put("stream", streamID);
            message.put("audio", true);
            message.put("video", true);
            sendMessage(message);
        } catch (JSONException exception) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.toString(), 2003);
        }
    }

    /**
     * Like sendPlayRequest, the offer SDP is wrapped as a JSON string under "offer". The callback
     * replaces any earlier one and runs on the next "publish_result".
     */
    public void sendPushRequest(String sdp, MRTCMessageCallback pushCallback) {
        this.pushCallback = pushCallback;
        try {
            JSONObject message = new JSONObject();
            message.put("cmd", "publish");
            message.put("app", appID);
            message.put("stream", streamID);
            JSONObject offer = new JSONObject();
            offer.put("type", "offer");
            offer.put("sdp", sdp);
            message.put("offer", offer.toString());
            sendMessage(message);
        } catch (JSONException exception) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSignalingException, exception.toString(), 2003);
        }
    }

    /**
     * Maps server error codes to text for the failure exception; any code outside 1600 to 1617
     * yields an empty string.
     */
    private String errorStringForErrorCode(int errorCode) {
        String errorString = "";
        switch (errorCode) {
            case 1600: {
                errorString = "Create new client error";
                break;
            }
            case 1601: {
                errorString = "Client Not exist";
                break;
            }
            case 1602: {
                errorString = "Stream already exist";
                break;
            }
            case 1603: {
                errorString = "Stream not exist";
                break;
            }
            case 1604: {
                errorString = "Stream server unavailable";
                break;
            }
            case 1605: {
                errorString = "Get Mrtc server error";
                break;
            }
            case 1606: {
                errorString = "Play failed";
                break;
            }
            case 1607: {
                errorString = "Set play answer failed";
                break;
            }
            case 1608: {
                errorString = "Create stream error";
                break;
            }
            case 1609: {
                errorString = "Create offer error";
                break;
            }
            case 1610: {
                errorString = "Set configuration error";
                break;
            }
            case 1611: {
                errorString = "Json error";
                break;
            }
            case 1612: {
                errorString = "Send message error";
                break;
            }
            case 1613: {
                errorString = "Close PeerConnection error";
                break;
            }
            case 1614: {
                errorString = "Set candidate error";
                break;
            }
            case 1615: {
                errorString = "Keepalive Timeout";
                break;
            }
            case 1616: {
                errorString = "Stream have been closed";
                break;
            }
            case 1617: {
                errorString = "Websocket have been closed by server";
                break;
            }
        }

        return errorString;
    }
}
