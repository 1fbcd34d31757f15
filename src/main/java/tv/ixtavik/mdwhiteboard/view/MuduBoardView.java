/*
 * Shows a shared whiteboard built from two stacked layers: a TextureView that paints every user's
 * finished paths on a background HandlerThread, and a MuduLocalDrawView on top where the local
 * user draws. Board data from the PageBoardHelper (HTTP pages, page changes, replay and live
 * socket updates) is turned into BaseBoardPath objects and filed per owner in a path map and an
 * undo map. Each redraw merges those lists, sorts them and paints them onto the surface.
 * initBoardParam must run before requestBoard, undo, redo, setPageLimit or any local stroke is
 * sent, because those use the helper it creates. Path lists are mostly changed on the draw thread
 * through posted runnables and messages, while listener callbacks are posted back to the main
 * thread.
 */
package tv.ixtavik.mdwhiteboard.view;

import android.content.Context;
import android.graphics.Bitmap;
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import tv.ixtavik.mdwhiteboard.DrawType;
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
import tv.ixtavik.mdwhiteboard.pageboardhelper.PageBoardHelper;
import tv.ixtavik.mdwhiteboard.request.WsStatusListener;
import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.util.UuidUtil;

/**
 * Listens to its own child TextureView, so the surface's lifetime drives when the draw thread
 * starts and what canvas size paths are scaled to.
 */
public class MuduBoardView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = MuduBoardView.class.getSimpleName();
    private static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    /**
     * Set true when the surface becomes available and false when it is destroyed; it is read on
     * the draw thread, hence volatile, so drawWSBoard and parseListAndDraw stop using a surface
     * that is gone.
     */
    private volatile boolean mIsDrawing;
    private int mPageLimit = -1;// 白板翻页限制，<=0 无限制，>0 一个最大页数限制

    private TextureView mWsBoardView;
    /**
     * Top layer that takes the local user's touches; it reports finished paths and cleared redo
     * history back through LocalListener.
     */
    private MuduLocalDrawView mLocalDrawView;
    /**
     * Used only to draw the background bitmap in onDraw.
     */
    private Paint mBitmapPaint;// 画笔
    private Bitmap mBackgroundBitmap;
    private PageBoardHelper mPageBoardHelper;

    // all
    private volatile List<BaseBoardPath> mAllBoardPaths = new ArrayList<>();
    /**
     * Finished paths keyed by owner uuid, in the order they were added; undo and redo move the
     * last entry of an owner's list between this map and mUndoBoardPathMap.
     */
    private volatile HashMap<String, List<BaseBoardPath>> mBoardPathMap = new HashMap<>(8);
    /**
     * Paths each owner has undone and can still redo, with the most recently undone one at the
     * end.
     */
    private volatile HashMap<String, List<BaseBoardPath>> mUndoBoardPathMap = new HashMap<>(8);

    private SpecialActionListener mSpecialActionListener;
    /**
     * Receives raw board results and page-clear events for the embedding code.
     */
    private MuduBoardViewV3.BoardMessageListener mBoardMessageListener;

    /**
     * Wraps the TextureView's SurfaceTexture; the draw thread locks it to paint each frame.
     */
    private Surface mSurface;
    /**
     * Kept in step with the surface size; paths are scaled against it and getScaleTextSize reads
     * it.
     */
    private int mWidth;// 画布宽
    private int mHeight;// 画布高

    // local
    private SimpleDateFormat mDateFormat = new SimpleDateFormat(yyyy_MM_dd_HH_mm_ss);
    /**
     * Key for the local user's lists in both maps; canUndo, canRedo and the local undo and redo
     * act only on this owner's entries.
     */
    private String ownerUuid = UuidUtil.getUuid(getContext());
    // color
    private int mPaintColor = Color.RED;// 画笔颜色
    private int mTextColor = Color.BLACK;// 文本颜色
    private int mTextSize = 14;//文本字体大小
    private int mEraserWidth = 40;//橡皮擦宽度
    private int mStrokeWidth = 10;// 画笔宽
    private DrawType.DrawTypeEnum mDrawTypeEnum = DrawType.DrawTypeEnum.NONE;

    /**
     * While true, notifyCanSpecialAction sends no button states to the listener.
     */
    private volatile boolean inReadMode = false;

    // 初始化数据
    private String token;
    private String wsUrl;
    private String boardId;

    public MuduBoardView(@NonNull Context context) {
        this(context, null);
    }

    public MuduBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so both child views exist as soon as the view is constructed.
     */
    public MuduBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Moves the owner's most recently undone path back to the end of its board list. Missing lists
     * are created empty first, so a redo for an unknown owner only registers empty lists. Example:
     * board [A], undo [B, C] becomes board [A, C], undo [B]. Any exception goes to
     * MuduBoardExceptionHandler instead of reaching the draw thread's looper.
     */
    private void baseRedo(final String ownerUuid) {
        try {
            List<BaseBoardPath> myBoardPaths = mBoardPathMap.get(ownerUuid);
            List<BaseBoardPath> myUndoBoardPaths = mUndoBoardPathMap.get(ownerUuid);

            if (myBoardPaths == null) {
                myBoardPaths = new ArrayList<>();
                mBoardPathMap.put(ownerUuid, myBoardPaths);
            }

            if (myUndoBoardPaths == null) {
                myUndoBoardPaths = new ArrayList<>();
                mUndoBoardPathMap.put(ownerUuid, myUndoBoardPaths);
            }

            // Nothing changes when the owner has nothing to redo.
            if (myUndoBoardPaths.size() > 0) {
                myBoardPaths.add(myUndoBoardPaths.get(myUndoBoardPaths.size() - 1));
                myUndoBoardPaths.remove(myUndoBoardPaths.size() - 1);
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "baseRedo");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
    }

    /**
     * Mirror of baseRedo that pops the owner's newest path onto its undo list. Example: board [A,
     * B], undo [] becomes board [A], undo [B]; a second undo gives board [], undo [B, A], and a
     * redo then restores A first.
     */
    private void baseUndo(String ownerUuid) {
        try {
            List<BaseBoardPath> myBoardPaths = mBoardPathMap.get(ownerUuid);
            List<BaseBoardPath> myUndoBoardPaths = mUndoBoardPathMap.get(ownerUuid);

            if (myBoardPaths == null) {
                myBoardPaths = new ArrayList<>();
                mBoardPathMap.put(ownerUuid, myBoardPaths);
            }

            if (myUndoBoardPaths == null) {
                myUndoBoardPaths = new ArrayList<>();
                mUndoBoardPathMap.put(ownerUuid, myUndoBoardPaths);
            }

            if (myBoardPaths.size() > 0) {
                myUndoBoardPaths.add(myBoardPaths.get(myBoardPaths.size() - 1));
                myBoardPaths.remove(myBoardPaths.size() - 1);
            }
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "baseUndo");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }

    }

    /**
     * Runs on the draw thread for MSG_DRAW and MSG_DRAW_LOCAL and repaints the whole surface every
     * time: clear to transparent, rebuild and sort the merged list from every owner's list, draw
     * each path in that order, then post the frame. It returns at once when the surface is gone or
     * drawing has stopped.
     */
    private void drawWSBoard() {
        if (!mIsDrawing || mSurface == null) {
            return;
        }
        Rect rect = new Rect(0, 0, mWidth, mHeight);
        Canvas canvas = mSurface.lockCanvas(rect);

        // CLEAR mode wipes the previous frame to fully transparent pixels, so the non-opaque
        // TextureView lets the background bitmap drawn in onDraw show through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // 按时间排序
        sortDrawPaths();

        // Paths are drawn in sorted order, so later entries paint over earlier ones.
        if (mAllBoardPaths != null && mAllBoardPaths.size() > 0) {
            for (int i = 0; i < mAllBoardPaths.size(); i++) {
                // 所有的board
                BaseBoardPath boardPath = mAllBoardPaths.get(i);
                MDLog.d(TAG, "type = " + boardPath.getBoardPathType().getName() + " timeStamp = " + boardPath.getTimeStamp());
                boardPath.draw(canvas);
            }
        }
        // Posting the canvas makes the frame visible and must pair with the lockCanvas call above
        // before the method returns.
        mSurface.unlockCanvasAndPost(canvas);

        // 从绘制线程通知 UI 线程
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Button states are computed on the main thread after the redraw, from the maps as
                // they stand at that moment.
                notifyCanSpecialAction();
            }
        });
    }

    /**
     * Queues the work on the draw thread when it exists; before the surface is first available, or
     * after destroy, the handler is null and the work runs at once on the caller's thread.
     */
    private void runOnDrawThread(Runnable runnable) {
        Handler drawHandler = mDrawThreadHandler;
        if (drawHandler != null) {
            drawHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    private void init() {
        // A FrameLayout skips onDraw by default; turning that off lets onDraw paint the background
        // bitmap.
        setWillNotDraw(false);

        this.setFocusableInTouchMode(true);

        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.STROKE);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setStrokeWidth(10f);

        initChild();
    }

    private void initChild() {
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        mWsBoardView = new TextureView(getContext());
        addView(mWsBoardView, layoutParams);

        mLocalDrawView = new MuduLocalDrawView(getContext());
        // Added second, so the local draw view sits above the TextureView and receives touches
        // first.
        addView(mLocalDrawView, layoutParams);
        mLocalDrawView.setLocalListener(new MuduLocalDrawView.LocalListener() {
            // Empties the local user's undo list so nothing is left to redo, then refreshes the
            // button states.
            @Override
            public void deleteMineUndoPath() {
                List<BaseBoardPath> undoBaseBoardPaths = mUndoBoardPathMap.get(ownerUuid);

                // 清空本地的 undo path
                if (undoBaseBoardPaths != null) {
                    undoBaseBoardPaths.clear();
                }

                // 交互按钮变化通知
                notifyCanSpecialAction();
            }


            // Called with a finished local path. Adding it, requesting the redraw and sending it
            // all run in one runnable on the draw thread, so the path is in the map before
            // MSG_DRAW is handled; if the draw thread does not exist, the path is neither stored
            // nor sent.
            @Override
            public void localBoardComplete(final BaseBoardPath path) {
                if (mDrawThreadHandler == null) {
                    return;
                }
                mDrawThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<BaseBoardPath> boardPaths = mBoardPathMap.get(ownerUuid);
                        if (boardPaths == null) {
                            boardPaths = new ArrayList<>();
                            mBoardPathMap.put(ownerUuid, boardPaths);
                        }
                        boardPaths.add(path);

                        // 刷新 Board
                        if (mDrawThreadHandler != null) {
                            mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                        }

                        // 提交本地路径
                        mPageBoardHelper.opBoard(boardPaths.get(boardPaths.size() - 1));
                    }
                });
            }
        });

        // The view itself handles the surface callbacks that create and resize the drawing
        // surface.
        mWsBoardView.setSurfaceTextureListener(this);
        // A non-opaque TextureView lets layers underneath show through its transparent pixels.
        mWsBoardView.setOpaque(false);
    }

    /**
     * Pushes three button states to the listener: redo and undo depend only on the local user's
     * lists, while eraser is enabled when the merged list holds any path from any owner. The
     * merged list is the one built by the last drawWSBoard, so the eraser state follows the last
     * redraw.
     */
    private void notifyCanSpecialAction() {
        if (inReadMode) {
            return;
        }
        if (mSpecialActionListener != null) {
            List<BaseBoardPath> mineBoardPaths = mBoardPathMap.get(ownerUuid);
            List<BaseBoardPath> mineUndoBoardPaths = mUndoBoardPathMap.get(ownerUuid);

            if (mineUndoBoardPaths != null) {
                MDLog.d(TAG, "mineUndoBoardPaths.size = " + mineUndoBoardPaths.size());
            }

            mSpecialActionListener.canRedo((mineUndoBoardPaths != null && mineUndoBoardPaths.size() > 0 && !inReadMode));
            mSpecialActionListener.canUndo((mineBoardPaths != null && mineBoardPaths.size() > 0) && !inReadMode);
            mSpecialActionListener.canEraser((mAllBoardPaths != null && mAllBoardPaths.size() > 0) && !inReadMode);
        }
    }

    /**
     * Static, so one lock is shared by every instance of this view; it guards only the posting of
     * parse work.
     */
    private static final byte[] mParseLock = new byte[0];

    /**
     * Builds a drawable path from one server entity. Style values replace the defaults above when
     * a style is present, and the key picks the path class and which size it gets: line width for
     * pens and shapes, eraser width for the eraser, font size for text. Unknown keys are logged
     * and give null, which callers skip. Coordinates arrive as integers and are turned into floats
     * before the path maps them to local coordinates.
     */
    private BaseBoardPath parseEntity(BoardEntity boardEntity) {
        int eraser = 40;
        String striokeColor = "#000000";
        String fillColor = "#000000";
        int lineWidth = 4;
        int fontSize = 14;
        if (boardEntity.getStyle() != null) {
            lineWidth = boardEntity.getStyle().getCustomLineWidth();
            eraser = boardEntity.getStyle().getCustomEraser();
            fontSize = boardEntity.getStyle().getCustomFontSize();

            fillColor = boardEntity.getStyle().getFillStyle();
            striokeColor = boardEntity.getStyle().getStrokeStyle();
            // The string "#0" is taken as black for both fill and stroke.
            if (fillColor.equals("#0")) {
                fillColor = "#000000";
            }
            if (striokeColor.equals("#0")) {
                striokeColor = "#000000";
            }
        }

        BaseBoardPath baseBoardPath = null;

        switch (boardEntity.getKey()) {
            case "defaultPen":
                baseBoardPath = new DefaultPenPath(BoardPathType.DEFAULT_PEN, lineWidth);
                break;
            case "eraser":
                baseBoardPath = new EraserPath(BoardPathType.ERASER, eraser);
                break;
            case "textPen":
                baseBoardPath = new FontPath(BoardPathType.FONT, fontSize);
                // Null or empty text leaves the FontPath without text.
                if (!TextUtils.isEmpty(boardEntity.getText())) {
                    ((FontPath) baseBoardPath).setText(boardEntity.getText());
                }
                break;
            case "rectPen":
                baseBoardPath = new RectPath(BoardPathType.RECT, lineWidth);
                break;
            case "ellipsePen":
                baseBoardPath = new EllipsePath(BoardPathType.ELLIPSE, lineWidth);
                break;
            case "linePen":
                baseBoardPath = new LinePath(BoardPathType.LINE, lineWidth);
                break;
            case "toPen":
                baseBoardPath = new ArrowPath(BoardPathType.ARROW, lineWidth);
                break;
            default:
                MDLog.e(TAG, "errorMsg " + boardEntity.toString());
                break;
        }

        if (baseBoardPath != null) {
            ArrayList<Float> floatList = new ArrayList<>();
            for (Integer integer : boardEntity.getData()) {
                floatList.add(1f * (float) integer);
            }

            // While the surface has not yet reported a size, this is skipped; later size changes
            // reach stored paths through resetBoardParam in MSG_RESET_BOARD_PARAM.
            if (this.mWidth > 0 && mHeight > 0) {
                baseBoardPath.setBoardParam(mWidth, mHeight);
            }

            baseBoardPath.setLocalCoordinatesFromServer(floatList);
            baseBoardPath.pathComplete();
            // Both colors fall back to black together if either string fails to parse. With fill
            // "#FF0000" and stroke "#12", the fill is first set red, then the stroke throws and
            // the catch makes both black.
            try {
                baseBoardPath.setFillColor(Color.parseColor(fillColor));
                baseBoardPath.setStrokeColor(Color.parseColor(striokeColor));
            } catch (IllegalArgumentException illegalArgumentException){
                baseBoardPath.setFillColor(Color.BLACK);
                baseBoardPath.setStrokeColor(Color.BLACK);
            }

        }

        return baseBoardPath;
    }

    /**
     * Called from the helper's page callbacks. The result is dropped when the draw thread is
     * missing or the surface is not drawing. Otherwise one runnable on the draw thread rebuilds
     * the page and then queues a redraw, so the rebuild always finishes before MSG_DRAW is
     * handled.
     */
    private void parseListAndDraw(int page, List<PageBoardEntity> boardEntityList) {
        if (mDrawThreadHandler == null || !mIsDrawing) {
            MDLog.d(TAG, "mIsDrawing = " + mIsDrawing);
            return;
        }
        final List<PageBoardEntity> pageBoardEntityList = new ArrayList<>();
        if (boardEntityList != null && boardEntityList.size() > 0) {
            for (PageBoardEntity pageBoardEntity : pageBoardEntityList) {
                pageBoardEntityList.add(pageBoardEntity);
            }
        }

        // The lock covers only the post; the parse itself runs later on the draw thread, outside
        // it.
        synchronized (mParseLock) {
            mDrawThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    parsePageBoardEntityList(page, boardEntityList);
                    mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                }
            });
        }
    }

    /**
     * Applies one server entity to the maps: undo, redo and clear act on stored paths, changePage
     * is ignored, and any other key becomes a new path appended to its owner's list. Because undo
     * and redo pop the owner's last entry, entities must arrive in board order for the result to
     * match the sender's board.
     */
    private void parsePageBoardEntity(PageBoardEntity pageBoardEntity){
        BoardEntity boardEntity = pageBoardEntity.getData();
        // Used when the entity carries no timestamp: the current milliseconds as a string with
        // "999" appended, so 12345 would give "12345999".
        String ts = System.currentTimeMillis() + "999";
        try {
            // ts wins over timestamp when both are non-empty.
            if (!pageBoardEntity.getTs().isEmpty()) {
                ts = pageBoardEntity.getTs();
            } else if (!pageBoardEntity.getTimestamp().isEmpty()) {
                ts = pageBoardEntity.getTimestamp();
            }
        } catch (NumberFormatException numberFormatException) {
        }
        switch (boardEntity.getKey()) {
            case "undo":
                undoFromServer(pageBoardEntity.getOwner());
                break;
            case "redo":
                redoFromServer(pageBoardEntity.getOwner());
                break;
            case "changePage":
                break;
            // Wipes every owner's paths and redo history on this view, not just one user's, then
            // reports the helper's current page to the listener.
            case "clear":
                int cPage = mPageBoardHelper.getCurrentPage();
                mBoardPathMap.clear();
                mUndoBoardPathMap.clear();
                mAllBoardPaths.clear();
                if (mBoardMessageListener != null) {
                    mBoardMessageListener.onPageClear(cPage);
                }
                break;
            default:
                BaseBoardPath baseBoardPath = parseEntity(boardEntity);
                if (baseBoardPath != null) {
                    baseBoardPath.setMine(pageBoardEntity.isMine());
                    if (mBoardPathMap.get(pageBoardEntity.getOwner()) == null) {
                        List<BaseBoardPath> boardPaths = new ArrayList<>();
                        mBoardPathMap.put(pageBoardEntity.getOwner(), boardPaths);
                    }
                    mBoardPathMap.get(pageBoardEntity.getOwner()).add(baseBoardPath);
                    // The timestamp is set after the add; order is only worked out later, when
                    // drawWSBoard sorts.
                    baseBoardPath.setTimeStamp(ts);
                }
                break;
        }
    }

    /**
     * Replaces the whole board with one page: all three lists are cleared, then the entities are
     * replayed in list order, so an undo entry removes the path its owner added just before it. A
     * null or empty list leaves the page blank. Page buttons are then recomputed on the main
     * thread.
     */
    private void parsePageBoardEntityList(final int page, List<PageBoardEntity> boardEntityList) {
        if (mAllBoardPaths == null || mBoardPathMap == null || mUndoBoardPathMap == null) {
            return;
        }

        mAllBoardPaths.clear();
        mBoardPathMap.clear();
        mUndoBoardPathMap.clear();

        if (boardEntityList != null && boardEntityList.size() > 0) {
            for (PageBoardEntity pageBoardEntity : boardEntityList) {
                parsePageBoardEntity(pageBoardEntity);
            }
        }

        // Page buttons follow mPageLimit. With limit 5, page 1 gives prev false and next true,
        // page 5 gives prev true and next false, and page 6 gives both false. With limit -1 or 0,
        // next is always true and prev is true from page 2 on.
        if (mSpecialActionListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mSpecialActionListener.pageChanged(page);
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

    /**
     * Server undo and redo use the same per-owner stack moves as the local ones, keyed by the
     * entity's owner.
     */
    private void redoFromServer(String ownerUuid) {
        baseRedo(ownerUuid);
    }

    /**
     * Rebuilds the merged list from every owner's list and sorts it with the paths' own ordering.
     * It runs on every draw, so each frame reflects every change made to the maps since the last
     * one.
     */
    private void sortDrawPaths() {
        mAllBoardPaths.clear();

        for (String key : mBoardPathMap.keySet()) {
            List<BaseBoardPath> boardPaths = mBoardPathMap.get(key);
            for (BaseBoardPath baseBoardPath : boardPaths) {
                mAllBoardPaths.add(baseBoardPath);
            }
        }

        Collections.sort(mAllBoardPaths);
    }

    private void undoFromServer(String ownerUuid) {
        baseUndo(ownerUuid);
    }


    /**
     * Only the local user's lists count; other users' history never enables these.
     */
    public boolean canRedo() {
        List<BaseBoardPath> mineUndoPaths = mUndoBoardPathMap.get(ownerUuid);
        return (mineUndoPaths != null && mineUndoPaths.size() > 0);
    }

    public boolean canUndo() {
        List<BaseBoardPath> mineBoardPaths = mBoardPathMap.get(ownerUuid);
        return (mineBoardPaths != null && mineBoardPaths.size() > 0);
    }

    /**
     * Tears down what onSurfaceTextureAvailable builds: stops the helper, nulls both maps,
     * recycles the background bitmap, then stops draw work. The merged list is left as it is.
     */
    public void destroy() {
        if (mPageBoardHelper != null) {
            mPageBoardHelper.destroy();
        }

        if (mBoardPathMap != null) {
            mBoardPathMap.clear();
            mBoardPathMap = null;
        }
        if (mUndoBoardPathMap != null) {
            mUndoBoardPathMap.clear();
            mUndoBoardPathMap = null;
        }

        // After recycle, the bitmap passed to setBackgroundImage can no longer be drawn, so it
        // must not be reused.
        if (mBackgroundBitmap != null) {
            mBackgroundBitmap.recycle();
            mBackgroundBitmap = null;
        }

        // Pending runnables and messages are discarded before the thread quits, so no queued draw
        // runs after this.
        if (mDrawThreadHandler != null) {
            mDrawThreadHandler.removeCallbacksAndMessages(null);
            mDrawThreadHandler = null;
        }

        if (mDrawThread != null) {
            mDrawThread.quit();
            mDrawThread = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    public void clearCurrentPage() {
    }

    public int getEraserWidth() {
        return mEraserWidth;
    }

    /**
     * Main-thread handler for listener callbacks; destroy nulls it and onSurfaceTextureAvailable
     * makes it again.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One background thread; every MSG_* message and all work from runOnDrawThread run here in the
     * order they were queued.
     */
    private HandlerThread mDrawThread;
    private static final String BOARD_DRAW_THREAD = "BOARD_DRAW_THREAD";
    private Handler mDrawThreadHandler;
    private static final int MSG_DRAW = -1111;
    private static final int MSG_RESET_BOARD_PARAM = -1110;
    private static final int MSG_DRAW_LOCAL = -1109;
    /**
     * Handles the draw thread's messages. Returning false lets Handler also call its own
     * handleMessage, which does nothing for a plain Handler.
     */
    private Handler.Callback mDrawThreadCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_DRAW:
                case MSG_DRAW_LOCAL: {
                    drawWSBoard();
                    break;
                }
                // Carries the new size in arg1 and arg2. Every stored path, undone ones included,
                // is rescaled so a later redo draws at the current size, and a redraw is queued
                // afterwards.
                case MSG_RESET_BOARD_PARAM: {
                    //surface大小改变
                    mWidth = msg.arg1;
                    mHeight = msg.arg2;

                    MDLog.d(TAG, "mWidth = " + mWidth + " mHeight = " + mHeight);

                    for (String uuid : mBoardPathMap.keySet()) {
                        List<BaseBoardPath> boardPaths = mBoardPathMap.get(uuid);
                        for (BaseBoardPath boardPath : boardPaths) {
                            boardPath.resetBoardParam(mWidth, mHeight);
                        }
                    }

                    for (String uuid : mUndoBoardPathMap.keySet()) {
                        List<BaseBoardPath> boardPaths = mUndoBoardPathMap.get(uuid);
                        for (BaseBoardPath boardPath : boardPaths) {
                            boardPath.resetBoardParam(mWidth, mHeight);
                        }
                    }

                    if (mDrawThreadHandler != null) {
                        mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                    }

                    break;
                }
            }


            return false;
        }
    };

    public int getPaintWidth() {
        return mStrokeWidth;
    }

    /**
     * Scales the text size by canvas width per 1000 pixels in integer math: size 14 at width 1080
     * gives 15120 / 1000 = 15. Before a size is known mWidth is 0 and this returns 0.
     */
    public int getScaleTextSize() {
        return mTextSize * mWidth / 1000;
    }

    public int getTextSize() {
        return mTextSize;
    }

    /**
     * Creates the PageBoardHelper that requestBoard, undo, redo, setPageLimit and the local send
     * rely on.
     */
    public void initBoardParam(String wsUrl, String boardId, String token) {
        this.token = token;
        this.wsUrl = wsUrl;
        this.boardId = boardId;
        mPageBoardHelper = new PageBoardHelper(wsUrl, boardId, token, ownerUuid);
    }

    /**
     * Does nothing without a helper; exceptions from the helper are passed to
     * MuduBoardExceptionHandler instead of being thrown.
     */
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

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // destroy runs on every detach; onSurfaceTextureAvailable makes the maps, handlers and
        // draw thread again when the view is attached and its surface comes back.
        destroy();
    }

    /**
     * FrameLayout calls onDraw before it draws its children, so the background sits behind the
     * transparent TextureView.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBackgroundBitmap != null) {
            canvas.drawBitmap(mBackgroundBitmap, 0, 0, mBitmapPaint);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        MDLog.d(TAG, "onSurfaceTextureAvailable");
        // The draw thread, the handlers and the path maps are reused when the surface comes back,
        // and made again after a detach has destroyed them. The reset message sets the size and
        // then queues a redraw.
        mSurface = new Surface(surface);
        mWidth = width;
        mHeight = height;

        mIsDrawing = true;

        if (mBoardPathMap == null) {
            mBoardPathMap = new HashMap<>(8);
        }

        if (mUndoBoardPathMap == null) {
            mUndoBoardPathMap = new HashMap<>(8);
        }

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        if (mDrawThread == null) {
            mDrawThread = new HandlerThread(BOARD_DRAW_THREAD);
            mDrawThread.start();
        }

        if (mDrawThreadHandler == null) {
            mDrawThreadHandler = new Handler(mDrawThread.getLooper(), mDrawThreadCallback);
        }

        // The size is stored here and also sent in the message, because the handler sets mWidth
        // and mHeight from arg1 and arg2 again before rescaling paths.
        Message resetMsg = mDrawThreadHandler.obtainMessage(MSG_RESET_BOARD_PARAM);
        mWidth = width;
        mHeight = height;
        resetMsg.arg1 = width;
        resetMsg.arg2 = height;
        resetMsg.sendToTarget();

    }

    /**
     * Stops drawing; returning false tells TextureView not to release the SurfaceTexture itself.
     * The draw thread keeps running.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        mIsDrawing = false;
        return false;
    }

    /**
     * The new size is applied on the draw thread through the message, so rescaling happens in
     * order with pending draws; with no draw thread the change is dropped.
     */
    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        if (mDrawThreadHandler != null) {
            Message resetParamMsg = mDrawThreadHandler.obtainMessage(MSG_RESET_BOARD_PARAM);
            mWidth = width;
            mHeight = height;
            resetParamMsg.arg1 = width;
            resetParamMsg.arg2 = height;
            resetParamMsg.sendToTarget();
        }
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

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

    /**
     * The local redo is queued on the draw thread while the helper is told at once on this thread,
     * so the helper call can run before the local list changes.
     */
    public void redo() {
        runOnDrawThread(new Runnable() {
            @Override
            public void run() {
                baseRedo(ownerUuid);
            }
        });
        this.mPageBoardHelper.redo();
    }

    /**
     * Starts the board fetch, then registers the callback that routes every result. Each page
     * result, whether from HTTP, a page change, the socket or replay, rebuilds the whole board
     * through parseListAndDraw.
     */
    public void requestBoard() {
        mPageBoardHelper.getBoard();
        mPageBoardHelper.setViewCallback(new IViewCallback() {

            @Override
            public void onHttpPageResult(int page, List<PageBoardEntity> boardEntityList) {
                MDLog.d(TAG, "onHttpPageResult");
                parseListAndDraw(page, boardEntityList);
            }

            @Override
            public void onUserChangePageResult(int page, List<PageBoardEntity> boardEntityList) {
                parseListAndDraw(page, boardEntityList);
            }

            @Override
            public void onWsPageResult(int page, List<PageBoardEntity> boardEntityList) {
                parseListAndDraw(page, boardEntityList);
            }

            @Override
            public void onReplayPageResult(int page, List<PageBoardEntity> boardEntityList) {
                parseListAndDraw(page, boardEntityList);
            }

            @Override
            public void onBoardResult(List<PageBoardEntity> boardEntityList) {
                if (mBoardMessageListener != null) {
                    mBoardMessageListener.onHttpResult(boardEntityList);
                }
            }

            @Override
            public void onBoardClear() {

            }

            // Clears local lists only when the cleared page is the current one, but always tells
            // the listener and queues a redraw. The clear is queued before MSG_DRAW on the same
            // thread, so that redraw sees the empty lists.
            @Override
            public void onPageClear(int page, String ownerUuid) {
                if (mPageBoardHelper.getCurrentPage() == page) {
                    runOnDrawThread(new Runnable() {
                        @Override
                        public void run() {
                            mBoardPathMap.clear();
                            mUndoBoardPathMap.clear();
                            mAllBoardPaths.clear();
                        }
                    });
                }
                if (mBoardMessageListener != null) {
                    mBoardMessageListener.onPageClear(page);
                }
                if (mDrawThreadHandler != null) {
                    mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                }
            }

            // The local user's own updates already went into the map through localBoardComplete,
            // so only a redraw is needed. Other users' updates are parsed on the draw thread
            // first, and because that runnable is queued before MSG_DRAW, they appear in the same
            // redraw.
            @Override
            public void onWsPageUpdate(PageBoardEntity pageBoardEntity) {
                if (mBoardMessageListener != null) {
                    mBoardMessageListener.onWsResult(pageBoardEntity);
                }

                if (pageBoardEntity.isMine()) {
                    if (mDrawThreadHandler != null) {
                        mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                    }
                } else if (!pageBoardEntity.isMine()) {
                    runOnDrawThread(new Runnable() {
                        @Override
                        public void run() {
                            parsePageBoardEntity(pageBoardEntity);
                        }
                    });
                    if (mDrawThreadHandler != null) {
                        mDrawThreadHandler.sendEmptyMessage(MSG_DRAW);
                    }
                }
            }
        });
    }


    /**
     * 设置背景图
     */
    public void setBackgroundImage(Bitmap bitmap) {
        // postInvalidate allows this to be called from any thread; onDraw then paints the bitmap,
        // which destroy later recycles.
        this.mBackgroundBitmap = bitmap;
        this.postInvalidate();
    }

    public void setBoardMessageListener(MuduBoardViewV3.BoardMessageListener boardMessageListener) {
        this.mBoardMessageListener = boardMessageListener;
    }

    public void setDebugEnabled(boolean isDebug) {
        MDLog.DebugEnabled(isDebug);
    }

    /**
     * Settings are kept here and forwarded to the local draw view, which does the drawing with
     * them.
     */
    public void setDrawType(DrawType.DrawTypeEnum drawTypeEnum) {
        this.mDrawTypeEnum = drawTypeEnum;
        mLocalDrawView.setDrawType(mDrawTypeEnum);
    }

    public void setEraserWidth(int width) {
        this.mEraserWidth = width;
        mLocalDrawView.setEraserWidth(width);
    }

    /**
     * Needs the helper from initBoardParam. The stored limit affects button states only from the
     * next page rebuild.
     */
    public void setPageLimit(int limit) {
        this.mPageLimit = limit;
        mPageBoardHelper.setPageLimit(limit);
    }

    public void setPaintColor(int color) {
        this.mPaintColor = color;
        mLocalDrawView.setPaintColor(color);
    }

    public void setPaintWidth(int width) {
        this.mStrokeWidth = width;
        mLocalDrawView.setPaintWidth(width);
    }

    /**
     * Turning read mode on sends nothing, since notifyCanSpecialAction returns early, so the
     * listener keeps its last states; turning it off sends fresh ones.
     */
    public void setReadMode(boolean isReadMode) {
        this.inReadMode = isReadMode;
        notifyCanSpecialAction();
    }

    public void setSpecialActionListener(SpecialActionListener specialActionListener) {
        this.mSpecialActionListener = specialActionListener;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        mLocalDrawView.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        mLocalDrawView.setTextSize(textSize);
    }

    public void setWarnEnabled(boolean isWarn) {
        MDLog.WarnEnabled(isWarn);
    }

    /**
     * Ignored while no helper exists, so this must follow initBoardParam to take effect.
     */
    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        if (mPageBoardHelper != null) {
            mPageBoardHelper.setWsStatusListener(wsStatusListener);
        }
    }

    /**
     * The local undo is queued first on the draw thread. After that the helper is told, and
     * the unfinished path on the local draw view is reset.
     */
    public void undo() {
        // Same order as redo: the local change is queued, and the helper is told straight away.
        runOnDrawThread(new Runnable() {
            @Override
            public void run() {
                baseUndo(ownerUuid);
            }
        });
        this.mPageBoardHelper.undo();

        if (mLocalDrawView != null) {
            mLocalDrawView.resetPath();
        }

    }

}
