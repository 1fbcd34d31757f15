/*
 * Renders a shared whiteboard on a TextureView from page data that PageBoardHelperV3 delivers over
 * HTTP and a websocket. Each page arrives as a list of PageBoardEntity records; on a background
 * HandlerThread the records are turned into drawable BaseBoardPath objects, grouped by owner, with
 * per-owner undo lists. Undo, redo and clear records change those lists instead of adding a shape.
 * A draw message then merges every owner's active paths, sorts them and paints them onto the
 * Surface, stopping at the first path the replay-time check rejects. mParseLock guards the shared
 * path collections across the calling thread and the draw thread, and mIsDrawing tracks whether a
 * Surface exists to draw on.
 */
package tv.ixtavik.mdwhiteboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import tv.ixtavik.mdwhiteboard.BoardMode;
import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.boardpath.ArrowPath;
import tv.ixtavik.mdwhiteboard.boardpath.BaseBoardPath;
import tv.ixtavik.mdwhiteboard.boardpath.BoardEntity;
import tv.ixtavik.mdwhiteboard.boardpath.BoardPathType;
import tv.ixtavik.mdwhiteboard.boardpath.DefaultPenPath;
import tv.ixtavik.mdwhiteboard.boardpath.EllipsePath;
import tv.ixtavik.mdwhiteboard.boardpath.EraserPath;
import tv.ixtavik.mdwhiteboard.boardpath.FontPath;
import tv.ixtavik.mdwhiteboard.boardpath.LinePath;
import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;
import tv.ixtavik.mdwhiteboard.boardpath.RectPath;
import tv.ixtavik.mdwhiteboard.pageboardhelper.CompareUtil;
import tv.ixtavik.mdwhiteboard.pageboardhelper.PageBoardHelperV3;
import tv.ixtavik.mdwhiteboard.request.WsStatusListener;
import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.util.UuidUtil;

/**
 * A transparent, focusable TextureView that is its own SurfaceTextureListener, so drawing starts
 * when its surface becomes available and stops when the surface is destroyed. Callers are expected
 * to call initBoardParam before requestBoard and the page or replay methods, because most of those
 * act through mPageBoardHelper.
 */
public class MuduBoardViewV3 extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = MuduBoardViewV3.class.getSimpleName();
    private Surface mSurface;
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private PageBoardHelperV3 mPageBoardHelper;
    private BoardMessageListener mBoardMessageListener;
    /**
     * Taken from UuidUtil when the view is constructed and handed to PageBoardHelperV3 in
     * initBoardParam.
     */
    private String ownerUuid = UuidUtil.getUuid(getContext());
    // 用于存放所有的画笔路径
    private volatile List<BaseBoardPath> mAllBoardPaths = new ArrayList<>();
    // 用于hashMap存放via和List
    private HashMap<String, List<BaseBoardPath>> mBoardPathMap = new HashMap<>(8);
    // 撤销集合
    private HashMap<String, List<BaseBoardPath>> mUndoBoardPathMap = new HashMap<>(8);

    /**
     * Receives page-change and prev/next enablement updates, posted to the main thread by
     * parsePageBoardEntityList.
     */
    private SpecialActionListener mSpecialActionListener;

    private static final String BOARD_DRAW_THREAD = "BOARD_DRAW_THREAD";
    private HandlerThread mDrawThread;
    private Handler mDrawThreadHandler;
    /**
     * Volatile because the surface callbacks and destroy set it on the calling thread while the
     * draw thread and the parse runnables read it; while it is false, draw and resize messages
     * return without touching the Surface.
     */
    private volatile boolean mIsDrawing;
    /**
     * Message codes for the draw-thread handler; only their difference from each other matters
     * here.
     */
    private static final int MSG_DRAW = -1111;
    private static final int MSG_RESET_BOARD_PARAM = -1110;
    private static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    /**
     * Formats millisecond times into the same text pattern used for both the replay time and each
     * entity's timestamp, so the two can be passed to CompareUtil.opEntity in the same form.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat(yyyy_MM_dd_HH_mm_ss);
    /**
     * Zero-length array used only as a monitor object for synchronized blocks around the path
     * collections and the thread/handler state.
     */
    private final byte[] mParseLock = new byte[0];
    /**
     * Runs on the draw thread. A resize message rescales the stored paths and then queues a draw;
     * a draw message repaints the whole surface from scratch. Returning false from every branch
     * leaves no message marked as consumed.
     */
    private Handler.Callback mDrawThreadCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_RESET_BOARD_PARAM:
                    // Guards against a resize queued before onSurfaceTextureDestroyed or destroy
                    // cleared mIsDrawing.
                    if (!mIsDrawing || mSurface == null) return false;
                    try {
                        mWidth = msg.arg1;
                        mHeight = msg.arg2;
                        MDLog.d(TAG, "mWidth = " + mWidth + " mHeight = " + mHeight);

                        // Both the active and the undo lists are rescaled so a path later brought
                        // back by redo already matches the current size.
                        for (String via : mBoardPathMap.keySet()) {
                            for (BaseBoardPath path : mBoardPathMap.get(via)) {
                                path.resetBoardParam(mWidth, mHeight);
                            }
                        }
                        for (String via : mUndoBoardPathMap.keySet()) {
                            for (BaseBoardPath path : mUndoBoardPathMap.get(via)) {
                                path.resetBoardParam(mWidth, mHeight);
                            }
                        }
                    } catch (Exception e) {
                        MuduBoardException muduBoardException = new MuduBoardException(TAG + "MSG_RESET_BOARD_PARAM");
                        muduBoardException.initCause(e);
                        MuduBoardExceptionHandler.handleException(muduBoardException);
                    }
                    // destroy may have nulled the handler while this message was running; without
                    // this check the follow-up draw would throw.
                    if (mDrawThreadHandler == null) return false;
                    mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                    break;
                case MSG_DRAW:
                    // Skips drawing when no Surface exists, for example a draw sent by
                    // onWindowVisibilityChanged before onSurfaceTextureAvailable or after the
                    // surface was destroyed.
                    if (!mIsDrawing || mSurface == null) return false;
                    Canvas canvas = null;
                    try {
                        // The dirty region covers the whole view, so each draw clears and repaints
                        // every visible path rather than adding to the previous frame.
                        Rect mDirtyRegion = new Rect(0, 0, mWidth, mHeight);
                        canvas = mSurface.lockCanvas(mDirtyRegion);
                        // Clearing to transparent with CLEAR mode wipes all pixels; because the
                        // view is not opaque, erased areas show what lies behind the view.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // Rebuilds mAllBoardPaths from mBoardPathMap under mParseLock, so shapes
                        // moved to the undo lists do not appear.
                        sortDrawPaths();
                        if (null != mAllBoardPaths && mAllBoardPaths.size() > 0) {
                            for (int i = 0; i < mAllBoardPaths.size(); i++) {
                                // The loop stops at the first path the replay check rejects, so
                                // every later path in sorted order is skipped even if it would
                                // pass; this depends on the sort placing paths the check rejects
                                // after those it accepts.
                                if (!CompareUtil.opEntity(mReplayTimeLong.toString(), mReplayTime, mAllBoardPaths.get(i).getTs(), mAllBoardPaths.get(i).getTimeStamp())) {
                                    break;
                                }
                                MDLog.d(TAG, "type = " + mAllBoardPaths.get(i).getBoardPathType().getName() + " timeStamp = " + mAllBoardPaths.get(i).getTimeStamp());
                                mAllBoardPaths.get(i).draw(canvas);
                            }
                        }
                        // Every successful lockCanvas is paired with unlockCanvasAndPost, which is
                        // what shows the new frame.
                        mSurface.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        MuduBoardException muduBoardException = new MuduBoardException(TAG + "MSG_DRAW");
                        muduBoardException.initCause(e);
                        MuduBoardExceptionHandler.handleException(muduBoardException);
                        // If drawing failed after the canvas was locked, the canvas is still
                        // posted so the Surface is not left locked for the next draw; any error
                        // from that post is dropped.
                        if (canvas != null) {
                            try {
                                mSurface.unlockCanvasAndPost(canvas);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    break;
            }
            return false;
        }
    };
    /**
     * Text and millisecond forms of the replay time, both passed to CompareUtil.opEntity; they
     * keep these initial values until setReplayTime or updateReplayTime is called.
     */
    private String mReplayTime = "";
    private Long mReplayTimeLong = -1L;

    public MuduBoardViewV3(Context context) {
        this(context, null);
    }

    public MuduBoardViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MuduBoardViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Moves the most recently undone path of one owner back onto that owner's active list.
     * Example: active [p1], undo [p2, p3] becomes active [p1, p3], undo [p2]. An empty undo list
     * changes nothing.
     */
    private void baseRedo(String via) {
        try {
            List<BaseBoardPath> BaseBoardPathList = mBoardPathMap.get(via);
            List<BaseBoardPath> BaseBoardPathUndoList = mUndoBoardPathMap.get(via);
            // Missing entries are created for both maps, so a redo or undo for an owner with no
            // paths yet leaves empty lists behind instead of failing.
            if (BaseBoardPathList == null) {
                BaseBoardPathList = new ArrayList<>();
                mBoardPathMap.put(via, BaseBoardPathList);
            }
            if (BaseBoardPathUndoList == null) {
                BaseBoardPathUndoList = new ArrayList<>();
                mUndoBoardPathMap.put(via, BaseBoardPathUndoList);
            }

            if (BaseBoardPathUndoList.size() > 0) {
                BaseBoardPathList.add(BaseBoardPathUndoList.get(BaseBoardPathUndoList.size() - 1));
                BaseBoardPathUndoList.remove(BaseBoardPathUndoList.size() - 1);
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "baseRedo");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Moves the newest active path of one owner onto that owner's undo list, so undo only affects
     * that owner's paths. Example: active [p1, p2], undo [] becomes active [p1], undo [p2]; a
     * second undo gives active [], undo [p2, p1], and redo then restores p1 first.
     */
    private void baseUndo(String via) {
        try {
            List<BaseBoardPath> BaseBoardPathList = mBoardPathMap.get(via);
            List<BaseBoardPath> BaseBoardPathUndoList = mUndoBoardPathMap.get(via);
            if (BaseBoardPathList == null) {
                BaseBoardPathList = new ArrayList<>();
                mBoardPathMap.put(via, BaseBoardPathList);
            }
            if (BaseBoardPathUndoList == null) {
                BaseBoardPathUndoList = new ArrayList<>();
                mUndoBoardPathMap.put(via, BaseBoardPathUndoList);
            }
            // An undo for an owner with no active paths is ignored. Adding a new shape in
            // parsePageBoardEntity does not empty this owner's undo list.
            if (BaseBoardPathList.size() > 0) {
                BaseBoardPathUndoList.add(BaseBoardPathList.get(BaseBoardPathList.size() - 1));
                BaseBoardPathList.remove(BaseBoardPathList.size() - 1);
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "baseUndo");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    private void init() {
        initView();
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10f);
    }

    /**
     * setOpaque(false) is what lets the transparent clear in the draw step show the content
     * underneath; setKeepScreenOn keeps the display awake while the view is attached.
     */
    private void initView() {
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
        setSurfaceTextureListener(this);
        setOpaque(false);
    }

    /**
     * Builds one drawable path from a board record: picks the path class from the record's key,
     * applies the style or its defaults, loads the coordinates and sets colors. Returns null for
     * an unknown key or on any exception, and the caller then adds nothing.
     */
    private BaseBoardPath parseEntity(BoardEntity boardEntity) {
        try {
            //style为空时使用默认值
            int lineWidth = 4;
            int eraser = 40;
            int fontSize = 14;
            String fillStyle = "#000000";
            String strokeStyle = "#000000";

            // Without a style the defaults above are used: width 4 for pen and shape paths, 40 for
            // the eraser, 14 for text, and black for both colors.
            if (boardEntity.getStyle() != null) {
                lineWidth = boardEntity.getStyle().getCustomLineWidth();
                eraser = boardEntity.getStyle().getCustomEraser();
                fontSize = boardEntity.getStyle().getCustomFontSize();
                fillStyle = boardEntity.getStyle().getFillStyle();
                strokeStyle = boardEntity.getStyle().getStrokeStyle();

                // "#0" is replaced because Color.parseColor accepts only six- or eight-digit hex
                // forms and would throw on it.
                if (fillStyle.equals("#0")) {
                    fillStyle = "#000000";
                }

                if (strokeStyle.equals("#0")) {
                    strokeStyle = "#000000";
                }

            }
            BaseBoardPath boardPath = null;
            // Only drawable keys are handled here; undo, redo, clear and changePage are handled in
            // parsePageBoardEntity before this is called.
            switch (boardEntity.getKey()) {
                case "defaultPen"://默认画笔
                    boardPath = new DefaultPenPath(BoardPathType.DEFAULT_PEN, lineWidth);
                    break;
                case "textPen"://字体画笔
                    FontPath fontPath = new FontPath(BoardPathType.FONT, fontSize);
                    if (!TextUtils.isEmpty(boardEntity.getText())) {
                        fontPath.setText(boardEntity.getText());
                    }
                    boardPath = fontPath;
                    break;
                case "ellipsePen"://椭圆画笔
                    boardPath = new EllipsePath(BoardPathType.ELLIPSE, lineWidth);
                    break;
                case "rectPen"://矩形画笔
                    boardPath = new RectPath(BoardPathType.RECT, lineWidth);
                    break;
                case "toPen"://箭头画笔
                    boardPath = new ArrowPath(BoardPathType.ARROW, lineWidth);
                    break;
                case "linePen"://直线画笔
                    boardPath = new LinePath(BoardPathType.LINE, lineWidth);
                    break;
                case "eraser"://橡皮擦
                    boardPath = new EraserPath(BoardPathType.ERASER, eraser);
                    break;
                // Unrecognised keys are logged and yield null.
                default:
                    MDLog.e(TAG, "errorMsg " + boardEntity.toString());
                    break;
            }
            if (boardPath != null) {
                // The server coordinates are integers; they are widened to floats one by one in
                // their original order, as the path classes expect.
                List<Integer> integers = boardEntity.getData();
                ArrayList<Float> floats = new ArrayList<>();
                for (Integer i : integers) {
                    floats.add((float) (i * 1.0));
                }
                // The board size is set only once the surface has reported a size; paths parsed
                // before then are sized later by the resize message.
                if (mWidth > 0 && mHeight > 0) {
                    boardPath.setBoardParam(mWidth, mHeight);
                }
                // Coordinates are loaded before pathComplete, which finalises the path built from
                // them.
                boardPath.setLocalCoordinatesFromServer(floats);
                boardPath.pathComplete();
                // Invalid color text makes parseColor throw IllegalArgumentException; both colors
                // then fall back to black, even if only one of them was invalid.
                try {
                    boardPath.setFillColor(Color.parseColor(fillStyle));
                    boardPath.setStrokeColor(Color.parseColor(strokeStyle));
                } catch (IllegalArgumentException e) {
                    boardPath.setFillColor(Color.BLACK);
                    boardPath.setStrokeColor(Color.BLACK);
                }
            }

            return boardPath;
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "parseEntity");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
        return null;
    }

    /**
     * Entry point for every page-load callback. It copies the list on the calling thread, then on
     * the draw thread rebuilds all path collections from that copy and queues a draw. Nothing
     * happens while there is no draw handler or no surface.
     */
    private void parseListAndDraw(final int page, List<PageBoardEntity> pageBoardEntities) {
        synchronized (mParseLock) {
            // Checked under mParseLock so the check does not interleave with destroy, which nulls
            // the handler and clears mIsDrawing under the same lock.
            if (mDrawThreadHandler == null || !mIsDrawing) {
                MDLog.d(TAG, "mIsDrawing = " + mIsDrawing);
                return;
            }
        }
        // The copy is taken here so that later changes the caller makes to its own list do not
        // affect the parse that runs later on the draw thread; the entity objects themselves are
        // shared, not copied.
        final List<PageBoardEntity> finalBoardEntities = new ArrayList<>();
        try {
            if (pageBoardEntities != null && pageBoardEntities.size() > 0) {
                for (PageBoardEntity pageBoardEntity : pageBoardEntities) {
                    finalBoardEntities.add(pageBoardEntity);
                }
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "parseListAndDraw");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
        // Parsing and drawing run in order on the same draw thread, so the draw message is handled
        // only after this parse has finished.
        mDrawThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                parsePageBoardEntityList(page, finalBoardEntities);
                // Rechecked after parsing because destroy or onSurfaceTextureDestroyed may have
                // run in the meantime; no draw is queued then.
                synchronized (mParseLock) {
                    try {
                        if (mDrawThreadHandler == null || !mIsDrawing) {
                            MDLog.d(TAG, "mIsDrawing = " + mIsDrawing);
                            return;
                        }
                        mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                    } catch (Exception e) {
                        MuduBoardException muduBoardException = new MuduBoardException(TAG + "mDrawThreadHandler.sendEmptyMessage(MSG_DRAW)");
                        muduBoardException.initCause(e);
                        MuduBoardExceptionHandler.handleException(muduBoardException);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Applies one record to the path collections. Drawable records become paths stored under their
     * owner; undo and redo move that owner's latest path between lists; clear empties everything;
     * records the replay check rejects are skipped.
     */
    private void parsePageBoardEntity(PageBoardEntity pageBoardEntity) {
        BoardEntity boardEntity = pageBoardEntity.getData();
        try {
            // The entity is changed in place: a millisecond string is replaced by formatted text.
            // If that text is parsed again, parseLong fails and the formatted value is kept, so
            // repeating the step does not change it.
            Long timeStamp = Long.parseLong(pageBoardEntity.getTimestamp()); //将毫秒时间戳转化为时间格式，方面比较
            pageBoardEntity.setTimestamp(mDateFormat.format(timeStamp));
        } catch (Exception e) {
            //非毫秒时间戳时保持原值
        }
        try {
            // The same replay check used when drawing; records it rejects are dropped before they
            // can create paths or run undo, redo or clear.
            if (!CompareUtil.opEntity(mReplayTimeLong.toString(), mReplayTime, pageBoardEntity.getTs(), pageBoardEntity.getTimestamp())) {
                MDLog.d(TAG, "画笔时间大于回看时间"+boardEntity.getKey());
                return;
            }
            switch (boardEntity.getKey()) {//支持切换页面、撤消、重做、清空
                case "undo":
                    undoFromServer(pageBoardEntity.getOwner());
                    break;
                case "redo":
                    redoFromServer(pageBoardEntity.getOwner());
                    break;
                // Clear drops all owners' active and undo paths; records after it in the same list
                // rebuild the board from empty.
                case "clear":
                    // The page reported to the listener is the helper's current page, not the page
                    // of the list being parsed.
                    int page = mPageBoardHelper.getCurrentPage();
                    mBoardPathMap.clear();
                    mUndoBoardPathMap.clear();
                    mAllBoardPaths.clear();
                    if (mBoardMessageListener != null) {
                        mBoardMessageListener.onPageClear(page);
                    }
                    break;
                // Page-change records inside a page's list are ignored; page switching arrives
                // through the helper callbacks instead.
                case "changePage"://解析过程跳页时不处理
                    break;
                default:
                    BaseBoardPath boardPath = parseEntity(boardEntity);
                    if (boardPath != null) {
                        boardPath.setMine(pageBoardEntity.isMine());
                        // The first drawable record from an owner creates that owner's list; paths
                        // are then appended in list order, which undo relies on.
                        if (mBoardPathMap.get(pageBoardEntity.getOwner()) == null) {
                            List<BaseBoardPath> BaseBoardPathList = new ArrayList<>();
                            mBoardPathMap.put(pageBoardEntity.getOwner(), BaseBoardPathList);
                        }
                        mBoardPathMap.get(pageBoardEntity.getOwner()).add(boardPath);
                        // A record without a timestamp keeps the path's default timestamp and is
                        // only logged.
                        if (pageBoardEntity.getTimestamp() == null) {
                            MDLog.d(TAG, "page = " + pageBoardEntity.getData().getKey());
                        } else {
                            boardPath.setTimeStamp(pageBoardEntity.getTimestamp());
                        }
                        if (!TextUtils.isEmpty(pageBoardEntity.getTs())) {
                            boardPath.setTs(pageBoardEntity.getTs());
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "parsePageBoardEntity");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Rebuilds the board state for one page: empties all three collections, replays each record in
     * order, then posts the page number and prev/next button state to the main thread. Runs on the
     * draw thread under mParseLock.
     */
    private void parsePageBoardEntityList(final int page, List<PageBoardEntity> pageBoardEntityList) {
        synchronized (mParseLock) {
            if (mAllBoardPaths == null || mBoardPathMap == null || mUndoBoardPathMap == null) {
                return;
            }
            try {
                // Clearing first means each page list is a full snapshot; nothing from the
                // previous page survives.
                mAllBoardPaths.clear();
                mBoardPathMap.clear();
                mUndoBoardPathMap.clear();

                if (pageBoardEntityList != null && pageBoardEntityList.size() > 0) {
                    for (PageBoardEntity pageBoardEntity : pageBoardEntityList) {
                        parsePageBoardEntity(pageBoardEntity);
                    }
                }

                // The listener calls are posted to the main-thread Handler, so they run after this
                // parse returns and outside mParseLock.
                if (mSpecialActionListener != null) {
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mSpecialActionListener.pageChanged(page);
                                // Example with limit 5: page 5 gives prev enabled and next
                                // disabled; page 6 gives both disabled. With the default limit -1
                                // or 0, prev is enabled only after page 1 and next is always
                                // enabled.
                                if (mPageLimit > 0 && page > mPageLimit) {
                                    mSpecialActionListener.canPrevPage(false);
                                } else {
                                    mSpecialActionListener.canPrevPage(page > 1);
                                }
                                if (mPageLimit > 0 && page >= mPageLimit) {
                                    mSpecialActionListener.canNextPage(false);
                                } else {
                                    mSpecialActionListener.canNextPage(true);
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                MuduBoardException muduBoardException = new MuduBoardException(TAG + "parsePageBoardEntityList");
                muduBoardException.initCause(e);
                MuduBoardExceptionHandler.handleException(muduBoardException);
            }
        }
    }

    /**
     * Server redo for the given owner; the work is in baseRedo.
     */
    private void redoFromServer(String via) {
        baseRedo(via);
    }

    /**
     * Collects every owner's active paths into mAllBoardPaths and sorts them in BaseBoardPath's
     * natural order. Undone paths are not collected. Returns early once destroy has nulled the
     * maps.
     */
    private void sortDrawPaths() {
        synchronized (mParseLock) {
            try {
                if (mAllBoardPaths == null || mBoardPathMap == null || mUndoBoardPathMap == null) {
                    return;
                }
                mAllBoardPaths.clear();
                for (String via : mBoardPathMap.keySet()) {
                    for (BaseBoardPath path : mBoardPathMap.get(via)) {
                        mAllBoardPaths.add(path);
                    }
                }
                // Sorting mixes all owners' paths into one order, which the draw loop's early stop
                // relies on.
                Collections.sort(mAllBoardPaths);
            } catch (Exception e) {
                MuduBoardException muduBoardException = new MuduBoardException(TAG + "sortDrawPaths");
                muduBoardException.initCause(e);
                MuduBoardExceptionHandler.handleException(muduBoardException);
            }
        }
    }

    /**
     * Server undo for the given owner; the work is in baseUndo.
     */
    private void undoFromServer(String via) {
        baseUndo(via);
    }

    /**
     * Releases the helper, the path maps, both handlers and the draw thread. Running under
     * mParseLock with mIsDrawing cleared first means a parse runnable that reaches its locked
     * check afterwards will not queue a draw.
     */
    public void destroy() {
        synchronized (mParseLock) {
            try {
                mIsDrawing = false;
                if (mPageBoardHelper != null) {
                    mPageBoardHelper.destroy();
                }
                // The maps are set to null, not just emptied; the null checks in
                // parsePageBoardEntityList and sortDrawPaths make later parses and draws return
                // early.
                if (mBoardPathMap != null) {
                    mBoardPathMap.clear();
                    mBoardPathMap = null;
                }
                if (mUndoBoardPathMap != null) {
                    mUndoBoardPathMap.clear();
                    mUndoBoardPathMap = null;
                }
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                // Pending draw and parse messages are dropped before the thread quits, so none run
                // after this point.
                if (mDrawThreadHandler != null) {
                    mDrawThreadHandler.removeCallbacksAndMessages(null);
                    mDrawThreadHandler = null;
                }
                if (mDrawThread != null) {
                    mDrawThread.quit();
                    mDrawThread = null;
                }
                MDLog.d(TAG,"muduBoardView destroyed");
            } catch (Exception e) {
                MuduBoardException muduBoardException = new MuduBoardException(TAG + "destroy");
                muduBoardException.initCause(e);
                MuduBoardExceptionHandler.handleException(muduBoardException);
            }
        }
    }

    /**
     * Asks the helper for the given page; the result comes back through the IViewCallback set in
     * requestBoard.
     */
    public void getPage(int page) {
        try {
            if (mPageBoardHelper != null) {
                mPageBoardHelper.getPage(page);
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "getPage");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Creates the helper that does the board requests and wires its connection events into
     * mListener. Calling it again replaces the helper without destroying the previous one.
     */
    public void initBoardParam(String boardOwner, String boardKey, String token) {
        try {
            mPageBoardHelper = new PageBoardHelperV3(boardOwner, boardKey, token, ownerUuid);
            mPageBoardHelper.setWsStatusListener(mListener);
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "initBoardParam");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Wraps the texture in a Surface, marks drawing active, creates the draw thread and handler if
     * they are missing, and queues a resize message so paths parsed before a size was known get
     * scaled and drawn.
     */
    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        try {
            MDLog.d(TAG, "onSurfaceTextureAvailable");
            mSurface = new Surface(surface);
            mWidth = width;
            mHeight = height;
            mIsDrawing = true;

            // The thread is created here rather than in the constructor, so no background thread
            // exists until the view has a surface.
            if (mDrawThread == null) {
                MDLog.e(TAG, "mDrawThread = null");
                mDrawThread = new HandlerThread(BOARD_DRAW_THREAD);
                mDrawThread.start();
            }
            if (mDrawThreadHandler == null) {
                MDLog.e(TAG, "mDrawThreadHandler = null");
                mDrawThreadHandler = new Handler(mDrawThread.getLooper(), mDrawThreadCallback);
            }
            // The resize message carries the new size in arg1 and arg2; the draw thread applies it
            // and then queues a draw itself.
            Message message = mDrawThreadHandler.obtainMessage(MSG_RESET_BOARD_PARAM);
            mWidth = width;
            mHeight = height;
            message.arg1 = width;
            message.arg2 = height;
            message.sendToTarget();
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "onSurfaceTextureAvailable");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Only clears mIsDrawing; the draw thread and the path collections stay, so a later
     * onSurfaceTextureAvailable can reuse them.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        MDLog.d(TAG, "onSurfaceTextureDestroyed");
        mIsDrawing = false;
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        try {
            // Without a handler there is no draw thread yet; onSurfaceTextureAvailable will send
            // the size when it creates one.
            if (mDrawThreadHandler == null) return;
            Message message = mDrawThreadHandler.obtainMessage(MSG_RESET_BOARD_PARAM);
            mWidth = width;
            mHeight = height;
            message.arg1 = width;
            message.arg2 = height;
            message.sendToTarget();
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "MSG_RESET_BOARD_PARAM");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    /**
     * Redraws when the window becomes visible again so the surface shows the current paths.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        try {
            super.onWindowVisibilityChanged(visibility);
            if (visibility == VISIBLE) {
                if (mDrawThreadHandler != null) {
                    mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                }
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "onWindowVisibilityChanged");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Moves to the previous page through the helper; the new page arrives through a page callback
     * and is drawn by parseListAndDraw.
     */
    public void prevPage() {
        try {
            if (mPageBoardHelper != null) {
                mPageBoardHelper.getPrevPage();
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "prevPage");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    public void nextPage() {
        try {
            if (mPageBoardHelper != null) {
                mPageBoardHelper.getNextPage();
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "nextPage");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Outer listener supplied by the host; mListener forwards all three events to it when it is
     * set.
     */
    private WsStatusListener mOutListener;
    private WsStatusListener.WsStatus mWsStatus = WsStatusListener.WsStatus.DisConnected;
    /**
     * Passed to the helper as its status listener. It keeps the latest connection state in
     * mWsStatus before forwarding.
     */
    private WsStatusListener mListener = new WsStatusListener() {
        @Override
        public void receiveBoardWsAction(WsStatusListener.BoardWsActionType type, String msg, boolean isMine) {
            if (mOutListener != null) {
                mOutListener.receiveBoardWsAction(type, msg, isMine);
            }
        }

        @Override
        public void connectState(WsStatusListener.WsStatus status, String msg) {
            mWsStatus = status;
            if (mOutListener != null) {
                mOutListener.connectState(status, msg);
            }
        }

        @Override
        public void sendBoardWsAction(WsStatusListener.BoardWsActionType boardWsActionType) {
            if (mOutListener != null) {
                mOutListener.sendBoardWsAction(boardWsActionType);
            }
        }
    };
    /**
     * Main-thread Handler used to deliver SpecialActionListener calls.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Page limit for prev/next enablement; any value at or below 0 means no limit.
     */
    private int mPageLimit = -1;

    /**
     * Starts loading the board and installs the callbacks through which the helper delivers pages.
     * Must follow initBoardParam; otherwise the call fails and is reported through the exception
     * handler.
     */
    public void requestBoard() {
        try {
            MDLog.d(TAG, "muduBoardView startRequestBoard");
            mPageBoardHelper.getBoard();

            mPageBoardHelper.setViewCallback(new IViewCallback() {

                @Override
                public void onBoardClear() {

                }

                @Override
                public void onBoardResult(List<PageBoardEntity> pageBoardEntities) {
                    if (mBoardMessageListener != null) {
                        mBoardMessageListener.onHttpResult(pageBoardEntities);
                    }
                }

                @Override
                public void onHttpPageResult(int page, List<PageBoardEntity> pageBoardEntities) {
                    //http翻页结果
                    MDLog.d(TAG, "onHttpPageResult");
                    parseListAndDraw(page, pageBoardEntities);
                }

                @Override
                public void onPageClear(int page, String from) {
                    // Local collections are cleared only if the cleared page is the one shown; the
                    // listener is notified either way.
                    if (mPageBoardHelper.getCurrentPage() == page) {
                        mBoardPathMap.clear();
                        mUndoBoardPathMap.clear();
                        mAllBoardPaths.clear();
                    }
                    if (mBoardMessageListener != null) {
                        mBoardMessageListener.onPageClear(page);
                    }
                }

                @Override
                public void onReplayPageResult(int page, List<PageBoardEntity> pageBoardEntities) {
                    parseListAndDraw(page, pageBoardEntities);
                }

                @Override
                public void onUserChangePageResult(int page, List<PageBoardEntity> pageBoardEntities) {
                    parseListAndDraw(page, pageBoardEntities);
                }

                @Override
                public void onWsPageResult(int page, List<PageBoardEntity> pageBoardEntities) {
                    //ws翻页下发
                    parseListAndDraw(page, pageBoardEntities);
                }

                @Override
                public void onWsPageUpdate(PageBoardEntity pageBoardEntity) {
                    //ws画笔下发
                    if (mBoardMessageListener != null) {
                        mBoardMessageListener.onWsResult(pageBoardEntity);
                    }
                }
            });
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "requestBoard");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * The setters below pass through to the helper only once initBoardParam has created it; before
     * that they return without effect.
     */
    public void setBoardDelayTime(int delayTime) {
        try {
            if (mPageBoardHelper == null) return;
            mPageBoardHelper.setDelayTime(delayTime);
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "setBoardDelayTime");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    public void setBoardMessageListener(BoardMessageListener boardMessageListener) {
        this.mBoardMessageListener = boardMessageListener;
    }

    public void setBoardMode(BoardMode mode) {
        try {
            if (mPageBoardHelper == null) return;
            mPageBoardHelper.setBoardMode(mode);
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "setBoardMode");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    public void setDebugEnabled(boolean enabled) {
        MDLog.DebugEnabled(enabled);
    }

    /**
     * The limit is stored locally even without a helper, because the prev/next enablement in
     * parsePageBoardEntityList reads it.
     */
    public void setPageLimit(int limit) {
        try {
            mPageLimit = limit;
            if (mPageBoardHelper == null) return;
            mPageBoardHelper.setPageLimit(limit);
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "setPageLimit");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Stores the replay time in text and millisecond form for the draw-time and parse-time checks
     * and passes it to the helper, without reloading the page.
     */
    public void setReplayTime(long mReplayTime) {
        try {
            this.mReplayTime = mDateFormat.format(mReplayTime);
            this.mReplayTimeLong = mReplayTime;
            mPageBoardHelper.setReplayTime(mReplayTime);
            MDLog.d(TAG, "mReplayTime = " + this.mReplayTime);
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "setReplayTime");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    public void setReqUrl(String reqUrl) {
        try {
            if (mPageBoardHelper == null) return;
            mPageBoardHelper.setReqUrl(reqUrl);
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "setReqUrl");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    public void setSpecialActionListener(SpecialActionListener specialActionListener) {
        this.mSpecialActionListener = specialActionListener;
    }

    public void setWsStatusListener(WsStatusListener listener) {
        mOutListener = listener;
    }

    /**
     * Like setReplayTime, but also calls getCurrentPageBoardList on the helper so the current page
     * can be parsed again under the new time.
     */
    public void updateReplayTime(long mReplayTime) {
        try {
            this.mReplayTime = mDateFormat.format(mReplayTime);
            this.mReplayTimeLong = mReplayTime;
            mPageBoardHelper.setReplayTime(mReplayTime);
            MDLog.d(TAG, "mReplayTime = " + this.mReplayTime);
            if (mPageBoardHelper != null) {
                mPageBoardHelper.getCurrentPageBoardList();
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "updateReplayTime");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Callbacks for the host: the page that was cleared, each websocket record, and the initial
     * HTTP record list.
     */
    public interface BoardMessageListener {
        void onPageClear(int page);

        void onWsResult(PageBoardEntity entity);

        void onHttpResult(List<PageBoardEntity> entityList);

    }

}
