/*
 * Keeps a whiteboard's drawing operations grouped by page number and hands page lists to a view
 * callback. In live mode the operations come from a websocket request object; otherwise they come
 * from an HTTP list whose JSON is parsed here. Both sources fill the shared map
 * mPageBoardEntitysMap, and entries keyed "changePage" are also logged in mChangePageList, where
 * they can move mCurrentPage. A Handler runs delayed websocket updates and reconnect attempts, and
 * each successful connection triggers a fresh HTTP fetch. Callers set the URL, mode and callbacks,
 * call getBoard, move between pages with the page methods or setReplayTime, and call destroy last.
 */
package tv.ixtavik.mdwhiteboard.pageboardhelper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.BoardMode;
import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.boardpath.BoardEntity;
import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;
import tv.ixtavik.mdwhiteboard.request.BoardWsRequestV3;
import tv.ixtavik.mdwhiteboard.request.IBoardRequestCallback;
import tv.ixtavik.mdwhiteboard.request.RequestHttp;
import tv.ixtavik.mdwhiteboard.request.WsStatusListener;
import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.view.IViewCallback;

/**
 * Must be constructed on a thread with a Looper, because the Handler field below binds to that
 * thread and all delayed updates and retries run there.
 */
public class PageBoardHelperV3 implements IPageBoardHelper {
    private static final String TAG = "PageBoardHelperV3";
    /**
     * Maps a page number to its operations. Lists are created lazily by initPageList, deduplicated
     * and sorted after a full load, and the map is cleared and nulled by destroy.
     */
    private ConcurrentHashMap<Integer, List<PageBoardEntity>> mPageBoardEntitysMap = new ConcurrentHashMap<>();
    /**
     * Holds every "changePage" entry seen from either source, in arrival order. It is read by
     * updatePage and guarded by mChangePageLock.
     */
    private List<PageBoardEntity> mChangePageList = new ArrayList<>();
    /**
     * One-based. getPrevPage never takes it below 1, while changePage entries, getPage and
     * setReplayTime can overwrite it.
     */
    private int mCurrentPage = 1;
    private BoardWsRequestV3 mBoardRequest;
    private String boardId, token, uuid, wsUrl;
    private volatile boolean wsConnected = false;
    private IViewCallback mViewCallback;
    private BoardMode mBoardMode = BoardMode.MODE_LIVE;
    /**
     * Guards mBoardRequest so that getBoard cannot use it while destroy is tearing it down and
     * nulling it.
     */
    private final byte[] mWsRequestLock = new byte[0];
    /**
     * Set first in destroy and checked by callbacks and the reconnect handler, so that late events
     * stop doing work.
     */
    private volatile boolean mDestroyed = false;
    /**
     * Receives results from mBoardRequest. These handlers update the page map and forward results
     * to mViewCallback, and they report any exception through MuduBoardExceptionHandler instead of
     * throwing it.
     */
    private IBoardRequestCallback mCallback = new IBoardRequestCallback() {
        @Override
        public void onBoardOpSuccess(String msgId, long time) {


        }

        @Override
        public void onBoardClear() {
            try {
                // A board clear wipes every page list, but mChangePageList and mCurrentPage are
                // kept.
                mPageBoardEntitysMap.clear();
                if (mViewCallback != null) {
                    mViewCallback.onBoardClear();
                }
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG+"onBoardClear");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        }

        @Override
        public void onPageClear(int page, String from) {

        }

        /**
         * 初始化执行所有列表
         * @param entityList
         */
        @Override
        public void onBoardResult(List<PageBoardEntity> entityList) {
            try {
                MDLog.d(TAG, "获取到所有列表");
                // Each entity's page list is created first. A changePage entry is not added to
                // that list; it goes into mChangePageList instead, and the element at index 1 of
                // its data is the target page.
                for (PageBoardEntity entity : entityList) {
                    int page = entity.getPage();
                    initPageList(page);
                    List<PageBoardEntity> listPage = mPageBoardEntitysMap.get(page);
                    //如果解析出来是改变当前page，也要给出去
                    if (entity.getData().getKey().equals("changePage")) {
                        int newPage = (int) entity.getData().getData().get(1);
                        // The page moves only when CompareUtil.opEntity accepts this entry's ts
                        // and timestamp against the replay values. Before setReplayTime is called,
                        // those replay values are "-1" and an empty string.
                        boolean canUpdate = CompareUtil.opEntity(mReplayTimeLong.toString(), mReplayTime, entity.getTs(), entity.getTimestamp());
                        if (canUpdate) {
                            mCurrentPage = newPage;
                        }
                        synchronized (mChangePageLock) {
                            mChangePageList.add(entity);
                        }
                        // Ensures the target page has a list, so the view receives an empty list
                        // rather than null for it.
                        initPageList(newPage);
                    } else {
                        listPage.add(entity);
                    }
                }
                // After a full load, each page list is rebuilt through a HashSet, which drops
                // entities that are equal under PageBoardEntity's equals and hashCode, and is then
                // sorted by its natural ordering. For example, a list holding A, B, A becomes A
                // and B in sorted order.
                for (Map.Entry<Integer, List<PageBoardEntity>> entry : mPageBoardEntitysMap.entrySet()) {
                    List<PageBoardEntity> list = entry.getValue();
                    if (list != null && list.size() > 0) {
                        HashSet<PageBoardEntity> hashSet = new HashSet<>(list);
                        list.clear();
                        list.addAll(hashSet);
                        hashSet.clear();
                        Collections.sort(list);
                    }
                }
                // The view gets the raw batch first and then the list for the current page, which
                // a changePage entry in this batch may just have changed.
                if (mViewCallback != null) {
                    mViewCallback.onBoardResult(entityList);
                }
                if (mViewCallback != null) {
                    mViewCallback.onHttpPageResult(mCurrentPage, mPageBoardEntitysMap.get(mCurrentPage));
                }
                MDLog.d(TAG, "所有列表执行完毕");
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG+"onBoardResult");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        }

        @Override
        public void onPageUpdate(int page, PageBoardEntity entity) {
            // After destroy the handler is null, so late updates are dropped here.
            if (mHandler == null) {
                return;
            }
            try {
                // Each update is applied on the handler after mDelayTime ms, in posting order.
                // With the default of 0 it runs on the next pass of the loop.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MDLog.d(TAG, "获取到更新操作");
                        initPageList(page);
                        List<PageBoardEntity> pageBoardEntities = mPageBoardEntitysMap.get(page);
                        // An entity equal to one already in the list is skipped, so a repeated
                        // websocket message is stored only once.
                        if (!pageBoardEntities.contains(entity)) {
                            pageBoardEntities.add(entity);
                        }
                        // Unlike the full load, a live changePage entry is also kept in its own
                        // page list before the page switch is applied.
                        if (entity.getData().getKey().equals("changePage")) {
                            int newPage = (int) entity.getData().getData().get(1);
                            boolean canUpdate = CompareUtil.opEntity(mReplayTimeLong.toString(), mReplayTime, entity.getTs(), entity.getTimestamp());
                            if (canUpdate) {
                                mCurrentPage = newPage;
                            }
                            synchronized (mChangePageLock) {
                                mChangePageList.add(entity);
                            }
                            initPageList(newPage);
                        }
                        // The current page list is sent before the single entity, so the view can
                        // redraw the page and then apply the new operation.
                        if (mViewCallback != null) {
                            mViewCallback.onWsPageResult(mCurrentPage, mPageBoardEntitysMap.get(mCurrentPage));
                        }
                        if (mViewCallback != null) {
                            mViewCallback.onWsPageUpdate(entity);
                        }
                    }
                }, mDelayTime);
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG+"onPageUpdate");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        }


    };
    /**
     * Listens to mBoardRequest. It mirrors status events to the view's listener and drives
     * reconnects and list reloads.
     */
    private WsStatusListener mWsStatusListener = new WsStatusListener() {
        @Override
        public void connectState(WsStatus state, String error) {
            try {
                if (mHandler == null) {
                    return;
                }
                if (mDestroyed) {
                    mBoardRequest.destroy();
                }
                if (mViewWsStatusListener!=null){
                    // Forwarding goes through the handler, so the view's listener sees the state
                    // on the handler's thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewWsStatusListener.connectState(state, error);
                        }
                    });
                }
                // On connect, the retry counter resets, any queued retry is cancelled, and the
                // HTTP list is fetched again, so every reconnect reloads the whole board.
                if (state.equals(WsStatus.Connected)) {
                    wsConnected = true;
                    mHandler.removeMessages(MSG_RECONNECT);
                    reconnectCount.set(0);
                    getList(new GetListListener() {
                        @Override
                        public void getListSuccess() {

                        }
                    });
                } else {
                    wsConnected = false;
                    // Any other state schedules one retry after mReconnectTime ms, and removing
                    // the pending message first keeps at most one retry queued. With the defaults
                    // this allows up to 999 retries 3000 ms apart, because the counter rises only
                    // in handleMessage and resets on connect.
                    if (reconnectCount.get() < mReconnectCount) {
                        mHandler.removeMessages(MSG_RECONNECT);
                        mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, mReconnectTime);
                    }
                }

            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG+"connectState");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        }

        @Override
        public void receiveBoardWsAction(BoardWsActionType type, String msg, boolean isHistory) {
            try {
                if (mViewWsStatusListener!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewWsStatusListener.receiveBoardWsAction(type, msg, isHistory);
                        }
                    });
                }
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG+"receiveBoardWsAction");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        }

        @Override
        public void sendBoardWsAction(BoardWsActionType type) {
            try {
                if (mViewWsStatusListener!=null){
                    // Unlike the other two events, this one is forwarded on the calling thread
                    // without posting.
                    mViewWsStatusListener.sendBoardWsAction(type);
                }
            } catch (Exception e) {
                MuduBoardException exception = new MuduBoardException(TAG+"sendBoardWsAction");
                exception.initCause(e);
                MuduBoardExceptionHandler.handleException(exception);
            }
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this helper, so
     * reconnects and delayed updates all run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RECONNECT:
                    try {
                        if (mDestroyed) {
                            return;
                        }
                        // Each attempt counts toward mReconnectCount, and a successful connection
                        // resets the count.
                        mBoardRequest.reconnect();
                        reconnectCount.incrementAndGet();
                    } catch (Exception e) {
                        MuduBoardException exception = new MuduBoardException(TAG+"MSG_RECONNECT");
                        exception.initCause(e);
                        MuduBoardExceptionHandler.handleException(exception);
                    }
                    break;
            }
        }
    };
    private WsStatusListener mViewWsStatusListener;
    private AtomicInteger reconnectCount = new AtomicInteger(0);
    private volatile int mReconnectCount = 999;
    /**
     * Used only for reconnect messages, so removeMessages(MSG_RECONNECT) cancels exactly those.
     */
    private static final int MSG_RECONNECT = -1111;
    private volatile int mReconnectTime = 3000;
    private int mPageLimit = -1;
    /**
     * Delay in ms before a websocket update is applied to the map and the view.
     */
    private int mDelayTime = 0;
    /**
     * Prefix for the HTTP list URL. While it is empty, every HTTP fetch is skipped.
     */
    private String mReqUrl = "";
    private static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    /**
     * Formats the replay instant with the default time zone and locale into the string that is
     * passed to CompareUtil.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat(yyyy_MM_dd_HH_mm_ss);
    private String mReplayTime = "";
    /**
     * Replay time in epoch ms, which stays -1 until setReplayTime is called.
     */
    private Long mReplayTimeLong = -1L;
    /**
     * Static, so a single lock is shared by every instance of this class.
     */
    private static final byte[] mChangePageLock = new byte[0];

    /**
     * Connects the internal result callback and status listener to a new websocket request. Any
     * constructor failure is reported rather than thrown.
     */
    public PageBoardHelperV3(String wsurl, String boardId, String token, String uuid) {
        try {
            this.token = token;
            this.wsUrl = wsurl;
            this.boardId = boardId;
            this.uuid = uuid;
            mBoardRequest = new BoardWsRequestV3(wsurl, boardId, token, uuid);
            mBoardRequest.setCallback(mCallback);
            mBoardRequest.setWsStatusListener(mWsStatusListener);
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"PageBoardHelperV3 init");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Fetches the whole board over HTTP and passes the parsed array on to onBoardResult. Nothing
     * happens unless the URL prefix, board id and token are all non-empty.
     */
    private void getList(GetListListener listListener) {
        if (TextUtils.isEmpty(mReqUrl) || TextUtils.isEmpty(boardId) || TextUtils.isEmpty(token)) {
            return;
        }
        // The board id is appended to the prefix with no separator, so the prefix must already end
        // with the separator the path needs.
        String url = mReqUrl + boardId;
        RequestHttp.getHttpRequest(url, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception e) {
                // A failed fetch schedules a websocket reconnect, and the Connected status that
                // follows fetches the list again, so one retry budget covers both paths.
                if (reconnectCount.get() < mReconnectCount) {
                    if (mHandler == null) {
                        return;
                    }
                    try {
                        mHandler.removeMessages(MSG_RECONNECT);
                        mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, mReconnectTime);
                    } catch (Exception e1) {
                        MuduBoardException exception = new MuduBoardException(TAG+"requestFailed");
                        exception.initCause(e);
                        MuduBoardExceptionHandler.handleException(exception);
                    }
                }
            }

            @Override
            public void requestSuccess(String result) {
                if (mDestroyed) {
                    return;
                }
                MDLog.d(TAG, "result = " + result);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int errcode = object.optInt("errcode");
                        // Any errcode other than 1000, including a missing one (read as 0), ends
                        // the fetch silently and the listener is not called.
                        if (errcode != 1000) {
                            return;
                        }
                        JSONArray array = object.getJSONArray("options");
                        parseArray(array);
                        if (listListener != null) {
                            listListener.getListSuccess();
                        }
                    } catch (Exception e) {
                        MuduBoardException exception = new MuduBoardException(TAG+"getListRequest");
                        exception.initCause(e);
                        MuduBoardExceptionHandler.handleException(exception);
                    }
                }
            }
        });
    }

    /**
     * Creates an empty list for a page that has none. Pages below 1 and a destroyed helper are
     * ignored.
     */
    private void initPageList(int page) {
        try {
            if (mPageBoardEntitysMap == null||page<=0) {
                return;
            }
            List<PageBoardEntity> pageEntity = mPageBoardEntitysMap.get(page);
            if (pageEntity == null) {
                pageEntity = new ArrayList<>();
                mPageBoardEntitysMap.put(page, pageEntity);
            }
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"initPageList");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Turns the server's "options" array into entities, each marked as not mine and owned by this
     * board id.
     */
    private void parseArray(JSONArray array) {
        try {
            List<PageBoardEntity> pageBoardEntities = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.getJSONObject(index);
                PageBoardEntity entity = new PageBoardEntity();
                // page, data and key are required. An item missing any of them throws, and the
                // catch below drops the whole batch, not just that item.
                entity.setPage(item.getInt("page"));
                if (item.has("timestamp")) {
                    entity.setTimestamp(item.getString("timestamp"));
                }
                if (item.has("ts")) {
                    entity.setTs(item.getString("ts"));
                }
                entity.setOwner(boardId);
                entity.setMine(false);
                BoardEntity boardEntity = new BoardEntity();
                JSONObject data = new JSONObject(item.getString("data"));
                boardEntity.setKey(data.getString("key"));
                // Any item whose data JSON text contains "null" anywhere is skipped, except
                // defaultPen and eraser items.
                boolean flag = data.toString().contains("null");
                boolean special = boardEntity.getKey().equals("defaultPen") || boardEntity.getKey().equals("eraser");
                if (flag && !special) {
                    continue;
                }
                if (data.has("data")) {
                    JSONArray lineArray = (JSONArray) data.get("data");
                    if (lineArray != null){
                        // A start item that carries a data array is dropped.
                        if (boardEntity.getKey().equals("start")) {
                            continue;
                        }else if (boardEntity.getKey().equals("textPen")){
                            // For textPen, the last array element is the text and the others are
                            // numbers truncated to int. For example, [10.7, 20.2, "hi"] gives data
                            // [10, 20] and the text "hi".
                            List<Integer> value = new ArrayList<>();
                            for (int idx = 0;idx<lineArray.length()-1;idx++){
                                value.add((int) Double.parseDouble(lineArray.get(idx).toString()));
                            }
                            boardEntity.setData(value);
                            boardEntity.setText((String) lineArray.get(lineArray.length()-1));

                        }else {
                            // For other keys, each numeric element is truncated toward zero and
                            // empty or "null" elements are skipped. For example, [1.9, null, -2.5]
                            // gives [1, -2].
                            List<Integer> value = new ArrayList<>();
                            for (int idx = 0;idx<lineArray.length();idx++){
                                String text = lineArray.get(idx).toString();
                                if (TextUtils.isEmpty(text) || text.equals("null")) {
                                    continue;
                                }
                                double lineData = Double.valueOf(text);
                                int square = (int) lineData;
                                value.add(square);
                            }
                            boardEntity.setData(value);
                        }
                    }
                }
                if (data.has("style")) {//各种style
                    // All five style fields are read with getInt or getString, so a style missing
                    // any of them throws and loses the whole batch.
                    JSONObject style = data.getJSONObject("style");
                    if(style != null) {
                        BoardEntity.StyleDTO styleDTO = new BoardEntity.StyleDTO();
                        styleDTO.setCustomEraser(style.getInt("customEraser"));
                        styleDTO.setCustomFontSize(style.getInt("customFontSize"));
                        styleDTO.setCustomLineWidth(style.getInt("customLineWidth"));
                        styleDTO.setFillStyle(style.getString("fillStyle"));
                        styleDTO.setStrokeStyle(style.getString("strokeStyle"));
                        boardEntity.setStyle(styleDTO);
                    }
                }
                if (data.has("md5")) {
                    entity.setMD5((String) data.get("md5"));
                }
                entity.setData(boardEntity);
                pageBoardEntities.add(entity);
            }
            MDLog.d(TAG, "pageBoardEntities.size = " + pageBoardEntities.size());
            // The results are posted to the handler, so this batch updates the map on the
            // handler's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onBoardResult(pageBoardEntities);
                }
            });

        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"parseArray");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    @Override
    public void destroy() {
        try {
            // The flag is set before teardown so that callbacks racing with this method already
            // see it.
            mDestroyed = true;

            synchronized (mWsRequestLock) {
                if (mBoardRequest != null) {
                    // The status listener is detached before the request is destroyed, so the
                    // teardown does not feed connectState.
                    mBoardRequest.setWsStatusListener(null);
                    mBoardRequest.destroy();
                    mBoardRequest = null;
                }
            }

            if (mHandler != null) {
                // Pending delayed updates and reconnect messages are dropped before the handler is
                // released.
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            if (mPageBoardEntitysMap != null) {
                mPageBoardEntitysMap.clear();
                mPageBoardEntitysMap = null;
            }
            if (mViewCallback != null) {
                mViewCallback = null;
            }

        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"destroy");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    @Override
    public void getBoard() {
        try {
            if (mDestroyed) {
                return;
            }
            // Live mode asks the websocket request for the board, while any other mode uses only
            // the HTTP list.
            if (mBoardMode == BoardMode.MODE_LIVE) {
                synchronized (mWsRequestLock) {
                    MDLog.d(TAG,"getList success mDestroyed = "+mDestroyed);
                    // Checked again under the lock, because destroy may have run between the first
                    // check and acquiring the lock.
                    if (mDestroyed) {
                        return;
                    }
                    mBoardRequest.getBoard();
                }
            } else {
                getList(new GetListListener() {
                    @Override
                    public void getListSuccess() {
                        MDLog.d(TAG, "MODE_PLAY_BACK only get http list");
                    }
                });
            }
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"getList");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void getPrevPage() {
        try {
            // The bounds check comes before the decrement. On page 1 the page stays 1, and
            // nothing is sent to the view.
            if (mCurrentPage <= 1) {
                return;
            }
            mCurrentPage = mCurrentPage - 1;
            if (mViewCallback != null) {
                List<PageBoardEntity> list = mPageBoardEntitysMap.get(mCurrentPage);
                if (list == null) {
                    list = new ArrayList<>();
                    mPageBoardEntitysMap.put(mCurrentPage, list);
                }
                mViewCallback.onUserChangePageResult(mCurrentPage, mPageBoardEntitysMap.get(mCurrentPage));
            }
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"getPrevPage");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }

    @Override
    public void getNextPage() {
        try {
            // No upper limit is checked. The list for the new page is created only when a view
            // callback is set.
            mCurrentPage = mCurrentPage + 1;

            if (mViewCallback != null) {
                initPageList(mCurrentPage);
                mViewCallback.onUserChangePageResult(mCurrentPage, mPageBoardEntitysMap.get(mCurrentPage));
            }
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"getNextPage");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }
    /**
     * 获取某一页的列表数据
     *
     * @param page
     */
    public void getPage(int page) {
        try {
            // The page is stored before the range check, so a value below 1 becomes current while
            // nothing is sent to the view.
            mCurrentPage = page;
            if (mCurrentPage <= 0) {
                return;
            }
            if (mViewCallback != null) {
                // Creating the list here means the view receives an empty list, not null, for a
                // page with no operations.
                List<PageBoardEntity> list = mPageBoardEntitysMap.get(mCurrentPage);
                if (list == null) {
                    list = new ArrayList<>();
                    mPageBoardEntitysMap.put(mCurrentPage, list);
                }
                mViewCallback.onUserChangePageResult(mCurrentPage, mPageBoardEntitysMap.get(mCurrentPage));
            }
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"getPrevPage");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }
    /**
     * 获取现在页面上的数据
     */
    public void getCurrentPageBoardList() {
        try {
            // Sends the current page through the replay callback of the view.
            if (mCurrentPage>0 && mViewCallback!=null){
                initPageList(mCurrentPage);
                mViewCallback.onReplayPageResult(mCurrentPage, mPageBoardEntitysMap.get(mCurrentPage));
            }
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"getCurrentPageBoardList");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }

    @Override
    public void setWsStatusListener(WsStatusListener listener) {
        mViewWsStatusListener = listener;
    }

    @Override
    public void setReconnectCount(int count) {
        // Maximum number of retries. A value of 0 or less stops new retries from being scheduled.
        mReconnectCount = count;
    }

    @Override
    public void setReconnectTime(int time) {
        // Delay in ms used for every scheduled reconnect.
        mReconnectTime = time;
    }

    @Override
    public void setViewCallback(IViewCallback viewCallback) {
        mViewCallback = viewCallback;
    }

    /**
     * 设置某一页获取列表
     * @param limit
     */
    public void setPageLimit(int limit) {
        mPageLimit = limit;
    }

    /**
     * 从websocket获取的数据全部转换成view的延迟，模拟操作顺序
     * @param time
     */
    public void setDelayTime(int time) {
        mDelayTime = time;
    }

    /**
     * http数据获取的接口地址
     * @param url
     */
    public void setReqUrl(String url) {
        mReqUrl = url;
    }

    public void setBoardMode(BoardMode mode) {
        mBoardMode = mode;
    }
    /**
     * Stores the replay instant both as epoch ms and as a formatted string, then works out again
     * which page should be shown.
     */
    public void setReplayTime(long time) {
        try {
            mReplayTime = mDateFormat.format(time);
            mReplayTimeLong = time;
            updatePage();
            MDLog.d(TAG,"mReplayTime = "+mReplayTime);
        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"setReplayTime");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }

    }

    /**
     * Scans the recorded page changes in order and keeps the last one CompareUtil accepts before
     * the first rejection. For example, with changes to pages 2, 3 and 4 where only the first two
     * are accepted, the scan ends on page 3 and the view is told through getPage.
     */
    private void updatePage() {
        try {
            synchronized (mChangePageLock){
                PageBoardEntity targetEntity = null;
                for (PageBoardEntity entity:mChangePageList){
                    boolean canUpdate = CompareUtil.opEntity(mReplayTimeLong.toString(), mReplayTime, entity.getTs(), entity.getTimestamp());
                    if (canUpdate) {
                        targetEntity = entity;
                        MDLog.d(TAG,"第"+entity.getData().getData().get(1)+"发生时间小于回看时间,可以切换");
                    }else {
                        // The scan stops at the first rejected entry, so entries after it are
                        // never considered, even if they would be accepted.
                        break;
                    }
                }
                if (targetEntity!=null) {
                    int newPage = (int) targetEntity.getData().getData().get(1);
                    mCurrentPage = newPage;
                    getPage(mCurrentPage);
                }

            }

        } catch (Exception e) {
            MuduBoardException exception = new MuduBoardException(TAG+"updatePage");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
    }

    /**
     * Called once an HTTP list has been parsed and its batch posted to the handler, which happens
     * before the batch is applied to the map.
     */
    public interface GetListListener {
        /**
         * get all page data success from server
         */
        void getListSuccess();
    }

}
