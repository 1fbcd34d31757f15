/*
 * Keeps a paged whiteboard in step with a websocket server while showing the user's own operations
 * at once. Each user action becomes a PageBoardEntity tagged with a fresh MD5, goes onto a pending
 * local list and is sent through BoardWsRequest. When the server echoes an operation back, the MD5
 * match removes it from the pending list and marks it as mine. Confirmed operations are kept per
 * page in a map that onBoardResult rebuilds and onPageUpdate extends. The view gets a page's
 * confirmed operations merged with its pending ones, and after a full board load (requested by
 * getBoard) the still-pending operations are re-sent on a background task.
 */
package tv.ixtavik.mdwhiteboard.pageboardhelper;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.ixtavik.mdwhiteboard.boardpath.BaseBoardPath;
import tv.ixtavik.mdwhiteboard.boardpath.BoardEntity;
import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;
import tv.ixtavik.mdwhiteboard.request.BoardWsRequest;
import tv.ixtavik.mdwhiteboard.request.IBoardRequestCallback;
import tv.ixtavik.mdwhiteboard.request.WsStatusListener;
import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.util.StringUtil;
import tv.ixtavik.mdwhiteboard.view.IViewCallback;

public class PageBoardHelper implements IPageBoardHelper, IOpBoardPageHelper {

    private static final String TAG = PageBoardHelper.class.getSimpleName();


    private BoardWsRequest mBoardRequest;
    private IViewCallback mViewCallback;
    private WsStatusListener mViewWsStatusListener;
    /**
     * Page number to confirmed operations in arrival order; rebuilt by onBoardResult, appended by
     * onPageUpdate, and a page's entry is dropped by onPageClear.
     */
    private volatile HashMap<Integer, List<PageBoardEntity>> mPageBoardEntitysMap = new HashMap<>();
    /**
     * Operations sent but not yet echoed by the server, in creation order; this list is also the
     * lock for every pending-list access and for building the current page list.
     */
    private volatile List<PageBoardEntity> mLocalPageBoardEntitys = new ArrayList<>();
    /**
     * Reused buffer: every call to getCurrentPageBoardEntityList returns this same instance and
     * overwrites its contents.
     */
    private List<PageBoardEntity> mCurrentPageBoardEntitys = new ArrayList<>();
    private SendLocalPageBoardTask mSendLocalPageBoardTask;
    /**
     * Pages count from 1; the server snapshot and remote page changes can overwrite this.
     */
    private int mCurrentPage = 1;

    private String token;
    private String wsUrl;
    private String boardId;
    private String uuid;
    /**
     * Set by the socket status callback and read by sendBoardWsAction to decide whether to forward
     * actions.
     */
    private volatile boolean wsConnected = false;

    public PageBoardHelper(String wsUrl, String boardId, String token, String uuid) {
        this.token = token;
        this.wsUrl = wsUrl;
        this.boardId = boardId;
        this.uuid = uuid;
        mBoardRequest = new BoardWsRequest(wsUrl, boardId, token, uuid);
        mBoardRequest.setCallback(mCallback);
        mBoardRequest.setWsStatusListener(mWsStatusListener);
    }

    @Override
    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.mViewWsStatusListener = wsStatusListener;
    }

    @Override
    public void setViewCallback(IViewCallback viewCallback) {
        this.mViewCallback = viewCallback;
    }

    @Override
    public void getNextPage() {
        // With a limit of 3 and current page 3 this returns without sending anything; a limit of 0
        // or below never blocks.
        if (mPageLimit > 0 && mCurrentPage >= mPageLimit) {
            return;
        }
        // The entity is built before the increment, so it is recorded under the page being left,
        // with data [from, to], e.g. [2, 3].
        String md5 = addChangePage(mCurrentPage, mCurrentPage + 1);
        mBoardRequest.changePage(mCurrentPage, mCurrentPage + 1, md5);
        // The page moves locally without waiting for the server; onPageUpdate later ignores this
        // user's own changePage echo, so the page does not move twice.
        mCurrentPage++;
        if (mViewCallback != null) {
            mViewCallback.onUserChangePageResult(mCurrentPage, getCurrentPageBoardEntityList());
        }
    }

    /**
     * -1, or any value not above 0, means no page limit.
     */
    private int mPageLimit = -1;

    public void setPageLimit(int pageLimit) {
        mPageLimit = pageLimit;
    }

    /**
     * Builds the changePage entity, queues it as pending and returns its MD5 so the request and
     * the later echo can be matched.
     */
    private String addChangePage(int currentPage, int to) {
        BoardEntity boardEntity = getChangePageBoardEntity(currentPage, to);
        PageBoardEntity pageBoardEntity = getPageBoardEntity(boardEntity);
        addLocalPageBoardEntity(pageBoardEntity);
        return pageBoardEntity.getMD5();
    }

    @Override
    public void getPrevPage() {
        // As the view's canPrevPage: page 1, or a page beyond a positive limit, has no previous
        // page; the last page of the limit has one.
        if (mCurrentPage <= 1 || (mPageLimit > 0 && mCurrentPage > mPageLimit)) {
            return;
        }
        String md5 = addChangePage(mCurrentPage, mCurrentPage - 1);
        mBoardRequest.changePage(mCurrentPage, mCurrentPage - 1, md5);
        mCurrentPage--;
        if (mViewCallback != null) {
            mViewCallback.onUserChangePageResult(mCurrentPage, getCurrentPageBoardEntityList());
        }
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void getBoard() {
        mBoardRequest.getBoard();
    }

    @Override
    public void clear(int page) {
        // The clear is cached under the same page that the request names.
        String md5 = addClear(page);
        // The view is refreshed for the current page, so a clear of another page shows no change;
        // a pending clear on the current page empties the merged list.
        mBoardRequest.clear(page, md5);
        if (mViewCallback != null) {
            mViewCallback.onWsPageResult(mCurrentPage, getCurrentPageBoardEntityList());
        }
    }

    /**
     * A clear carries only its key and the target page, no drawing data.
     */
    private String addClear(int page) {
        BoardEntity boardEntity = new BoardEntity();
        boardEntity.setKey("clear");
        PageBoardEntity pageBoardEntity = getPageBoardEntity(boardEntity);
        pageBoardEntity.setPage(page);
        addLocalPageBoardEntity(pageBoardEntity);
        return pageBoardEntity.getMD5();
    }

    @Override
    public void opBoard(BaseBoardPath baseBoardPath) {
        // The path is converted to an entity tagged with the current page before it is queued, so
        // a resend can use the stored entity.
        PageBoardEntity pageBoardEntity = getPageBoardEntity(baseBoardPath.path2Entity());
        addLocalPageBoardEntity(pageBoardEntity);
        // The live request sends the path object itself; a resend after reload goes through
        // opBoardEntity with the stored entity instead.
        mBoardRequest.opBoardPage(mCurrentPage, baseBoardPath, pageBoardEntity.getMD5());
    }

    @Override
    public void undo() {
        // Undo and redo carry only their key; the server applies them to the page named in the
        // request.
        BoardEntity boardEntity = new BoardEntity();
        boardEntity.setKey("undo");
        PageBoardEntity pageBoardEntity = getPageBoardEntity(boardEntity);
        addLocalPageBoardEntity(pageBoardEntity);
        mBoardRequest.undo(mCurrentPage, pageBoardEntity.getMD5());
    }

    @Override
    public void redo() {
        BoardEntity boardEntity = new BoardEntity();
        boardEntity.setKey("redo");
        PageBoardEntity pageBoardEntity = getPageBoardEntity(boardEntity);
        addLocalPageBoardEntity(pageBoardEntity);
        mBoardRequest.redo(mCurrentPage, pageBoardEntity.getMD5());
    }

    @Override
    public void setReconnectCount(int count) {
        mBoardRequest.setReconnectCount(count);
    }

    @Override
    public void setReconnectTime(int time) {
        mBoardRequest.setReconnectTime(time);
    }

    public void disconnect() {
        mBoardRequest.disconnect();
    }

    public void reconnect() {
        mBoardRequest.reconnect();
    }

    @Override
    public void destroy() {
        // Cancelling with interruption only breaks the task's 5 ms sleeps, whose exception is
        // caught; its send loop does not check for cancellation.
        if (mSendLocalPageBoardTask != null && !mSendLocalPageBoardTask.isCancelled()) {
            mSendLocalPageBoardTask.cancel(true);
            mSendLocalPageBoardTask = null;
        }
        if (mPageBoardEntitysMap != null) {
            mPageBoardEntitysMap.clear();
            mPageBoardEntitysMap = null;
        }
        if (mViewCallback != null) {
            mViewCallback = null;
        }
        if (mBoardRequest != null) {
            mBoardRequest.destroy();
        }
    }

    private IBoardRequestCallback mCallback = new IBoardRequestCallback() {
        @Override
        public void onBoardResult(List<PageBoardEntity> boardEntityList) {
            MDLog.d(TAG, "获取到所有列表");
            // A full snapshot replaces whatever confirmed operations were held before.
            mPageBoardEntitysMap.clear();
            for (PageBoardEntity pageBoardEntity : boardEntityList) {
                int page = pageBoardEntity.getPage();
                if (mPageBoardEntitysMap.get(page) == null) {
                    List<PageBoardEntity> list = new ArrayList<>();
                    mPageBoardEntitysMap.put(page, list);
                }
                List<PageBoardEntity> list = mPageBoardEntitysMap.get(page);
                // changePage entries are not stored as drawing operations; each moves the current
                // page to its target data[1], so the last one in the snapshot wins, and its page
                // still gets an empty list.
                if (pageBoardEntity.getData().getKey().equals("changePage")) {
                    mCurrentPage = (int) pageBoardEntity.getData().getData().get(1);
                } else {
                    list.add(pageBoardEntity);
                }
                // Confirmed operations leave the pending list here, so only unconfirmed ones
                // remain for the resend below.
                removeLocalPageBoardEntity(pageBoardEntity);
            }
            // Page changes still pending are applied after the snapshot's, so the user's own
            // unacknowledged page change wins over the server's.
            for (PageBoardEntity pageBoardEntity : mLocalPageBoardEntitys) {
                if (pageBoardEntity.getData().getKey().equals("changePage")) {
                    mCurrentPage = (int) pageBoardEntity.getData().getData().get(1);
                }
            }
            if (mCurrentPage >= 0) {
                // The request is started only after the final current page is known.
                mBoardRequest.start(mCurrentPage);
            }
            if (mViewCallback != null) {
                mViewCallback.onBoardResult(boardEntityList);
            }
            if (mViewCallback != null) {
                mViewCallback.onWsPageResult(mCurrentPage, getCurrentPageBoardEntityList());
            }
            MDLog.d(TAG, "所有列表执行完毕");
            // Resending comes last, after the view has drawn the snapshot and the merged current
            // page.
            sendLocalPageBoardEntityList();
        }

        @Override
        public void onPageUpdate(int page, PageBoardEntity pageBoardEntity) {
            MDLog.d(TAG, "获取到更新操作");
            if (mPageBoardEntitysMap.get(page) == null) {
                List<PageBoardEntity> list = new ArrayList<>();
                mPageBoardEntitysMap.put(page, list);
            }
            List<PageBoardEntity> list = mPageBoardEntitysMap.get(page);
            // Unlike onBoardResult, changePage entries are stored in the page list here.
            list.add(pageBoardEntity);

            // An update is mine only when its MD5 matches a pending local operation, which is
            // removed.
            boolean mine = removeLocalPageBoardEntity(pageBoardEntity);
            pageBoardEntity.setMine(mine);
            // Own page changes were already applied in getNextPage or getPrevPage, so only other
            // users' page changes move this client.
            if (pageBoardEntity.getData().getKey().equals("changePage") && !mine) {
                mCurrentPage = (int) pageBoardEntity.getData().getData().get(1);
            }
            if (mViewCallback != null) {
                mViewCallback.onWsPageUpdate(pageBoardEntity);
            }
            MDLog.d(TAG, "更新操作执行完毕");
        }

        @Override
        public void onPageClear(int page, String md5) {
            // Drops the page's confirmed operations whether or not the clear came from this user.
            mPageBoardEntitysMap.remove(page);
            boolean mine = removeCleanByMd5(md5);
            // An own clear was already shown when it was issued, so the view is told only of other
            // users' clears on the page being shown.
            if (mViewCallback != null && mCurrentPage == page && !mine) {
                mViewCallback.onPageClear(mCurrentPage, md5);
            }
        }

        @Override
        public void onBoardOpSuccess(String key, long timestamp) {

        }

        @Override
        public void onBoardClear() {
            // Clears every page's confirmed operations; pending local operations are kept.
            mPageBoardEntitysMap.clear();
            if (mViewCallback != null) {
                mViewCallback.onBoardClear();
            }
        }
    };

    /**
     * Starts a task only when something is pending; the reference is kept so destroy can cancel
     * it.
     */
    private void sendLocalPageBoardEntityList() {
        if (mLocalPageBoardEntitys != null && mLocalPageBoardEntitys.size() != 0) {
            mSendLocalPageBoardTask = new SendLocalPageBoardTask();
            mSendLocalPageBoardTask.execute();
        }
    }


    /**
     * Re-sends the locally cached operations that the server has not confirmed yet.
     */
    public class SendLocalPageBoardTask extends AsyncTask {
        private SendLocalPageBoardTask() {
        }

        @Override
        public void onPreExecute() {
            MDLog.d(TAG, "开始发送本地缓存操作");
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The lock is held for the whole pass, so queuing new operations, matching echoes and
            // building the page list all wait until every pending operation is sent.
            synchronized (mLocalPageBoardEntitys) {
                if (mLocalPageBoardEntitys != null && mLocalPageBoardEntitys.size() > 0) {
                    for (PageBoardEntity pageBoardEntity : mLocalPageBoardEntitys) {
                        try {
                            // Spaces the sends 5 ms apart.
                            Thread.sleep(5);
                            MDLog.d(TAG, "发送本地缓存 key为" + pageBoardEntity.getData().getKey());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        String key = pageBoardEntity.getData().getKey();
                        // Each key is re-sent with the call that first sent it, using the page
                        // stored in the entity rather than the current page.
                        switch (key) {
                            case "undo":
                                mBoardRequest.undo(pageBoardEntity.getPage(), pageBoardEntity.getMD5());
                                break;
                            case "redo":
                                mBoardRequest.redo(pageBoardEntity.getPage(), pageBoardEntity.getMD5());
                                break;
                            case "clear":
                                mBoardRequest.clear(pageBoardEntity.getPage(), pageBoardEntity.getMD5());
                                break;
                            case "changePage":
                                // data[0] is the page left and data[1] the page entered.
                                mBoardRequest.changePage(pageBoardEntity.getData().getData().get(0), pageBoardEntity.getData().getData().get(1), pageBoardEntity.getMD5());
                                break;
                            default:
                                mBoardRequest.opBoardEntity(pageBoardEntity.getPage(), pageBoardEntity.getData(), pageBoardEntity.getMD5());
                                break;
                        }
                    }
                }
            }
            MDLog.d(TAG, "本地缓存发送完毕");
            return null;
        }
    }

    private void addLocalPageBoardEntity(PageBoardEntity pageBoardEntity) {
        synchronized (mLocalPageBoardEntitys) {
            mLocalPageBoardEntitys.add(pageBoardEntity);
            MDLog.d(TAG, "添加一条白板操作，key = " + pageBoardEntity.getData().getKey() + " md5 = " + pageBoardEntity.getMD5());
        }
    }

    /**
     * Removes the pending operation whose MD5 equals the incoming one and reports its action type;
     * returns true only when a match was found, which callers treat as the operation being mine.
     */
    private boolean removeLocalPageBoardEntity(PageBoardEntity pageBoardEntity) {
        synchronized (mLocalPageBoardEntitys) {
            if (mLocalPageBoardEntitys == null || mLocalPageBoardEntitys.size() == 0) {
                return false;
            }
            // An incoming entity without an MD5 can never match, so it counts as another user's.
            if (TextUtils.isEmpty(pageBoardEntity.getMD5())) {
                return false;
            }
            if (mLocalPageBoardEntitys != null && mLocalPageBoardEntitys.size() > 0) {
                for (PageBoardEntity entity : mLocalPageBoardEntitys) {
                    if (entity.getMD5().equals(pageBoardEntity.getMD5())) {
                        // The method returns right after removing, so the loop never continues
                        // over the changed list.
                        mLocalPageBoardEntitys.remove(entity);
                        MDLog.d(TAG, "移除一条白板操作，key = " + pageBoardEntity.getData().getKey() + " md5 = " + pageBoardEntity.getMD5());
                        MDLog.d(TAG, "本地缓存还有" + mLocalPageBoardEntitys.size() + "条");
                        // Reports through the internal listener, which forwards to the view
                        // listener only while the socket is connected.
                        if (mWsStatusListener != null) {
                            String key = pageBoardEntity.getData().getKey();
                            if (key.equals("undo")) {
                                mWsStatusListener.sendBoardWsAction(WsStatusListener.BoardWsActionType.Undo);
                            } else if (key.equals("redo")) {
                                mWsStatusListener.sendBoardWsAction(WsStatusListener.BoardWsActionType.Redo);
                            } else if (key.equals("changePage")) {
                                // For [2, 3] this is NextPage, for [3, 2] PrevPage; equal pages
                                // count as next.
                                boolean isNext = (int) pageBoardEntity.getData().getData().get(0) <= (int) pageBoardEntity.getData().getData().get(1);
                                mWsStatusListener.sendBoardWsAction(isNext ? WsStatusListener.BoardWsActionType.NextPage : WsStatusListener.BoardWsActionType.PrevPage);
                            } else {
                                mWsStatusListener.sendBoardWsAction(WsStatusListener.BoardWsActionType.BaseBoardPath);
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Clear confirmations arrive as an MD5 only; any pending entity with that MD5 is removed, and
     * Clear is reported straight to the view listener without the connection check.
     */
    private boolean removeCleanByMd5(String md5) {
        synchronized (mLocalPageBoardEntitys) {
            if (mLocalPageBoardEntitys == null || mLocalPageBoardEntitys.size() == 0) {
                return false;
            }
            if (mLocalPageBoardEntitys != null && mLocalPageBoardEntitys.size() > 0) {
                for (PageBoardEntity entity : mLocalPageBoardEntitys) {
                    if (entity.getMD5().equals(md5)) {
                        mLocalPageBoardEntitys.remove(entity);
                        MDLog.d(TAG, "移除clean操作，key = clean, md5 = " + md5);
                        MDLog.d(TAG, "本地缓存还有" + mLocalPageBoardEntitys.size() + "条");
                        if (mViewWsStatusListener != null) {
                            mViewWsStatusListener.sendBoardWsAction(WsStatusListener.BoardWsActionType.Clear);
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }


    /**
     * Confirmed operations of the current page come first, then its pending ones in order; a
     * pending clear empties everything collected so far. E.g. 3 confirmed plus pending [path,
     * clear, path] gives 1 entry.
     */
    private List<PageBoardEntity> getCurrentPageBoardEntityList() {
        synchronized (mLocalPageBoardEntitys) {
            mCurrentPageBoardEntitys.clear();
            List<PageBoardEntity> pageBoardEntities = mPageBoardEntitysMap.get(getCurrentPage());
            if (pageBoardEntities != null && pageBoardEntities.size() > 0) {
                mCurrentPageBoardEntitys.addAll(pageBoardEntities);
                MDLog.d(TAG, "服务器同步操作" + pageBoardEntities.size() + "个");
            }
            if (!mLocalPageBoardEntitys.isEmpty()) {
                for (PageBoardEntity localEntity : mLocalPageBoardEntitys) {
                    if (localEntity.getPage() == mCurrentPage) {
                        if (localEntity.getData().getKey().equals("clear")) {
                            mCurrentPageBoardEntitys.clear();
                        } else {
                            // Pending entries get the present time as their timestamp on every
                            // call.
                            localEntity.setTs(String.valueOf(System.currentTimeMillis()));
                            mCurrentPageBoardEntitys.add(localEntity);
                        }
                    }
                }
                MDLog.d(TAG, "本地缓存操作" + mCurrentPageBoardEntitys.size() + "个");
            }

            return mCurrentPageBoardEntitys;
        }
    }

    /**
     * The data list always holds exactly two values: from at index 0, to at index 1.
     */
    private BoardEntity getChangePageBoardEntity(int from, int to) {
        BoardEntity boardEntity = new BoardEntity();
        boardEntity.setKey("changePage");
        List<Integer> data = new ArrayList<>();
        data.add(from);
        data.add(to);
        boardEntity.setData(data);
        return boardEntity;
    }

    /**
     * The entity takes the current page at creation, so callers that change the page must build it
     * before changing mCurrentPage.
     */
    private PageBoardEntity getPageBoardEntity(BoardEntity boardEntity) {
        PageBoardEntity pageBoardEntity = new PageBoardEntity();
        pageBoardEntity.setBoard_id(boardId);
        pageBoardEntity.setOwner(uuid);
        pageBoardEntity.setData(boardEntity);
        pageBoardEntity.setPage(mCurrentPage);
        pageBoardEntity.setMine(true);
        // The hashed text joins the uuid, the current time in milliseconds and
        // StringUtil.excute(5); if hashing throws, the exception is printed and the entity is
        // returned without its MD5 being set.
        String md5Str = uuid + System.currentTimeMillis() + StringUtil.excute(5);
        try {
            pageBoardEntity.setMD5(StringUtil.MD5(md5Str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pageBoardEntity;
    }

    /**
     * Sits between BoardWsRequest and the view's listener, forwarding events and tracking whether
     * the socket is connected.
     */
    private WsStatusListener mWsStatusListener = new WsStatusListener() {
        @Override
        public void connectState(WsStatus wsStatus, String message) {
            if (mViewWsStatusListener != null) {
                mViewWsStatusListener.connectState(wsStatus, message);
            }
            // Every status other than Connected counts as disconnected.
            if (wsStatus.equals(WsStatus.Connected)) {
                wsConnected = true;
            } else {
                wsConnected = false;
            }
        }

        @Override
        public void sendBoardWsAction(BoardWsActionType boardWsActionType) {
            if (mViewWsStatusListener != null && wsConnected) {
                mViewWsStatusListener.sendBoardWsAction(boardWsActionType);
            }
        }

        @Override
        public void receiveBoardWsAction(BoardWsActionType boardWsActionType, String from, boolean isMine) {
            if (mViewWsStatusListener != null) {
                mViewWsStatusListener.receiveBoardWsAction(boardWsActionType, from, isMine);
            }
        }
    };
}
