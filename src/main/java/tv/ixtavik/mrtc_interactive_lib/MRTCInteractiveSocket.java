/*
 * Signalling client that exchanges JSON messages over an Autobahn WebSocket. connect opens a wss
 * connection and reports open and close to the observer. Each request is recorded under the reply
 * name "<cmd>_result" and answered when an incoming message carries that "cmd", so at most one
 * request per command is waiting at a time. getStreams and join build their requests and turn the
 * replies into a list of string maps or a media address. keepAlive sends a ping every 10 seconds
 * and disconnects when the ping is answered with an error.
 */
package tv.ixtavik.mrtc_interactive_lib;

import android.os.Handler;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mrtc.MRTCException;

public class MRTCInteractiveSocket {
    /**
     * After connect this holds the full wss URL, not the bare host passed in.
     */
    private String host;
    private WebSocketConnection webSocketConnection;
    private MRTCInteractiveSocketObserver observer;
    /**
     * Waiting callbacks keyed by the expected reply's cmd. An entry leaves the map when its reply
     * arrives or when disconnect clears the map.
     */
    private final HashMap<String, MRTCInteractiveSocketMessageEvents> messageCallbackMap = new HashMap<>();

    private Handler keepAliveHandler;
    private Runnable keepAliveRunnable;

    public interface MRTCInteractiveSocketObserver{
        void connectSuccess();
        void connectFailed(MRTCException e);
        void closed(String closeString);
    }

    public interface MRTCInteractiveSocketGetStreamsEvents{
        void onStreams(List<HashMap<String,String>> streamInfos);
        void onError(MRTCException e);
        }

    public interface MRTCInteractiveSocketJoinEvents{
        void joinSuccess(String mrtcAddr);
        void joinFailed(MRTCException e);
    }

    public interface MRTCInteractiveSocketMessageEvents {
        void onSuccess(JSONObject info);
        void onError(MRTCException e);

    }

    /**
     * Receives all Autobahn connection events and forwards open and close to the observer stored
     * by connect.
     */
    private final WebSocketConnectionHandler mConnectionHandler = new WebSocketConnectionHandler() {
        @Override
        public void onOpen() {
            MRTCInteractiveSocket.this.observer.connectSuccess();
        }

        @Override
        public void onClose(int code, String reason) {
            MRTCInteractiveSocket.this.observer.closed(reason);
        }

        // Messages without "errcode" count as success, as do those with 1000. Any other code is
        // passed to the callback's onError. The callback is removed as it is answered, so the
        // command can be sent again. Unparseable messages and those without a registered callback
        // are dropped.
        @Override
        public void onMessage(String payload) {
            try {
                JSONObject message = new JSONObject(payload);
                // getString throws JSONException when "cmd" is absent, so the catch below drops
                // such messages.
                String cmd = message.getString("cmd");

                // -1 marks a message without "errcode", so a server-sent errcode of -1 is also
                // treated as success.
                Integer errCode = -1;
                if (message.has("errcode")) {
                    errCode = message.getInt("errcode");
                }

                MRTCInteractiveSocketMessageEvents callback = messageCallbackMap.remove(cmd);
                if (callback!=null){
                    if (errCode==-1 || errCode == 1000){
                        callback.onSuccess(message);
                    }else{
                        callback.onError(new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException
                        ,errorCodeParser(errCode),errCode));
                    }
                }
            } catch (JSONException e) {
            }
        }
    };

    /**
     * Example: 1253 gives "Password error"; any code not listed gives "Unknown error".
     */
    private String errorCodeParser(Integer errorCode){
        switch (errorCode){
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

    /**
     * The message object is built once and reused on every tick. Because sendMessage skips a
     * command whose earlier reply is still waiting, an unanswered keep_alive means later pings are
     * not sent.
     */
    private void keepAlive(){
        keepAliveHandler = new Handler();
        final JSONObject param = new JSONObject();
        try {
            param.put("cmd","keep_alive");
        } catch (JSONException e) {
        }
        keepAliveRunnable = new Runnable() {
            @Override
            public void run() {
                sendMessage(param, new MRTCInteractiveSocketMessageEvents() {
                    @Override
                    public void onSuccess(JSONObject info) {
                    }

                    @Override
                    public void onError(MRTCException e) {
                        // The observer is notified before disconnect clears the waiting callbacks
                        // and the ping timer.
                        MRTCInteractiveSocket.this.observer.closed(e.exceptionString);
                        disconnect();
                    }
                });
                keepAliveHandler.postDelayed(this,1000*10);
            }
        };
        keepAliveHandler.postDelayed(keepAliveRunnable,1000*10);
    }


    /**
     * Requests are stored under "<cmd>_result", e.g. "get_streams_result". While one is waiting for
     * its reply, a second request of the same command is not sent and its callback is not kept.
     */
    private void sendMessage(JSONObject msg,MRTCInteractiveSocketMessageEvents callback){
        try {
            // If "cmd" is missing, getString throws and nothing is sent or registered.
            String cmd = msg.getString("cmd");
            String cmdResult = String.format("%s_result",cmd);
            MRTCInteractiveSocketMessageEvents existCallback = messageCallbackMap.get(cmdResult);
            if (existCallback != null){
                return;
            }
            // Registered before sending, so a reply that arrives quickly still finds its callback.
            messageCallbackMap.put(cmdResult,callback);
            webSocketConnection.sendMessage(msg.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * Returns early only when the same host is still connected; otherwise it tears down and
     * reconnects to the host's wss URL, which is also the one stored.
     */
    public void connect(final String host, MRTCInteractiveSocketObserver observer){
        if (this.host != null &&
                String.format("wss://%s/interactive/ws",this.host).
                        equals(String.format("wss://%s/interactive/ws",host)) &&
                webSocketConnection.isConnected()){
            return;
        }

        disconnect();
        this.host = String.format("wss://%s/interactive/ws",host);
        this.observer = observer;
        webSocketConnection = new WebSocketConnection();
        try {
            // When no exception is thrown, the outcome arrives later through mConnectionHandler's
            // onOpen or onClose. An immediate failure is reported with code 2013.
            webSocketConnection.connect(this.host, mConnectionHandler);
        } catch (WebSocketException e) {
            observer.connectFailed(new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException
            ,e.toString(),2013));
        }
    }

    /**
     * Safe to call repeatedly. The connection reference is cleared only when it was connected.
     * Requests still waiting for a reply are forgotten, as no reply comes on a new connection.
     */
    public void disconnect(){
        if (webSocketConnection != null && webSocketConnection.isConnected()){
            webSocketConnection.sendClose();
            webSocketConnection = null;
        }
        messageCallbackMap.clear();
        if (keepAliveHandler != null){
            keepAliveHandler.removeCallbacks(keepAliveRunnable);
        }
    }

    /**
     * Copies each top-level key with getString, which on Android's org.json turns numbers and
     * booleans into text; for example {"index":2,"live":true} gives "2" and "true", which the
     * client then reads with Integer.valueOf and Boolean.valueOf.
     */
    private HashMap<String,String> JsontoHasMap(JSONObject jsonObject){
        HashMap<String,String> hashMap = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while(iterator.hasNext()){
            try {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                hashMap.put(key,value);
            } catch (JSONException e) {
            }

        }
        return hashMap;
    }

    /**
     * The reply must contain a "streams" array of objects, and a parse failure is reported with
     * code 2004. If a get_streams request is still waiting, this call is skipped and its callbacks
     * never run.
     */
    public void getStreams(String channel,MRTCInteractiveSocketGetStreamsEvents getStreamsEvents){
        JSONObject msg = new JSONObject();
        try {
            msg.put("cmd","get_streams");
            msg.put("channel",channel);
        } catch (JSONException e) {
            return;
        }
        sendMessage(msg, new MRTCInteractiveSocketMessageEvents() {
            @Override
            public void onSuccess(JSONObject info) {
                try {
                    JSONArray array = info.getJSONArray("streams");
                    List<HashMap<String,String>> streams = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject stream = array.getJSONObject(i);
                        streams.add(JsontoHasMap(stream));
                    }
                    getStreamsEvents.onStreams(streams);
                } catch (JSONException e) {
                    getStreamsEvents.onError(new MRTCException(MRTCException.MRTCExceptionType.kMRTCSignalingException
                    ,e.toString(),2004));
                }
            }

            @Override
            public void onError(MRTCException e) {
                getStreamsEvents.onError(e);
            }
        });
    }

    /**
     * Sends the "connect" command, and the reply's "mrtc_addr" is passed to joinSuccess. A reply
     * without that field calls neither callback, and a failure to build the request is reported
     * with code 2003.
     */
    public void join(String channel, String role,String password, MRTCInteractiveSocketJoinEvents joinEvents){

        JSONObject msg = new JSONObject();
        try {
            msg.put("cmd","connect");
            msg.put("channel",channel);
            msg.put("password",password);
            msg.put("role",role);
        } catch (JSONException e) {
            joinEvents.joinFailed(new MRTCException(MRTCException.MRTCExceptionType.kMRTCConfigException
            ,e.toString(),2003));
            return;
        }
        sendMessage(msg, new MRTCInteractiveSocketMessageEvents() {
            @Override
            public void onSuccess(JSONObject info) {
                try {
                    String mrtcAddr = info.getString("mrtc_addr");
                    joinEvents.joinSuccess(mrtcAddr);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(MRTCException e) {
                joinEvents.joinFailed(e);
            }
        });

    }
}
