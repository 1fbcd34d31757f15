/*
 * Draws moving items in horizontal rows, taking them from a waiting queue at a fixed pace, and
 * forwards taps on the view. Items queued in mWaitingItems are placed one per pick interval into
 * the rows of mChannelMap by findAvailableChannel. onDraw redraws them frame after frame while
 * mState is RUNNING. Row centres come from mRowPositions, which is recomputed whenever the size
 * changes. A single VideoDanmakuListener receives onTap for clicks and onCompletion when a pick
 * finds the queue empty. Row count, pacing and the vertical band come from XML attributes read by
 * the two-argument constructor.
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
public class VideoDanmakuView extends View {

    /*最大的行*/
    public int mMaxRow = 1;

    /*每个item 加入的毫秒数*/
    public int mPickItemInterval = 100;

    /*每个渠道正在执行的item数目*/
    public int mMaxRunningPerRow = 10;

    /**
     * Receives onTap for every click on the view and onCompletion whenever a pick finds no waiting
     * item.
     */
    public VideoDanmakuListener mCallback;

    /**
     * Receives the number of items still waiting after each pick.
     */
    public RunningCountCallback mRunningCountCallback;

    /* 起始Y坐标的偏移量，范围为0-1 */
    public float mStartYOffset = 0.1f;

    /* 终点Y坐标的偏移量，范围为0-1 */
    public float mEndYOffset = 0.9f;

    /**
     * Front-in and front-out, so the newest added or requeued item is drawn next.
     */
    public final Deque<DanmakuItem> mWaitingItems = new LinkedList<>();

    private static final int RUNNING = 1;
    private static final int PAUSED = 2;
    private static final int STOPPED = 3;

    public Paint mDebugPaint;

    /**
     * Read by onDraw on every frame; only RUNNING animates and schedules further frames.
     */
    public volatile int mState = STOPPED; // 当前状态

    /**
     * Maps row index 0..mMaxRow-1 to the items moving in that row.
     */
    public HashMap<Integer, ArrayList<DanmakuItem>> mChannelMap;

    /**
     * The Y centre of each row; it can be longer than mMaxRow after the row count shrinks.
     */
    public int[] mRowPositions; //每条渠道Y坐标数组

    /**
     * Shared by all instances; chooses the starting row when no row is empty.
     */
    public static Random sRandom = new Random();

    public boolean mShowDebug = false;

    public LinkedList<Long> mFrameTimes;

    public LinkedList<Float> debugLines;

    public VideoDanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Reading attributes here also builds the rows and installs the tap listener; the
        // three-argument constructor does neither.
        readAttributes(context, attrs);
    }

    public VideoDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addWaitingItem(DanmakuItem item) {
        // offerFirst runs under the deque's lock, and the item becomes the next one polled.
        synchronized (mWaitingItems) {
            mWaitingItems.offerFirst(item);
        }
    }

    /**
     * Builds fresh rows and positions; debug helpers are created only if mShowDebug is already
     * set.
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
     * Example: 0.2 and 1.0 pass, while -0.1 and 0.5 fail the range check and 0.6 and 0.4 fail the
     * order check.
     */
    public final void validateOffsets(float start, float end) {
        if (start >= end) {
            throw new IllegalArgumentException("start_Y_offset must < end_Y_offset");
        }
        if (start < 0 || start >= 1 || end < 0 || end > 1) {
            throw new IllegalArgumentException("start_Y_offset and end_Y_offset " + "must between 0 and 1)");
        }
    }


    public final void clearChannelMap() {
        // Empties the existing map rather than allocating a new one. Until createChannels runs
        // again, findAvailableChannel finds no rows and returns -1.
        if (mChannelMap != null && !mChannelMap.isEmpty()) {
            mChannelMap.clear();
        }
    }


    /**
     * 获取可用队列
     */
    public final int findAvailableChannel(DanmakuItem item) {
        // An empty row wins, scanning from row 0. Otherwise rows are tried in a cycle from a
        // random start: with mMaxRow 4 and r 1 the order is 1, 2, 3, 0. A row is passed over when
        // it holds more than mMaxRunningPerRow items or when the item would hit that row's newest
        // item. Returns -1 when nothing fits or when an exception is caught.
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
        // Divides the number of stored frame times, at most 100, by the span from the oldest to
        // now. The span is measured before trimming, so 101 stamps 20 ms apart give 2 s and 100 /
        // 2 = 50.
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
        // Defaults when an attribute is absent: 1 row, a 1000 ms pick interval, 3 items per row,
        // and a band from 0.1 to 0.9.
        mMaxRow = a.getInteger(Styleable.DanmakuView_max_row, 1);
        mPickItemInterval = a.getInteger(Styleable.DanmakuView_pick_interval, 1000);
        mMaxRunningPerRow = a.getInteger(Styleable.DanmakuView_max_running_per_row, 3);
        mShowDebug = a.getBoolean(Styleable.DanmakuView_show_debug, false);
        mStartYOffset = a.getFloat(Styleable.DanmakuView_start_Y_offset, 0.1f);
        mEndYOffset = a.getFloat(Styleable.DanmakuView_end_Y_offset, 0.9f);
        // Recycled before validation so the TypedArray is released even if validateOffsets throws.
        a.recycle();
        validateOffsets(mStartYOffset, mEndYOffset);
        // Rows are built before layout, so every row position is 0 until onSizeChanged runs.
        setupView();
        // The click listener is registered here, so taps are forwarded only for views built
        // through the two-argument constructor.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mCallback != null) {
                    mCallback.onTap();
                }
            }
        });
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
        // Reallocated only when too short. A longer array left from a larger row count is kept,
        // and only its first mMaxRow entries are refreshed.
        if (mRowPositions == null || mRowPositions.length < mMaxRow) {
            mRowPositions = new int[mMaxRow];
        }

        // Example: height 600, offsets 0 and 1, 3 rows give rowHeight 200 and centres 100, 300,
        // 500.
        float rowHeight = getHeight() * (mEndYOffset - mStartYOffset) / mMaxRow;
        float startYCoordinate = getHeight() * mStartYOffset;

        for (int i = 0; i < mMaxRow; i++) {
            mRowPositions[i] = (int) (startYCoordinate + rowHeight * i + rowHeight / 2);
        }

        // Each call appends the band borders (0, 200, 400 and 600 in that example) to the debug
        // lines.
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
                // Clears to transparent before the surviving items are redrawn.
                canvas.drawColor(0);

                for (int i = 0; i < mChannelMap.size(); i++) {
                    ArrayList<DanmakuItem> channel = mChannelMap.get(i);
                    Iterator<DanmakuItem> iterator = channel.iterator();
                    while (iterator.hasNext()) {
                        DanmakuItem item = iterator.next();
                        if (item.isOut()) {
                            // Items that are out are removed through the iterator while the row is
                            // being walked.
                            iterator.remove();
                        } else {
                            item.draw(canvas);
                        }
                    }
                }
                // 添加新项目的条件
                long intervalTime = System.currentTimeMillis() - mLastPickTime;
                LogTool.debug("========mChannelMap= mWaitingItems = " + mLastPickTime + " ===" + intervalTime);
                // Because mLastPickTime starts at 0, the first running frame picks at once; after
                // that, at most one item is taken per interval.
                if (intervalTime > mPickItemInterval) {
                    mLastPickTime = System.currentTimeMillis();
                    DanmakuItem item = mWaitingItems.pollFirst();
                    // 通知正在加载的控件
                    if (mRunningCountCallback != null) {
                        mRunningCountCallback.onRunningCountChanged(mWaitingItems.size());
                    }
                    if (item != null) {
                        int channel = findAvailableChannel(item);
                        if (channel >= 0) {
                            // The item starts two pixels inside the right edge on the chosen row's
                            // centre and is then kept in that row.
                            item.setStartPosition(canvas.getWidth() - 2, mRowPositions[channel]);
                            item.draw(canvas);
                            mChannelMap.get(channel).add(item);
                        } else {
                            // No row fits, so the item goes back to the head and is retried at the
                            // next pick.
                            addWaitingItem(item);
                        }
                    } else {
                        // Completion fires again at each pick interval for as long as the queue
                        // stays empty.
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
                // Errors are logged and the frame still reaches the invalidate below.
                LogTool.errorWithTag("DanmakuView", e.getMessage());
            }
            // Schedules the next frame so the animation continues while RUNNING.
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


    public final void notifyCompletion() {
        if (this.mCallback != null) {
            this.mCallback.onCompletion(VideoDanmakuView.this);
        }
    }

    public void setMaxRow(int maxRow) {
        // The old map is emptied first, and initState then builds new rows for the new count and
        // recomputes their positions.
        this.mMaxRow = maxRow;
        clearChannelMap();
        initState();
    }

    public void setMaxRunningPerRow(int maxRunningPerRow) {
        // Affects only the limit checked by findAvailableChannel; the capacity of new lists
        // follows it at the next rebuild.
        this.mMaxRunningPerRow = maxRunningPerRow;
    }

    public void setOnCompletionListener(VideoDanmakuListener callback) {
        this.mCallback = callback;
    }

    public void setOnRunningCountCallback(RunningCountCallback runningCountCallback) {
        this.mRunningCountCallback = runningCountCallback;
    }

    /**
     * Carries both the completion and the tap notifications in one callback.
     */
    public interface VideoDanmakuListener {
        /**
         * 弹幕结束的回调监听
         */
        void onCompletion(VideoDanmakuView view);

        /**
         * 弹幕点击的回调监听
         */
        void onTap();
    }

    /**
     * Wall-clock time in ms of the last pick attempt; it is set even when the item is requeued.
     */
    public long mLastPickTime = 0;

    public void setPickItemInterval(int pickItemInterval) {
        this.mPickItemInterval = pickItemInterval;
    }
}
