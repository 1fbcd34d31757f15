/*
 * Keeps one whiteboard in sync over a MuduWebSocket. Incoming events (option.list, option.update,
 * option.clear, system.error) are parsed into PageBoardEntity objects and passed to the
 * IBoardRequestCallback, and most are also reported to the WsStatusListener. Local edits such as
 * strokes, clears, page changes, undo, redo and start go out as JSON messages, mostly with the
 * event "option.add". Socket state changes go to the listener. Lost or failed connections are
 * retried through a main-looper Handler that posts MSG_RECONNECT after mReconnectTime ms, with
 * reconnectCount checked against mReconnectCount. getBoard must run first to create the socket,
 * and every send is silently skipped until then.
 */
package tv.ixtavik.mdwhiteboard.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.websocket.AbsWebSocket;
import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.boardpath.BaseBoardPath;
import tv.ixtavik.mdwhiteboard.boardpath.BoardEntity;
import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;
import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.websocket.BoardWsMsg;
import tv.ixtavik.mdwhiteboard.websocket.MuduWebSocket;

/**
 * One instance serves both the read side (IBoardRequest) and the edit side (IOpBoardRequest)
 * through the single socket held in mMuduWebSocket.
 */
public class BoardWsRequest implements IBoardRequest, IOpBoardRequest {
    private static final String TAG = "BoardWsRequest";
    /**
     * This is the only message code mHandler acts on. Each delivery makes one reconnect attempt
     * and adds one to reconnectCount.
     */
    private static final int MSG_RECONNECT = -1111;
    private String wsUrl;
    private String boardId;
    private String token;
    private String mOwnerUuid;
    private MuduWebSocket mMuduWebSocket;
    private IBoardRequestCallback mCallback;
    private WsStatusListener mWsStatusListener;
    /**
     * Starts true, so a close reported before the first connectSuccess schedules no retry.
     * connectSuccess and reconnect set it to false; close and disconnect set it back to true.
     */
    private boolean socketDestroyed = true;
    /**
     * Upper bound on reconnectCount, checked by closed and connectFailed before they schedule a
     * retry. It is volatile so a value written through setReconnectCount is visible to the thread
     * that runs the observer callbacks.
     */
    private volatile int mReconnectCount = 999;
    /**
     * Delay in milliseconds used for every automatically scheduled reconnect.
     */
    private volatile int mReconnectTime = 3000;
    /**
     * Receives socket events from MuduWebSocket. It turns them into listener states, schedules
     * retries through mHandler, and sends incoming messages to parseMsg.
     */
    private AbsWebSocket.MuduSocketObserver mObserver = new AbsWebSocket.MuduSocketObserver() {
        @Override
        public void closed(String reason) {
            MDLog.e(TAG, "closed by " + reason);
            // A close triggers a retry only when the socket was not shut down on purpose and the
            // attempt budget is not used up.
            if (!socketDestroyed) {
                if (reconnectCount.get() < mReconnectCount) {
                    // The count goes up when the message is handled, not when it is posted. So
                    // several closes within one delay can each queue a message before the count
                    // rises.
                    mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, mReconnectTime);
                }
            }
            // The listener hears DisConnected whether or not a retry was scheduled.
            if (mWsStatusListener != null) {
                mWsStatusListener.connectState(WsStatusListener.WsStatus.DisConnected, reason);
            }
        }

        @Override
        public void connectFailed(Exception e) {
            MDLog.e(TAG, "connectFailed " + e.toString());
            // A failed connect retries no matter what socketDestroyed says; only the attempt limit
            // and a live handler apply here.
            if (mHandler != null && reconnectCount.get() < mReconnectCount) {
                mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, mReconnectTime);
            }
            if (mWsStatusListener != null) {
                mWsStatusListener.connectState(WsStatusListener.WsStatus.ConnectFailed, e.getMessage());
            }
        }

        @Override
        public void connectSuccess() {
            // Clearing the flag here also re-enables auto-retry after a disconnect() followed by a
            // successful reconnect.
            socketDestroyed = false;
            // Resetting the count gives the next drop the full budget of attempts again.
            reconnectCount.set(0);
            // Dropping queued retries keeps a pending MSG_RECONNECT from reconnecting a socket
            // that is already live.
            if (mHandler != null) mHandler.removeMessages(MSG_RECONNECT);
            if (mWsStatusListener != null) {
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connected, "");
            }
            MDLog.d(TAG, "connectSuccess");
        }

        @Override
        public void error(Exception e) {
            MDLog.e(TAG, "error " + e.toString());
            // On an error, a reconnect is scheduled unless closed, and the attempt limit is not checked.
            if (mHandler != null) mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, mReconnectTime);
            if (mWsStatusListener != null) {
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Error, e.getMessage());
            }
        }

        @Override
        public void message(BoardWsMsg msg, String originMsg) {
            parseMsg(msg, originMsg);
        }
    };
    /**
     * Counts reconnect attempts since the last connectSuccess. mHandler increments it, while the
     * observer reads and resets it.
     */
    private AtomicInteger reconnectCount = new AtomicInteger(0);
    /**
     * Bound to the main looper, so mMuduWebSocket.reconnect() always runs on the main thread.
     * close sets this field to null, which is why most callers check it first.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_RECONNECT) {
                // Example: with mReconnectCount set to 3, three handled messages leave the count
                // at 3. After that, closed and connectFailed stop scheduling retries.
                mMuduWebSocket.reconnect();
                reconnectCount.incrementAndGet();
            }
        }
    };


    /**
     * Only stores the values; no socket exists until getBoard is called.
     */
    public BoardWsRequest(String wsUrl, String boardId, String token, String ownerUuid) {
        this.wsUrl = wsUrl;
        this.boardId = boardId;
        this.token = token;
        this.mOwnerUuid = ownerUuid;
    }

    /**
     * Token, boardId and wsUrl must all be non-empty. The owner uuid is not checked.
     */
    private boolean paramValid() {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(boardId) || TextUtils.isEmpty(wsUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the event name and ignores unknown events. A null message or empty raw text is
     * dropped before any parsing.
     */
    private void parseMsg(BoardWsMsg msg, String originMsg) {
        if (msg == null || TextUtils.isEmpty(originMsg)) {
            return;
        }
        // The payload is a JSON array of page entries. All entries that parse go to onBoardResult
        // in one call. An exception from any entry drops the whole list and sends it to
        // MuduBoardExceptionHandler instead.
        if ("option.list".equals(msg.getEvent())) {
            MDLog.d(TAG, "list = " + originMsg);
            try {
                JSONArray jsonArray = new JSONArray(msg.getPayload());

                List<PageBoardEntity> boardEntityList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject o = jsonArray.optJSONObject(i);
                    PageBoardEntity entity = new PageBoardEntity();
                    entity.setPage(o.optInt("page"));

                    // When both ts and timestamp are present, both are stored. When neither is
                    // present, ts is built from the current millisecond time with the literal
                    // "999" appended, so 1234 becomes "1234999".
                    boolean hasTs = o.has("ts");
                    if (hasTs) {
                        entity.setTs(o.optString("ts"));
                    }

                    boolean hasTimestamp = o.has("timestamp");
                    if (hasTimestamp) {
                        entity.setTimestamp(o.optString("timestamp"));
                    }
                    if (!hasTimestamp && !hasTs) {
                        entity.setTs(System.currentTimeMillis() + "999");
                    }

                    // optString returns "" for a missing owner. An entry counts as mine only when
                    // that string equals mOwnerUuid exactly.
                    String owner = o.optString("owner");
                    entity.setOwner(owner);
                    entity.setMine(owner.equals(mOwnerUuid));

                    BoardEntity boardEntity = new BoardEntity();
                    // The entry's data field is a string that holds JSON, so it is parsed a second
                    // time here. A missing field gives "" and throws, which aborts the whole list.
                    JSONObject dataJsonObject = new JSONObject(o.optString("data"));
                    boardEntity.setKey(dataJsonObject.optString("key"));
                    if (dataJsonObject.has("data")) {
                        JSONArray jsonArray1 = dataJsonObject.optJSONArray("data");
                        if (jsonArray1 != null) {
                            // Entries keyed "start" that carry a data array are left out of the
                            // result list completely.
                            if (boardEntity.getKey().equals("start")) {
                                continue;
                            }
                            // For textPen, every element except the last is a coordinate and the
                            // last is the text, so [10, 20, "hi"] gives data [10, 20] and text
                            // "hi". A missing element returns from parseMsg with no callback at
                            // all. A non-Integer element such as 10.5 fails the cast and is
                            // reported through the catch below.
                            if (boardEntity.getKey().equals("textPen")) {
                                List<Integer> positionList = new ArrayList<>();
                                for (int j = 0; j < jsonArray1.length() - 1; j++) {
                                    if (jsonArray1.opt(j) == null) {
                                        return;
                                    }
                                    positionList.add((Integer) jsonArray1.opt(j));
                                }
                                boardEntity.setData(positionList);
                                boardEntity.setText((String) jsonArray1.get(jsonArray1.length() - 1));
                            } else {
                                // Each element goes through its string form, then Double, and is
                                // truncated toward zero, while JSON nulls are skipped. For
                                // example, [1.9, null, -2.7] becomes [1, -2].
                                List<Integer> positionList = new ArrayList<>();
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    String jsonField = jsonArray1.get(j).toString();
                                    if (!TextUtils.isEmpty(jsonField) && !jsonField.equals("null")) {
                                        positionList.add(Double.valueOf(jsonField).intValue());
                                    }
                                }
                                boardEntity.setData(positionList);
                            }
                        }
                    }
                    // Missing numeric style fields default to 0 and missing string fields to "".
                    if (dataJsonObject.has("style")) {
                        JSONObject styleJson = dataJsonObject.optJSONObject("style");
                        if (styleJson != null) {
                            BoardEntity.StyleDTO style = new BoardEntity.StyleDTO();
                            style.setCustomEraser(styleJson.optInt("customEraser"));
                            style.setCustomFontSize(styleJson.optInt("customFontSize"));
                            style.setCustomLineWidth(styleJson.optInt("customLineWidth"));
                            style.setFillStyle(styleJson.optString("fillStyle"));
                            style.setStrokeStyle(styleJson.optString("strokeStyle"));
                            boardEntity.setStyle(style);
                        }
                    }
                    // The md5 value is cast to String, so a non-string md5 throws and is reported
                    // through the catch.
                    if (dataJsonObject.has("md5")) {
                        entity.setMD5((String) dataJsonObject.opt("md5"));
                    }
                    entity.setData(boardEntity);
                    boardEntityList.add(entity);
                }
                if (mCallback != null) {
                    mCallback.onBoardResult(boardEntityList);
                }
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG + "parseMsg");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        } else if ("option.update".equals(msg.getEvent().toString())) {
            try {
                JSONObject o = new JSONObject(msg.getPayload());
                PageBoardEntity boardEntity = new PageBoardEntity();
                boardEntity.setPage(o.optInt("page"));
                boolean hasTs = o.has("ts");
                if (hasTs) {
                    boardEntity.setTs(o.optString("ts"));
                }
                boolean hasTimestamp = o.has("timestamp");
                if (hasTimestamp) {
                    boardEntity.setTimestamp(o.optString("timestamp"));
                }
                if (!hasTimestamp && !hasTs) {
                    boardEntity.setTs(System.currentTimeMillis() + "999");
                }
                String owner = o.optString("owner");
                boardEntity.setOwner(owner);
                boardEntity.setMine(owner.equals(mOwnerUuid));

                BoardEntity entity = new BoardEntity();
                // If data is absent or not an object, this is null and the next line throws. The
                // catch below reports it.
                JSONObject jsonObject = o.optJSONObject("data");
                entity.setKey(jsonObject.optString("key"));
                if (jsonObject.has("data")) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (jsonArray != null) {
                        if (entity.getKey().equals("textPen")) {
                            List<Integer> positionList = new ArrayList<>();
                            // Here textPen coordinates go through Double like the other keys, so
                            // [10.0, 20, "a"] gives data [10, 20] and text "a".
                            for (int i = 0; i < jsonArray.length() - 1; i++) {
                                if (jsonArray.get(i) == null) {
                                    return;
                                }
                                positionList.add(Double.valueOf(jsonArray.get(i).toString()).intValue());
                            }
                            entity.setData(positionList);
                            entity.setText((String) jsonArray.get(jsonArray.length() - 1));
                        } else {
                            List<Integer> positionList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String jsonField = jsonArray.get(i).toString();
                                if (!TextUtils.isEmpty(jsonField) && !jsonField.equals("null")) {
                                    positionList.add(Double.valueOf(jsonField).intValue());
                                }
                            }
                            entity.setData(positionList);
                        }
                    }
                }
                if (jsonObject.has("style")) {
                    JSONObject styleJson = jsonObject.optJSONObject("style");
                    if (styleJson != null) {
                        BoardEntity.StyleDTO style = new BoardEntity.StyleDTO();
                        style.setCustomEraser(styleJson.optInt("customEraser"));
                        style.setCustomFontSize(styleJson.optInt("customFontSize"));
                        style.setCustomLineWidth(styleJson.optInt("customLineWidth"));
                        style.setFillStyle(styleJson.optString("fillStyle"));
                        style.setStrokeStyle(styleJson.optString("strokeStyle"));
                        entity.setStyle(style);
                    }
                }
                if (jsonObject.has("md5")) {
                    boardEntity.setMD5(jsonObject.optString("md5"));
                }
                boardEntity.setData(entity);
                // The callback runs before the listener is told, so the page model is updated
                // before the action is classified.
                if (mCallback != null) {
                    mCallback.onPageUpdate(boardEntity.getPage(), boardEntity);
                }

                onReceiveBoardWsAction(boardEntity, originMsg);
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG + "parseMsg");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        } else if ("option.clear".equals(msg.getEvent())) {
            if (!TextUtils.isEmpty(msg.getPayload())) {
                try {
                    JSONObject o = new JSONObject(msg.getPayload());
                    int page = o.optInt("page");
                    if (page >= 0) {
                        String optString = o.optString("data");
                        // Treats a missing data field and a JSON null the same way: the page is
                        // cleared with an empty md5. A data object without md5, such as {},
                        // triggers no page callback at all.
                        if (!TextUtils.isEmpty(o.optString("data")) && !optString.equals("null")) {
                            JSONObject data = o.optJSONObject("data");
                            if (data.has("md5")) {
                                mCallback.onPageClear(page, data.optString("md5"));
                            }
                        } else {
                            mCallback.onPageClear(page, "");
                        }
                    }
                    // The listener gets Clear with isMine false whenever the payload parses, even
                    // if no page callback fired.
                    if (mWsStatusListener != null) {
                        mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Clear, originMsg, false);
                    }
                } catch (Exception e) {
                    MuduBoardException exception = new MuduBoardException(TAG + "parseMsg");
                    exception.initCause(e);
                    MuduBoardExceptionHandler.handleException(exception);
                }
            } else {
                if (mCallback != null) {
                    mCallback.onBoardClear();
                }
            }
        } else if ("system.error".equals(msg.getEvent())) {
            if (mWsStatusListener != null) {
                mWsStatusListener.receiveBoardWsAction(WsStatusListener.BoardWsActionType.Error, originMsg, false);
            }
        }
    }

    /**
     * New values affect only later paramValid checks and the socket built by the next getBoard. An
     * existing socket keeps the values it was created with.
     */
    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    @Override
    public void setCallback(IBoardRequestCallback callback) {
        this.mCallback = callback;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.mWsStatusListener = wsStatusListener;
    }

    /**
     * Read at the next closed or connectFailed callback. A value at or below the current
     * reconnectCount stops further automatic retries.
     */
    public void setReconnectCount(int reconnectCount) {
        this.mReconnectCount = reconnectCount;
    }

    /**
     * Retries already queued keep their original delay; only ones scheduled after this call use
     * the new value.
     */
    public void setReconnectTime(int reconnectTime) {
        this.mReconnectTime = reconnectTime;
    }

    /**
     * Creates and connects the socket only once. Further calls while a socket exists do nothing,
     * and invalid parameters return silently with no listener notice.
     */
    @Override
    public void getBoard() {
        if (!paramValid()) {
            return;
        }
        if (mMuduWebSocket == null) {
            mMuduWebSocket = new MuduWebSocket(wsUrl, boardId, token);
            mMuduWebSocket.setObserver(mObserver);
            mMuduWebSocket.connect();
            if (mWsStatusListener != null) {
                // Connecting is reported right after connect() is called, before any observer
                // callback can report the outcome.
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connecting, "");
            }
        }
    }

    /**
     * Marks the socket as destroyed so its close callback does not retry. It also drops every
     * queued message and nulls the handler, so the observer callbacks that check mHandler skip
     * scheduling from then on.
     */
    @Override
    public void close() {
        if (mMuduWebSocket != null) {
            mMuduWebSocket.disconnect();
            mMuduWebSocket = null;
            socketDestroyed = true;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }

    /**
     * Posts an immediate attempt, which counts toward reconnectCount like any other. Clearing
     * socketDestroyed lets later closes retry automatically again.
     */
    @Override
    public void reconnect() {
        if (mMuduWebSocket != null) {
            mHandler.sendEmptyMessage(MSG_RECONNECT);
            socketDestroyed = false;
            if (mWsStatusListener != null) {
                mWsStatusListener.connectState(WsStatusListener.WsStatus.Connecting, "");
            }
        }
    }

    /**
     * Unlike close, this keeps the socket and handler, so reconnect() can reuse them. Retries
     * already queued are not removed.
     */
    @Override
    public void disconnect() {
        if (mMuduWebSocket != null) {
            mMuduWebSocket.disconnect();
            socketDestroyed = true;
        }
    }

    /**
     * Destroying is the same as close().
     */
    @Override
    public void destroy() {
        close();
    }

    /**
     * Converts the path with path2Entity and sends it only when the parameters are valid.
     */
    @Override
    public void opBoardPage(int page, BaseBoardPath path, String md5) {
        if (!paramValid()) {
            return;
        }
        opBoardEntity(page, path.path2Entity(), md5);
    }

    /**
     * Sends one drawing operation as option.add with owner, page, and a data object holding key,
     * md5, the coordinate array and style. It is silently skipped unless a socket exists and
     * isConnecting() returns true. The entity's data list and style must be non-null, or the
     * resulting exception is reported through the catch.
     */
    public void opBoardEntity(int page, BoardEntity entity, String md5) {
        if (entity == null) {
            return;
        }
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.add");
            JSONObject payloadJson = new JSONObject();
            payloadJson.put("owner", mOwnerUuid);
            payloadJson.put("page", page);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("key", entity.getKey());
            jsonObject1.put("md5", md5);
            JSONArray jsonArray = new JSONArray();
            for (Integer datum : entity.getData()) {
                // Unboxing a null element throws, and the catch below reports it.
                jsonArray.put((int) datum);
            }
            // Text goes last in the array, matching the textPen layout parseMsg reads back. Data
            // [10, 20] with text "hi" is sent as [10, 20, "hi"].
            if (!TextUtils.isEmpty(entity.getText())) {
                jsonArray.put(entity.getText());
            }
            jsonObject1.put("data", jsonArray);
            JSONObject styleJsonObject = new JSONObject();
            styleJsonObject.put("fillStyle", entity.getStyle().getFillStyle());
            styleJsonObject.put("strokeStyle", entity.getStyle().getStrokeStyle());
            styleJsonObject.put("customLineWidth", entity.getStyle().getCustomLineWidth());
            styleJsonObject.put("customFontSize", entity.getStyle().getCustomFontSize());
            styleJsonObject.put("customEraser", entity.getStyle().getCustomEraser());
            jsonObject1.put("style", styleJsonObject);
            payloadJson.put("data", jsonObject1);
            jsonObject.put("payload", payloadJson);
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "opBoardEntity");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Sends a page clear whose payload data carries md5 under the event option.clear, the same
     * event name parseMsg handles.
     */
    @Override
    public void clear(int page, String md5) {
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.clear");
            JSONObject payloadJson = new JSONObject();
            payloadJson.put("page", page);
            // The payload is attached before its data field is filled. This works because the same
            // JSONObject is changed before toString builds the message.
            jsonObject.put("payload", payloadJson);
            JSONObject md5Object = new JSONObject();
            md5Object.put("md5", md5);
            payloadJson.put("data", md5Object);
            MDLog.d(TAG, "clear = " + jsonObject.toString());
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "clear");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Sends an empty data object. If parseMsg receives such a message, "{}" passes the non-empty
     * check but has no md5, so only the listener is told.
     */
    @Override
    public void clear(int page) {
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.clear");
            JSONObject payloadJson = new JSONObject();
            jsonObject.put("payload", payloadJson);
            payloadJson.put("page", page);
            payloadJson.put("data", new JSONObject());
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "clear");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * A nextPage below 1 is rejected, but page itself is not checked. The array [page, nextPage]
     * is what onReceiveBoardWsAction compares on receipt.
     */
    @Override
    public void changePage(int page, int nextPage, String md5) {
        if (!paramValid() || nextPage < 1) return;
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.add");
            JSONObject payloadJson = new JSONObject();
            payloadJson.put("owner", mOwnerUuid);
            payloadJson.put("page", page);

            JSONObject dataJson = new JSONObject();
            dataJson.put("key", "changePage");
            dataJson.put("md5", md5);
            JSONArray data = new JSONArray();
            data.put(page);
            data.put(nextPage);
            dataJson.put("data", data);

            payloadJson.put("data", dataJson);
            jsonObject.put("payload", payloadJson);
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "changePage");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Carries only key and md5 with no data array, so a received redo has no coordinate list.
     */
    @Override
    public void redo(int page, String md5) {
        if (!paramValid()) return;
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.add");
            JSONObject payloadJson = new JSONObject();
            payloadJson.put("owner", mOwnerUuid);
            payloadJson.put("page", page);

            JSONObject data = new JSONObject();
            data.put("key", "redo");
            data.put("md5", md5);

            payloadJson.put("data", data);
            jsonObject.put("payload", payloadJson);
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "redo");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Same layout as redo with the key "undo".
     */
    @Override
    public void undo(int page, String md5) {
        if (!paramValid()) return;
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.add");
            JSONObject payloadJson = new JSONObject();
            payloadJson.put("owner", mOwnerUuid);
            payloadJson.put("page", page);

            JSONObject data = new JSONObject();
            data.put("key", "undo");
            data.put("md5", md5);

            payloadJson.put("data", data);
            jsonObject.put("payload", payloadJson);
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "undo");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Unlike the other edit senders, this neither checks paramValid nor sends an md5.
     */
    @Override
    public void start(int page) {
        if (mMuduWebSocket == null || !mMuduWebSocket.isConnecting()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "option.add");
            JSONObject payloadJson = new JSONObject();
            payloadJson.put("owner", mOwnerUuid);
            payloadJson.put("page", page);

            JSONObject data = new JSONObject();
            data.put("key", "start");

            payloadJson.put("data", data);
            jsonObject.put("payload", payloadJson);
            mMuduWebSocket.sendMessage(jsonObject.toString());
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG + "start");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Maps an update's key to an action type. Keys not listed, such as ordinary strokes or
     * textPen, fall through to BaseBoardPath. The key is never null because optString returns at
     * least "".
     */
    private void onReceiveBoardWsAction(PageBoardEntity entity, String originMsg) {
        if (mWsStatusListener == null) return;
        WsStatusListener.BoardWsActionType type = WsStatusListener.BoardWsActionType.BaseBoardPath;
        String key = entity.getData().getKey();
        switch (key) {
            case "undo":
                type = WsStatusListener.BoardWsActionType.Undo;
                break;
            case "redo":
                type = WsStatusListener.BoardWsActionType.Redo;
                break;
            case "changePage":
                // Example: [2, 3] gives NextPage, while [3, 2] or [2, 2] gives PrevPage. The data
                // list must hold at least two elements, or this throws inside the caller's try
                // block.
                boolean next = (int) entity.getData().getData().get(1) > (int) entity.getData().getData().get(0);
                type = next ? WsStatusListener.BoardWsActionType.NextPage : WsStatusListener.BoardWsActionType.PrevPage;
                break;
            case "clear":
                type = WsStatusListener.BoardWsActionType.Clear;
                break;
            default:
                type = WsStatusListener.BoardWsActionType.BaseBoardPath;
        }
        mWsStatusListener.receiveBoardWsAction(type, originMsg, entity.isMine());
    }
}
