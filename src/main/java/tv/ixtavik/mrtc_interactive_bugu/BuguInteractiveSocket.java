/*
 * Keeps one Autobahn WebSocket connection to an interactive-tool message service and turns
 * incoming messages into observer.message(type, data) calls, taken from each JSON payload's type
 * and data keys. socketType picks the wire format. In the line-based text format, CONNECT and SUB
 * lines go out on open, a MSG line is followed by a JSON line, and PING is answered with PONG. In
 * the binary format, packages carry 16-byte headers, an open sends a JSON join request, and
 * incoming operation-9 batches are unpacked. Construct it, call setHttpHost and setSocketType if
 * needed, then connect().
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.SystemClock;
import android.text.TextUtils;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mrtc.MRTCException;

public class BuguInteractiveSocket {
    /**
     * An empty value makes connect() return without connecting and without any observer callback.
     */
    private String wsHost = "";
    /**
     * Sent as the Origin header only by connect(), and only when non-empty, so set it before that
     * call.
     */
    private String httpHost = "";
    private String toolId;
    private WebSocketConnection webSocketConnection;
    private BuguInteractiveSocketObserver observer;
    /**
     * Time of the last close passed to the observer; it is -1 until one is reported.
     */
    private long lastCloseTime = -1;
    /**
     * Read on open and on every received frame, so it must be set before connect().
     */
    private BuguChannelSocketType socketType = BuguChannelSocketType.Socket_Normal;

    // socketData Type Struct
    public enum BuguChannelSocketOperation {
        /**
         * Listed in the accepts array of the binary join request, and also used to pick which
         * inner packages are parsed.
         */
        Op_Webtool(11400),
        ;
        private int value;

        BuguChannelSocketOperation(int value) {
            this.value = value;
        }
    }

    // socket connect status
    public interface BuguInteractiveSocketObserver {
        /**
         * Called at the end of every onOpen, whether or not a handshake was sent.
         */
        void connectSuccess();

        /**
         * Raised when connect() or reconnect() throws, wrapping the exception text.
         */
        void connectFailed(MRTCException exception);

        /**
         * Values come from optString, so a missing type or data key arrives as an empty string.
         */
        void message(String type, String data);

        /**
         * Receives the server's close reason, at most once per 500 ms.
         */
        void closed(String message);
    }

    public BuguInteractiveSocket(String wsHost, String channelId, String toolId, String mId, BuguInteractiveSocketObserver observer) {
        this.wsHost = wsHost;
        this.channelId = channelId;
        this.toolId = toolId;
        this.mId = mId;
        this.observer = observer;
    }

    private final WebSocketConnectionHandler mConnectionHandler = new WebSocketConnectionHandler() {

        @Override
        public void onOpen() {
            if (null != webSocketConnection && webSocketConnection.isConnected() && socketType == BuguChannelSocketType.Socket_Normal) {

                // In text mode, the connect line and then the subscription line for this toolId go
                // out before the observer is told.
                String connect = "CONNECT {\"lang\":\"node\",\"version\":\"0.6.8\",\"verbose\":false,\"pedantic\":false}\n";

                webSocketConnection.sendMessage(connect);

                String operation = String.format("SUB mudu.webtool.%s 2\n", toolId);

                webSocketConnection.sendMessage(operation);
            } else if (null != webSocketConnection && webSocketConnection.isConnected() && socketType == BuguChannelSocketType.Socket_Goim) {
                try {
                    JSONObject object = new JSONObject();
                    JSONArray accepts = new JSONArray();
                    accepts.put(BuguChannelSocketOperation.Op_Webtool.value);

                    object.put("mid", mId);
                    object.put("room_id", "live://" + channelId);
                    object.put("platform", "android");
                    object.put("accepts", accepts);

                    final String content = object.toString();

                    // seq is incremented before use, so the first open sends sequence 1; version 1
                    // and operation 7 go into the header.
                    sendGoimSocketData(content, 1, 7, ++seq);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            observer.connectSuccess();
        }

        @Override
        public void onMessage(String payload) {
            MDLog.e("BuguInteractiveSocket", "onTextMessage-------------->" + payload);
            // In Socket_Goim mode, text frames are only logged.
            if (socketType == BuguChannelSocketType.Socket_Normal) {
                try {
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(payload.getBytes());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteArrayInputStream));

                    String result;
                    String msg = null;
                    // Each line is checked in order: a line right after a MSG header is the JSON
                    // payload, a MSG line marks the next line, a PING line gets a PONG, and any
                    // other non-INFO line completes a pending split payload.
                    while ((result = bufferedReader.readLine()) != null) {


                        if (msg != null) {
                            // the line after a MSG header carries the payload
                            msg = null;

                            try {
                                JSONObject json = new JSONObject(result);

                                if (null != observer) {
                                    observer.message(json.optString("type"), json.optString("data"));
                                }
                            } catch (Exception e) {
                                // A payload that fails to parse is kept in the waittingLine field,
                                // so its continuation may arrive later in this frame or in a later
                                // frame.
                                waittingLine = result.trim();
                            }
                        } else if (result.startsWith("MSG")) {
                            msg = result;

                        } else if (result.startsWith("PING")) {
                            // keep-alive: answer each server PING line with a PONG line
                            if (null != webSocketConnection && webSocketConnection.isConnected()) {
                                webSocketConnection.sendMessage("PONG\n");
                            }

                        } else if (!result.startsWith("INFO") && waittingLine != null && !"".equals(waittingLine)) {

                            // Example: after MSG, {"type":"a", fails to parse alone; the next line
                            // "data":"b"} joins it to {"type":"a","data":"b"}, which is delivered.
                            // Only one continuation line is tried, because finally clears
                            // waittingLine either way.
                            String cmd = waittingLine + result.trim();

                            try {
                                JSONObject json = new JSONObject(cmd);

                                if (null != observer) {
                                    observer.message(json.optString("type"), json.optString("data"));
                                }
                            } catch (Exception e) {
                            } finally {
                                waittingLine = "";
                            }
                        }
                    }
                } catch (IOException e) {
                }
            }

        }

        @Override
        public void onClose(int code, String reason) {
            long now = SystemClock.elapsedRealtime();
            // Example: closes at 10000 and 10300 ms report only the first. A close at 10600 is
            // reported, because lastCloseTime stays at 10000 while closes are suppressed.
            if (now - lastCloseTime > 500) {
                observer.closed(reason);
                lastCloseTime = now;
            }
        }

        @Override
        public void onMessage(byte[] payload, boolean isBinary) {
            super.onMessage(payload, isBinary);
            MDLog.e("BuguInteractiveSocket", "onMessage-------------->" + payload.length);
            // Binary frames are decoded only in Socket_Goim mode.
            if (isBinary && socketType == BuguChannelSocketType.Socket_Goim) {
                handlerSocketGoimMessage(payload);
            }
        }
    };

    private int getMessagePackageLength(byte[] data, int offset) {
        return (int) BuguForceCoding.decodeIntBigEndian(data, offset, 4);
    }

    /**
     * The operation field sits 8 bytes in, after the 4-byte length, the 2-byte header length and
     * the 2-byte version written by sendGoimSocketData.
     */
    private int getMessagePackageOperation(byte[] data, int offset) {
        return (int) BuguForceCoding.decodeIntBigEndian(data, offset + 8, 4);
    }

    // the body follows a 16-byte header
    private byte[] getMessageBody(byte[] data, int length, int offset) {
        byte[] body = BuguForceCoding.tail(data, offset + 16, length - 16);

        return body;
    }

    /**
     * Walks one frame of back-to-back packages. The body of each operation-9 package is itself a
     * run of packages, and those with the Op_Webtool operation are parsed as JSON and passed to
     * the observer.
     */
    public void handlerSocketGoimMessage(byte[] data) {
        try {
            int totalLen = data.length;
            int pointer = 0;
            while (totalLen > pointer) {
                if (totalLen - pointer < 16) {
                    break;
                }
                int packageLen = getMessagePackageLength(data, pointer);
                // A length under 16, or one past the frame end, stops parsing; this keeps reads
                // inside the array and makes pointer advance by at least 16 on each pass.
                if (packageLen < 16 || packageLen > totalLen - pointer) {
                    break;
                }
                int operation = getMessagePackageOperation(data, pointer);

                // operation 9: batch of packages
                if (operation == 9) {
                    byte[] body = getMessageBody(data, packageLen, pointer);

                    if (body != null) {
                        int packPointer = 0;
                        // Example: a 52-byte frame holding one package of length 52 gives a
                        // 36-byte body, which can hold one inner package of length 36 carrying 20
                        // bytes of JSON.
                        int totalPackageLen = packageLen - 16;
                        while (totalPackageLen > packPointer) {
                            if (totalPackageLen - packPointer < 16) {
                                break;
                            }
                            int content_len = getMessagePackageLength(body, packPointer);
                            if (content_len < 16 || content_len > totalPackageLen - packPointer) {
                                break;
                            }

                            int op = getMessagePackageOperation(body, packPointer);
                            byte[] content = getMessageBody(body, content_len, packPointer);
                            String contentStr = new String(content).trim();
                            if (op == BuguChannelSocketOperation.Op_Webtool.value) {
                                try {
                                    JSONObject json = new JSONObject(contentStr);

                                    if (null != observer) {
                                        observer.message(json.optString("type"), json.optString("data"));
                                    }
                                } catch (Exception e) {
                                }
                            }

                            packPointer += content_len;
                        }
                    }
                }


                pointer += packageLen;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the listed error codes to fixed English messages; any other code gives Unknown error,
     * and a null argument throws on unboxing.
     */
    private String errorCodeParser(Integer error_code) {
        switch (error_code) {
            case 1250:
                return "Json error";
            case 1251:
                return "Hash decode error";
            case 1252:
                return "Interactive room not found";
            case 1253:
                return "Password error";
            case 1617:
                return "websocket been closed by server";
            default:
                return "Unknown error";
        }
    }

    public void connect() {

        if (TextUtils.isEmpty(wsHost)) {
            return;
        }
        try {
            WebSocketOptions options = new WebSocketOptions();

            options.setReconnectInterval(5000);


            webSocketConnection = new WebSocketConnection();

            String[] subProtol = new String[0];

            HashMap<String, String> headers = new HashMap<String, String>();
            if (!TextUtils.isEmpty(httpHost)) {
                headers.put("Origin", httpHost);
            }
            headers.put("Connection", "Upgrade");


            // This is the only connect path that passes options and headers.
            webSocketConnection.connect(wsHost, subProtol, mConnectionHandler, options, headers);

        } catch (WebSocketException e) {
            observer.connectFailed(new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException, e.toString(), 0));
        }
    }

    /**
     * Does nothing when already connected. It reuses an existing connection object through that
     * object's own reconnect(), and otherwise opens a new one.
     */
    public void reconnect() {
        try {
            if (null != webSocketConnection && webSocketConnection.isConnected()) {
                return;
            }

            if (null != webSocketConnection) {
                webSocketConnection.reconnect();
            } else {
                if (TextUtils.isEmpty(wsHost)) {
                    return;
                }

                webSocketConnection = new WebSocketConnection();

                // This path passes no options or headers, so no Origin header or reconnect
                // interval is set.
                webSocketConnection.connect(wsHost, mConnectionHandler);
            }

        } catch (Exception e) {

            observer.connectFailed(new MRTCException(MRTCException.MRTCExceptionType.kMRTCReconnectException, e.toString(), 0));
        }
    }

    /**
     * Only a connected socket is closed and dropped. A disconnected one stays in the field, so a
     * later reconnect() calls its reconnect() instead of building a new one.
     */
    public void disconnect() {
        if (null != webSocketConnection && webSocketConnection.isConnected()) {
            webSocketConnection.sendClose();
            webSocketConnection = null;
        }
    }

    // goim config
    private String channelId;
    private String mId;
    private String waittingLine = "";


    public enum BuguChannelSocketType {
        Socket_Normal(1, "常规socket消息类型"),
        Socket_Goim(2, "goim结构socket消息类型"),
        ;
        private int code;
        private String info;

        BuguChannelSocketType(int code, String info) {
            this.code = code;
            this.info = info;
        }
    }

    /**
     * Copies each top-level key with its getString value; a key whose read throws is skipped, and
     * the rest are still copied.
     */
    private HashMap<String, String> JsontoHasMap(JSONObject jsonObject) {
        HashMap<String, String> dataMap = new HashMap<>();
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            try {
                String key = iter.next();
                String value = jsonObject.getString(key);
                dataMap.put(key, value);
            } catch (JSONException e) {

            }
        }
        return dataMap;
    }


    private int seq;


    public BuguInteractiveSocketObserver getObserver() {
        return observer;
    }

    /**
     * Builds the 16-byte header from a 4-byte total length, a 2-byte header length of 16, a 2-byte
     * version, a 4-byte operation and a 4-byte seq. It then appends the body and sends one binary
     * frame.
     */
    private void sendGoimSocketData(String data, int version, int operation, int seq) {
        // Example: a 50-byte JSON body gives a packageLen of 66, which is the value the receiver's
        // length check reads back.
        int packageLen = data.getBytes(Charset.defaultCharset()).length + 16;
        byte[] header = new byte[16];

        int offset = 0;

        offset = BuguForceCoding.encodeIntBigEndian(header, packageLen, offset, 4);

        offset = BuguForceCoding.encodeIntBigEndian(header, 16L, offset, 2);

        offset = BuguForceCoding.encodeIntBigEndian(header, version, offset, 2);

        offset = BuguForceCoding.encodeIntBigEndian(header, operation, offset, 4);

        BuguForceCoding.encodeIntBigEndian(header, seq, offset, 4);

        // Nothing is sent, and no error is reported, when the connection is absent or closed.
        if (null != webSocketConnection && webSocketConnection.isConnected()) {
            byte[] buff = BuguForceCoding.add(header, data.getBytes());

            webSocketConnection.sendMessage(buff, true);
        }
    }

    public void setHttpHost(String httpHost) {
        this.httpHost = httpHost;
    }

    public void setSocketType(BuguChannelSocketType socketType) {
        this.socketType = socketType;
    }


}
