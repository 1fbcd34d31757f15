/*
 * Keeps one websocket connection to a board's event stream and turns the messages it receives into
 * board updates. getBoard or reconnect builds a MuduWebSocketV3 from the URL, board id and token,
 * and attaches mObserver to it. Once connected, the observer sends a CONNECT line and subscribes
 * to the board's event subject. Each incoming message goes through parseMsg, which builds a
 * PageBoardEntity, hands it to the IBoardRequestCallback by page, and then reports an action type
 * to the WsStatusListener. Connection state changes reach that same listener from the observer.
 */
package tv.ixtavik.mdwhiteboard.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.websocket.AbsWebSocket;
import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.boardpath.BoardEntity;
import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;
import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.websocket.BoardWsMsg;
import tv.ixtavik.mdwhiteboard.websocket.MuduWebSocketV3;

/**
 * 白板ws v3版请求实现
 *
 */

public class BoardWsRequestV3 implements IBoardRequest{

    private static final String TAG=BoardWsRequestV3.class.getSimpleName();

    private String wsUrl;
    private String boardId;
    private String token;
    private String mOwnerUuid;
    /**
     * True while no live socket is expected: set by close and disconnect, and cleared by a
     * successful connect or by reconnect.
     */
    private boolean socketDestroyed=true;

    /**
     * Reset to zero on each successful connection.
     */
    private AtomicInteger reconnectCount=new AtomicInteger(0);

    /**
     * Null until getBoard or reconnect creates it, and null again after close; disconnect leaves
     * it in place so that reconnect can reuse the same instance.
     */
    private volatile MuduWebSocketV3 mMuduWebSocket;
    private IBoardRequestCallback mCallback;
    private volatile WsStatusListener mWsStatusListener;

    /**
     * Receives the socket's lifecycle and message callbacks. Every state change is forwarded to
     * mWsStatusListener when one is set, and messages go to parseMsg.
     */
    private AbsWebSocket.MuduSocketObserver mObserver=new AbsWebSocket.MuduSocketObserver() {

        @Override
        public void connectSuccess() {
            socketDestroyed=false;
            reconnectCount.set(0);
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connected,"");
            }
            // The CONNECT line goes out before the SUB line, so the subscription follows the
            // handshake. The subject is the current boardId followed by _board_event, with
            // subscription id 2, so a setBoardId call takes effect here only at the next
            // successful connection.
            mMuduWebSocket.sendMessage("CONNECT {\"lang\":\"node\",\"version\":\"0.6.8\",\"verbose\":false,\"pedantic\":false}\n");
            mMuduWebSocket.sendMessage("SUB "+boardId+"_board_event 2\n");
            MDLog.d(TAG,"connectSuccess");
        }

        @Override
        public void message(final BoardWsMsg msg, final String msgInner) {
            parseMsg(msg,msgInner);
        }

        @Override
        public void closed(String reason) {
            MDLog.e(TAG,"closed by "+reason);
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.DisConnected,reason);
            }
        }

        @Override
        public void error(Exception ex) {
            MDLog.e(TAG,"error "+ex.toString());
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Error,ex.getMessage());
            }
        }

        @Override
        public void connectFailed(Exception ex) {
            MDLog.e(TAG,"connectFailed "+ex.toString());
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.ConnectFailed,ex.getMessage());
            }
        }
    };

    public BoardWsRequestV3(String wsUrl, String boardId, String token, String ownerUuid) {
        this.wsUrl = wsUrl;
        this.boardId = boardId;
        this.token = token;
        this.mOwnerUuid=ownerUuid;
    }

    /**
     * 外部主动断开
     */
    @Override
    public void close(){
        // Detaches the observer and drops the socket, so the next getBoard or reconnect builds a
        // new one with the current URL, board id and token; does nothing when no socket exists.
        if (mMuduWebSocket !=null){
            mMuduWebSocket.disconnect();
            mMuduWebSocket.setObserver(null);
            mMuduWebSocket =null;
            socketDestroyed=true;
        }
    }

    @Override
    public void destroy() {
        // Same effect as close.
        close();
    }

    /**
     * 内部主动断开
     */
    @Override
    public void disconnect(){
        // Unlike close, this keeps the socket and its observer attached, so a later reconnect
        // calls reconnect on the same instance instead of building a new one.
        if (mMuduWebSocket !=null){
            mMuduWebSocket.disconnect();
            socketDestroyed=true;
        }
    }

    @Override
    public void getBoard() {

        // Token, board id and URL must all be non-empty; otherwise getBoard returns without doing
        // anything.
        final boolean paramOk=paramValid();

        if (!paramOk){
            return;
        }

        // Only the first call after construction or close opens a socket; while a socket exists,
        // even a disconnected one, later calls do nothing.
        if (mMuduWebSocket ==null){
            mMuduWebSocket =new MuduWebSocketV3(wsUrl,boardId,token);
            mMuduWebSocket.setObserver(mObserver);
            mMuduWebSocket.connect();
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connecting,"");
            }
        }

    }

    @Override
    public void reconnect() {
        // An existing socket, for example after disconnect, uses its own reconnect. With none,
        // after close or before getBoard, a fresh socket is built as in getBoard but without the
        // parameter check.
        if (mMuduWebSocket!=null){
            mMuduWebSocket.reconnect();
            socketDestroyed=false;
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connecting,"");
            }
        }else if (mMuduWebSocket ==null){
            mMuduWebSocket =new MuduWebSocketV3(wsUrl,boardId,token);
            mMuduWebSocket.setObserver(mObserver);
            mMuduWebSocket.connect();
            if (mWsStatusListener!=null){
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connecting,"");
            }
        }
    }

    /**
     * Read when the next socket is built and in the SUB line at the next connectSuccess;
     * reassigning the field does not change a socket already built.
     */
    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    @Override
    public void setCallback(IBoardRequestCallback callback) {
        this.mCallback =callback;
    }

    /**
     * Read by the parameter check and when a new socket is built.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.mWsStatusListener = wsStatusListener;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    /**
     * 按消息的key通知状态监听者
     * @param pageBoardEntity
     */
    private void onReceiveBoardWsAction(PageBoardEntity pageBoardEntity,String msgText){
        // Without a listener nothing is reported here; parseMsg has already called the page
        // callback by this point.
        if (mWsStatusListener ==null){
            return;
        }
        // Keys other than undo, redo, changePage and clear, such as pen keys, are reported as
        // BaseBoardPath. isMine is always false here, because parseMsg, the only caller, marks
        // every entity as not the client's own.
        switch (pageBoardEntity.getData().getKey()){
            case "undo":
                mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Undo,msgText,pageBoardEntity.isMine());
                break;
            case "redo":
                mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Redo,msgText,pageBoardEntity.isMine());
                break;
            case "changePage":
                // NextPage only when the second data value is larger than the first: [2, 3] gives
                // NextPage, while [3, 2] and [2, 2] give PrevPage.
                boolean isNext= (int)pageBoardEntity.getData().getData().get(1)>(int)pageBoardEntity.getData().getData().get(0);
                mWsStatusListener.receiveBoardWsAction(isNext? WsStatusListener.BoardWsActionType.NextPage: WsStatusListener.BoardWsActionType.PrevPage,msgText,pageBoardEntity.isMine());
                break;
            case "clear":
                mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Clear,msgText,pageBoardEntity.isMine());
                break;
            default:
                mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.BaseBoardPath,msgText,pageBoardEntity.isMine());
                break;
        }
    }

    /**
     * 参数是否合法
     * @return
     */
    private boolean paramValid(){
        return !TextUtils.isEmpty(this.token)&&!TextUtils.isEmpty(this.boardId)&&!TextUtils.isEmpty(this.wsUrl);
    }

    /**
     * 解析ws接收的消息
     * @param boardWsMsg ws消息的解析
     * @param msgInner ws的文本
     */
    private void parseMsg(BoardWsMsg boardWsMsg,String msgInner){
        // Messages without an event are dropped. Only option.update, option.clear and system.error
        // are handled; any other event is ignored.
        if (boardWsMsg==null){
            return ;
        }

        if (TextUtils.isEmpty(boardWsMsg.getEvent())){
            return;
        }

        // An empty raw text is replaced by a single space before it is passed to the listener.
        if (TextUtils.isEmpty(msgInner)){
            msgInner=" ";
        }

        if ("option.update".equals(boardWsMsg.getEvent())){//画笔的更新消息
            try{
                JSONObject payloadObj=new JSONObject(boardWsMsg.getPayload());
                PageBoardEntity pageBoardEntity = new PageBoardEntity();
                // page, board_id and the data key are required; a missing one throws, and the
                // catch below hands the error to MuduBoardExceptionHandler without calling either
                // callback.
                int pageId=payloadObj.getInt("page");
                pageBoardEntity.setPage(pageId);
                // When timestamp is present it fills both timestamp and ts; otherwise neither
                // setter is called.
                if (payloadObj.has("timestamp")){
                    pageBoardEntity.setTimestamp(payloadObj.optString("timestamp"));
                    pageBoardEntity.setTs(payloadObj.getString("timestamp"));
                }
                pageBoardEntity.setOwner(payloadObj.getString("board_id"));
                pageBoardEntity.setMine(false);

                BoardEntity boardEntity=new BoardEntity();
                // data arrives as a string holding JSON, so it is parsed a second time, and its
                // key decides how the coordinates are read.
                JSONObject dataObj=new JSONObject(payloadObj.getString("data"));
                boardEntity.setKey(dataObj.getString("key"));

                // This is a substring test on the whole payload text. If "null" appears anywhere,
                // for example as a null coordinate, the update is dropped unless the key is
                // defaultPen or eraser.
                if (boardWsMsg.getPayload().contains("null")
                        &&(!boardEntity.getKey().equals("defaultPen")&&!boardEntity.getKey().equals("eraser"))//为null是拒绝
                        ){
                    return;
                }

                if (dataObj.has("data")){
                    JSONArray jsonArray=( JSONArray) dataObj.get("data");
                    if (jsonArray !=null){
                        // For textPen, every element except the last is a coordinate and the last
                        // one is the text: [10, 20, "hi"] gives coordinates [10, 20] and text
                        // "hi".
                        if (boardEntity.getKey().equals("textPen")){//文字时最后一个是string
                            List<Integer> coordinate=new ArrayList<>();
                            // A fractional element (e.g. 1.5) is truncated like the other pens'.
                            for (int i=0;i<jsonArray.length()-1;i++){
                                if (jsonArray.get(i)==null){
                                    return;
                                }
                                coordinate.add(Double.valueOf(jsonArray.get(i).toString()).intValue());
                            }

                            boardEntity.setData(coordinate);
                            String text=( String)jsonArray.get(jsonArray.length()-1);
                            boardEntity.setText(text);
                        }else {
                            // Other keys use every element as a coordinate, skipping values whose
                            // text is empty or "null" and truncating fractions: [1.9, null, 3]
                            // gives [1, 3].
                            List<Integer> coordinate=new ArrayList<>();
                            for (int i=0;i<jsonArray.length();i++){
                                String value=jsonArray.get(i).toString();
                                if (!TextUtils.isEmpty(value)){
                                    if (!value.equals("null")){
                                        Double coordinateD=Double.valueOf(value);
                                        coordinate.add(coordinateD.intValue());
                                    }
                                }
                            }
                            boardEntity.setData(coordinate);
                        }
                    }
                }

                // All five style fields are required when style is present; a missing one throws,
                // and the whole update is discarded through the catch.
                if (dataObj.has("style")){
                    JSONObject styleObj=dataObj.getJSONObject("style");
                    if (styleObj!=null){
                        BoardEntity.StyleDTO styleDTO=new BoardEntity.StyleDTO();
                        styleDTO.setCustomEraser(styleObj.getInt("customEraser"));
                        styleDTO.setCustomFontSize(styleObj.getInt("customFontSize"));
                        styleDTO.setCustomLineWidth(styleObj.getInt("customLineWidth"));
                        styleDTO.setFillStyle(styleObj.getString("fillStyle"));
                        styleDTO.setStrokeStyle(styleObj.getString("strokeStyle"));

                        boardEntity.setStyle(styleDTO);
                    }
                }
                if (dataObj.has("md5")){
                    pageBoardEntity.setMD5((String) dataObj.get("md5"));
                }

                // The page callback is notified before the listener receives the action type.
                pageBoardEntity.setData(boardEntity);
                if (mCallback!=null){
                    mCallback.onPageUpdate(pageBoardEntity.getPage(),pageBoardEntity);
                }
                onReceiveBoardWsAction(pageBoardEntity,msgInner);

            } catch (Exception ex) {
                // Any parse failure ends the update with neither callback notified; the error is
                // wrapped with a tag that names this branch.
                MuduBoardException mudu = new MuduBoardException(TAG + "parseMsg_Board_ws_msg_update");
                mudu.initCause(ex);
                MuduBoardExceptionHandler.handleException(mudu);
            }
        } else if ("option.clear".equals(boardWsMsg.getEvent())) {//清除消息
            // A clear with an empty payload is ignored entirely.
            if (!TextUtils.isEmpty(boardWsMsg.getPayload())) {
                try {
                    JSONObject payloadObj=new JSONObject(boardWsMsg.getPayload());
                    int page=payloadObj.getInt("page");

                    // A negative page skips the page callback, but the listener is still told
                    // Clear.
                    if (page>=0){
                        PageBoardEntity pageBoardEntity = new PageBoardEntity();
                        pageBoardEntity.setPage(page);
                        // Without timestamp, the local time in milliseconds is used. A ts field,
                        // when present, replaces the ts taken from timestamp.
                        if (payloadObj.has("timestamp")){
                            pageBoardEntity.setTimestamp(payloadObj.optString("timestamp"));
                            pageBoardEntity.setTs(payloadObj.optString("timestamp"));
                        }else {
                            pageBoardEntity.setTimestamp(String.valueOf(System.currentTimeMillis()));
                        }
                        if (payloadObj.has("ts")){
                            pageBoardEntity.setTs(payloadObj.getString("ts"));
                        }

                        BoardEntity boardEntity=new BoardEntity();
                        // The clear is delivered through onPageUpdate with the key clear, not
                        // through onPageClear.
                        boardEntity.setKey("clear");//更改一个key
                        pageBoardEntity.setData(boardEntity);
                        mCallback.onPageUpdate(page,pageBoardEntity);
                    }

                    if (mWsStatusListener!=null){
                        // Reported with the raw text and marked as not the client's own.
                        mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Clear,msgInner,false);
                    }
                }catch (Exception ex) {
                    MuduBoardException mudu = new MuduBoardException(TAG + "parseMsg_board_ws_msg_clear");
                    mudu.initCause(ex);
                    MuduBoardExceptionHandler.handleException(mudu);
                }
            }
        }else if ("system.error".equals(boardWsMsg.getEvent())){
            // system.error reaches only the listener, with the raw message text; the page callback
            // is not called.
            if (mWsStatusListener!=null){
                mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Error,msgInner,false);
            }
        }
    }

}
