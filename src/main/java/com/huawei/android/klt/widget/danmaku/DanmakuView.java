/*
 * Draws moving items in horizontal rows and feeds them in from a waiting queue at a fixed pace.
 * Items wait in mWaitingItems. Each onDraw while mState is RUNNING draws the items in every row of
 * mChannelMap and prunes those that are out. Once mPickItemInterval milliseconds have passed, it
 * takes one waiting item, finds a row with findAvailableChannel and starts the item at the right
 * edge on that row's centre line from mRowPositions. Because onDraw ends with invalidate(),
 * drawing repeats until pause() or reset() changes the state. Row count, pacing, per-row limit and
 * the vertical band come from XML attributes read by the two-argument constructor.
 */
package com.huawei.android.klt.widget.danmaku;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import lib.common.android.base.widget.Styleable;
import lib.common.android.base.widget.danmaku.DanmakuItem;
import lib.common.android.base.widget.danmaku.RunningCountCallback;

import com.huawei.android.klt.core.log.LogTool;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * 自定义弹幕绘制view
 */
public class DanmakuView extends View {

    /*最大的行*/
    public int mMaxRow = 1;

    /*每个item 加入的毫秒数*/
    public int mPickItemInterval = 100;

    /*每个渠道正在执行的item数目*/
    public int mMaxRunningPerRow = 10;

    /**
     * Receives onCompletion each time a pick finds the waiting queue empty, so it can fire
     * repeatedly while the view runs with nothing left.
     */
    public CompletionListener mCallback;

    /**
     * Receives the number of items still waiting after each pick.
     */
    public RunningCountCallback mRunningCountCallback;

    /* 起始Y坐标的偏移量，范围为0-1 */
    public float mStartYOffset = 0.1f;

    /* 终点Y坐标的偏移量，范围为0-1 */
    public float mEndYOffset = 0.9f;

    /**
     * Holds items not yet on screen. addWaitingItem pushes to the front and onDraw polls the
     * front, so the most recently added item is shown next and an item with no free row is retried
     * first.
     */
    public final Deque<DanmakuItem> mWaitingItems = new LinkedList<>();

    /**
     * Only RUNNING makes onDraw animate and schedule the next frame.
     */
    private static final int RUNNING = 1;
    private static final int PAUSED = 2;
    private static final int STOPPED = 3;

    public Paint mDebugPaint;

    /**
     * Written by start, pause and reset and read by onDraw on each frame; volatile makes each
     * write visible to the next draw.
     */
    public volatile int mState = STOPPED; // 当前状态

    /**
     * Maps row index 0..mMaxRow-1 to the items currently moving in that row; createChannels builds
     * it.
     */
    public HashMap<Integer, ArrayList<DanmakuItem>> mChannelMap;

    /**
     * The Y coordinate of each row's centre line, indexed like mChannelMap.
     */
    public int[] mRowPositions; //每条渠道Y坐标数组

    /**
     * Shared by all instances; chooses the starting row when no row is empty.
     */
    public static Random sRandom = new Random();

    public boolean mShowDebug = false;

    /**
     * Timestamps of up to 100 recent frames; created only in debug mode.
     */
    public LinkedList<Long> mFrameTimes;

    /**
     * Y coordinates of the row band borders drawn in debug mode.
     */
    public LinkedList<Float> debugLines;

    public DanmakuView(Context context, AttributeSet attrs) {
        // Only this constructor reads attributes and so builds the rows; the three-argument
        // constructor leaves mChannelMap unset.
        this(context, attrs, 0);
        readAttributes(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addWaitingItem(DanmakuItem item) {
        // Synchronized on the deque, as clearAll is. offerFirst puts the item at the head, so it
        // is the next one polled.
        synchronized (mWaitingItems) {
            mWaitingItems.offerFirst(item);
        }
    }

    /**
     * Rebuilds the rows and their positions; debug helpers are created only if mShowDebug is
     * already true.
     */
    public final void initState() {
        if (mShowDebug) {
            mDebugPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mDebugPaint.setColor(Color.YELLOW);
            mDebugPaint.setTextSize(20);
            mFrameTimes = new LinkedList<>();
            debugLines = new LinkedList<>();
        }
        createChannels();
        calculateRowPositions();
    }

    /**
     * Accepts 0 <= start < 1, 0 <= end <= 1 and start < end. Example: 0.1 and 0.9 pass, while 0.5
     * and 0.5 throw on the first check.
     */
    public final void validateOffsets(float start, float end) {
        if (start >= end) {
            throw new IllegalArgumentException("start_Y_offset must < end_Y_offset");
        }
        if (start < 0 || start >= 1 || end < 0 || end > 1) {
            throw new IllegalArgumentException("start_Y_offset and end_Y_offset " + "must between 0 and 1)");
        }
    }

    /**
     * Replaces the row map with fresh empty rows; pause() and clearAll() keep the rows.
     */
    public void reset() {
        mState = STOPPED;
        clearQueues();
        invalidate();
    }

    /**
     * 清除所有缓存
     */
    public void clearQueues() {
        clearChannelMap();
        clearWaitingItems();
    }

    public final void clearChannels() {
        // Empties each row list in place and keeps the map and its lists; the loop relies on the
        // keys being 0..size-1, as createChannels sets them.
        if (mChannelMap != null) {
            synchronized (mChannelMap) {
                for (int i = 0; i < mChannelMap.size(); i++) {
                    ArrayList<DanmakuItem> channel = mChannelMap.get(i);
                    if (channel == null) {
                        continue;
                    }
                    channel.clear();
                }
            }
        }
    }

    public final void clearChannelMap() {
        // Replaces the map with new empty lists rather than clearing the old ones; a null or empty
        // map is left as it is.
        if (mChannelMap != null && !mChannelMap.isEmpty()) {
            createChannels();
        }
    }

    public final void clearWaitingItems() {
        if (mWaitingItems != null && !mWaitingItems.isEmpty()) {
            mWaitingItems.clear();
        }
    }

    /**
     * 获取可用队列
     */
    public final int findAvailableChannel(DanmakuItem item) {
        // First choice is any empty row, scanning from row 0. Otherwise rows are tried in a cycle
        // from a random start: with mMaxRow 3 and r 2 the order is 2, 0, 1. A row is skipped when
        // it holds more than mMaxRunningPerRow items, or when the item would hit the row's last
        // item within the measured width. Returns -1 when no row fits or when anything throws, for
        // example when the map lacks a row.
        try {
            for (int i = 0; i < mMaxRow; i++) {
                if (mChannelMap.get(i).size() == 0) {
                    return i;
                }
            }
            int r = sRandom.nextInt(mMaxRow);
            for (int i = 0; i < mMaxRow; i++) {
                int row = (i + r) % mMaxRow;
                ArrayList<DanmakuItem> channel = mChannelMap.get(row);
                if (channel.size() > mMaxRunningPerRow) {
                    continue;
                }
                // The row is non-empty here, so its last item exists; only the row's newest item
                // is checked for a collision.
                if (item.willHit(channel.get(channel.size() - 1), getMeasuredWidth())) {
                    continue;
                }
                return row;
            }
        } catch (Exception e) {
            LogTool.errorWithTag("DanmakuView", e.getMessage());
        }
        return -1;
    }

    /**
     * 测量帧率
     */
    public final double calculateFps() {
        // Rolling rate over the stored frame times: each call appends now, keeps at most 100
        // entries and divides the count by the time span. Example: with frames 16 ms apart, 101
        // entries spanning 1.6 s are cut to 100, giving 100 / 1.6 = 62.5. The first call has a
        // span of zero and returns 0.
        long now = System.nanoTime();
        mFrameTimes.addLast(now);
        double delta = now - mFrameTimes.getFirst();
        double seconds = delta / 1_000_000_000.0;
        double fps;
        if (mFrameTimes.size() > 100) {
            mFrameTimes.removeFirst();
        }
        if (seconds > 0.0) {
            fps = mFrameTimes.size() / seconds;
        } else {
            fps = 0.0;
        }
        return fps;
    }

    /**
     * 暂停弹幕
     */
    public void pause() {
        // Row items are dropped but the waiting queue stays. invalidate triggers one draw that
        // only clears the canvas, which ends the redraw loop.
        mState = PAUSED;
        clearChannels();
        invalidate();
    }

    /**
     * Makes the background transparent before the rows are built.
     */
    public final void setupView() {
        setBackgroundColor(Color.TRANSPARENT);
        setDrawingCacheBackgroundColor(0);
        initState();
    }

    /**
     * 传入初始化的参数
     *
     * @param context 上下文
     * @param attrs   参数
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.DanmakuView, 0, 0);
        // When an attribute is absent, the defaults are 1 row, a 1000 ms pick interval, 3 items
        // per row, no debug, and a band from 0.1 to 0.9; these values replace the field
        // initialisers.
        mMaxRow = a.getInteger(Styleable.DanmakuView_max_row, 1);
        mPickItemInterval = a.getInteger(Styleable.DanmakuView_pick_interval, 1000);
        mMaxRunningPerRow = a.getInteger(Styleable.DanmakuView_max_running_per_row, 3);
        mShowDebug = a.getBoolean(Styleable.DanmakuView_show_debug, false);
        mStartYOffset = a.getFloat(Styleable.DanmakuView_start_Y_offset, 0.1f);
        mEndYOffset = a.getFloat(Styleable.DanmakuView_end_Y_offset, 0.9f);
        // Recycled before validation so the TypedArray is released even if validateOffsets throws.
        a.recycle();
        validateOffsets(mStartYOffset, mEndYOffset);
        // Rows are built while the view still has no size, so every row position is 0 until
        // onSizeChanged recalculates them.
        setupView();
    }

    public final void createChannels() {
        // Creates one list per row, keyed 0..mMaxRow-1, each with capacity mMaxRunningPerRow.
        mChannelMap = new HashMap<>(mMaxRow);
        for (int i = 0; i < mMaxRow; i++) {
            ArrayList<DanmakuItem> channel = new ArrayList<>(mMaxRunningPerRow);
            mChannelMap.put(i, channel);
        }
    }

    public final void calculateRowPositions() {
        // Reallocated only when the row count changes.
        if (mRowPositions == null || mRowPositions.length != mMaxRow) {
            mRowPositions = new int[mMaxRow];
        }

        // Splits the band between the two offsets into mMaxRow equal rows and centres each item in
        // its row. Example: height 1000, offsets 0.1 and 0.9, 4 rows give rowHeight 200, start 100
        // and positions 200, 400, 600, 800.
        float rowHeight = getHeight() * (mEndYOffset - mStartYOffset) / mMaxRow;
        float startYCoordinate = getHeight() * mStartYOffset;

        for (int i = 0; i < mMaxRow; i++) {
            mRowPositions[i] = (int) (startYCoordinate + rowHeight * i + rowHeight / 2);
        }

        // Each call appends the band borders to the debug lines (100, 300, 500, 700 and 900 in the
        // example above).
        if (mShowDebug) {
            debugLines.add(startYCoordinate);
            for (int i = 0; i < mMaxRow; i++) {
                debugLines.add(startYCoordinate + rowHeight * (i + 1));
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mState == RUNNING) {
            try {
                // Clears the canvas to transparent before each moving item is redrawn.
                canvas.drawColor(0);

                for (int i = 0; i < mChannelMap.size(); i++) {
                    ArrayList<DanmakuItem> channel = mChannelMap.get(i);
                    Iterator<DanmakuItem> iterator = channel.iterator();
                    while (iterator.hasNext()) {
                        DanmakuItem item = iterator.next();
                        if (item.isOut()) {
                            // Items that have left the screen are removed through the iterator, so
                            // the list can change while it is being walked.
                            iterator.remove();
                        } else {
                            item.draw(canvas);
                        }
                    }
                }
                // 添加新项目的条件
                long intervalTime = System.currentTimeMillis() - mLastPickTime;
                LogTool.debug("========mChannelMap= mWaitingItems = " + mLastPickTime + " ===" + intervalTime);
                // mLastPickTime starts at 0, so the first running frame picks at once; after that,
                // at most one item is taken per interval.
                if (intervalTime > mPickItemInterval) {
                    mLastPickTime = System.currentTimeMillis();
                    DanmakuItem item = mWaitingItems.pollFirst();
                    // 通知正在加载的控件
                    if (mRunningCountCallback != null) {
                        // Reports the count left after this poll.
                        mRunningCountCallback.onRunningCountChanged(mWaitingItems.size());
                    }
                    if (item != null) {
                        int channel = findAvailableChannel(item);
                        if (channel >= 0) {
                            // The item starts two pixels inside the right edge on the chosen row's
                            // centre line, then joins that row for later frames.
                            item.setStartPosition(canvas.getWidth() - 2, mRowPositions[channel]);
                            item.draw(canvas);
                            mChannelMap.get(channel).add(item);
                        } else {
                            // No row fits, so the item returns to the head of the queue and is
                            // tried again at the next pick.
                            addWaitingItem(item);
                        }
                    } else {
                        // An empty queue triggers completion at every pick interval, not only
                        // once.
                        notifyCompletion();
                    }
                }
                if (mShowDebug) {
                    canvas.drawText("FPS:" + (int) calculateFps(), 5, 20, mDebugPaint);
                    for (float line : debugLines) {
                        canvas.drawLine(0, line, getWidth(), line, mDebugPaint);
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a missing row, is logged, and the frame still reaches the
                // invalidate below.
                LogTool.errorWithTag("DanmakuView", e.getMessage());
            }
            // Schedules the next frame, which keeps the animation going while RUNNING.
            invalidate();
        } else {
            // When not running, the canvas is cleared and no further frame is scheduled.
            canvas.drawColor(0);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // Recomputes the row centres for the new height.
        calculateRowPositions();
    }

    public boolean isPaused() {
        return PAUSED == mState;
    }

    public final void notifyCompletion() {
        if (this.mCallback != null) {
            this.mCallback.onCompletion(DanmakuView.this);
        }
    }

    /**
     * Empties both the queue and the row lists without changing mState, so a running view keeps
     * its redraw loop going.
     */
    public void clearAll() {
        if (mWaitingItems != null) {
            synchronized (mWaitingItems) {
                mWaitingItems.clear();
            }
        }
        clearChannels();
    }

    public void start() {
        mState = RUNNING;
        // invalidate starts the redraw loop, which onDraw then keeps alive.
        invalidate();
    }

    public void setMaxRow(int maxRow) {
        this.mMaxRow = maxRow;
        // initState builds new rows and positions, and clearChannelMap then replaces that map
        // again. The result is fresh empty rows, and any running items are dropped.
        initState();
        clearChannelMap();
    }

    public void setMaxRunningPerRow(int maxRunningPerRow) {
        // Changes only the limit used by findAvailableChannel; existing row lists keep their
        // capacity until the rows are rebuilt.
        this.mMaxRunningPerRow = maxRunningPerRow;
    }

    public void setOnCompletionListener(CompletionListener callback) {
        this.mCallback = callback;
    }

    public void setOnRunningCountCallback(RunningCountCallback runningCountCallback) {
        this.mRunningCountCallback = runningCountCallback;
    }

    public interface CompletionListener {
        /**
         * 弹幕结束的回调监听
         */
        void onCompletion(DanmakuView view);
    }

    /**
     * Wall-clock time in ms of the last pick attempt; it is set even when the picked item goes
     * back to the queue.
     */
    public long mLastPickTime = 0;

    public void setPickItemInterval(int pickItemInterval) {
        this.mPickItemInterval = pickItemInterval;
    }
}
