/*
 * Scrolls queued text items across a set of horizontal lanes, drawing and advancing them frame by
 * frame while the view is playing. Callers push items into pendingItems with addItem. onDraw
 * re-invalidates itself only in the playing state. On each frame it draws the items already in
 * each lane and drops those that report being off screen. At most once per pickInterval
 * milliseconds it takes one queued item and starts it at the right edge of a lane chosen by
 * findFreeRow. Lanes live in rows, keyed 0 to maxRow - 1, and their vertical centres in rowYs,
 * which updateRowPositions recomputes from the view height on every size change; stop, pause and
 * resume only switch the volatile state field and clear content.
 */
package com.huawei.android.klt.compre.danmaku;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.android.klt.core.log.LogTool;

import app.text.ScrollingItem;
import app.text.TextChangeListener;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * Meant to be inflated through the two-argument constructor, which reads the layout attributes and
 * builds the lanes; the three-argument constructor alone leaves rows and rowYs null until
 * initDebugState or setMaxRow runs.
 */
public class DanmakuView extends View {

    /**
     * 最大行数.
     */
    public int maxRow = 1;

    /**
     * 显示的最短时间间隔.
     */
    public int pickInterval = 100;

    /**
     * 可用行.
     */
    public HashMap<Integer, ArrayList<ScrollingItem>> rows;

    /**
     * 行的Y轴.
     */
    public int[] rowYs;

    /**
     * 每隔rows的数据量.
     */
    public int maxRunningPerRow = 10;

    /**
     * 剩余待显示条数的回调.
     */
    public TextChangeListener runningCountCallback;

    /**
     * 播放结束回调.
     */
    public OnCompletionListener completionListener;

    /**
     * 开始滚动所在屏幕的位置（默认为屏幕顶端的10%）. 其值必须小于endYOffset,且必须为0~1之间的浮点数
     */
    public float startYOffset = 0.1f;

    /**
     * 结束滚动所在屏幕的位置（默认为0.9）. 其值必须大于startYOffset,且必须为0~1之间的浮点数
     */
    public float endYOffset = 0.9f;

    /**
     * Items are pushed to the front and onDraw polls from the front, so the most recently added
     * item is shown first; onDraw also calls this to put back an item that found no lane, so that
     * same item is retried at the next pick.
     */
    public void addItem(ScrollingItem item) {
        synchronized (pendingItems) {
            pendingItems.offerFirst(item);
        }
    }

    /**
     * Called from onDraw on each pick that finds the queue empty, so while playing with nothing
     * queued it fires again roughly once per pickInterval.
     */
    public interface OnCompletionListener {
        /**
         * 回调.
         *
         * @param view view
         */
        void onCompletion(DanmakuView view);
    }

    /**
     * addItem, reset and onDraw lock on this queue; clearQueue reads and clears it without that
     * lock.
     */
    public final Deque<ScrollingItem> pendingItems = new LinkedList<>();


    /**
     * Only PLAYING makes onDraw draw items and request the next frame; PAUSE and STOP just clear
     * the canvas, so the animation loop ends at the first draw after leaving PLAYING.
     */
    public volatile int state = STOP;
    private static final int PLAYING = 1;
    private static final int PAUSE = 2;
    private static final int STOP = 3;

    /**
     * Attributes are read after the chained constructor, so XML values replace the field
     * initializers, then the offsets are validated and the lanes built through initView.
     */
    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        readAttributes(context, attrs);
    }

    /**
     * Only calls the superclass: no attributes are read and no lanes are created on this path.
     */
    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ======Debug模块 改变此变量值可强制启用debug模式
    public boolean showDebug = false;
    /**
     * These three are allocated only if showDebug is already true when initDebugState runs;
     * turning showDebug on later without calling initDebugState again leaves them null.
     */
    public Paint debugPaint;
    public LinkedList<Long> frameTimes;
    public LinkedList<Float> debugLines;

    /**
     * Besides the debug objects this rebuilds every lane from maxRow and maxRunningPerRow and
     * recomputes rowYs, which is why setMaxRow calls it; items running in the old lanes are
     * dropped with them.
     */
    public final void initDebugState() {
        if (showDebug) {
            debugPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            debugPaint.setColor(Color.YELLOW);
            debugPaint.setTextSize(20F);
            frameTimes = new LinkedList<>();
            debugLines = new LinkedList<>();
        }

        createRows();
        updateRowPositions();
    }
    // ======Debug模块 end

    public static Random random = new Random();

    /**
     * 检查Y轴（开始滚动所在屏幕的位置、结束滚动所在屏幕的位置）的值.
     *
     * @param startYOffset 开始
     * @param endYOffset 结束
     */
    public final void validateOffsets(float startYOffset, float endYOffset) {
        if (startYOffset >= endYOffset) {
            throw new IllegalArgumentException("start_Y_offset must < end_Y_offset");
        }
        // Start may be 0 but not 1, end may be exactly 1; the defaults 0.1 and 0.9 pass both
        // checks.
        if (startYOffset < 0.0F || startYOffset >= 1.0F || endYOffset < 0.0F || endYOffset > 1.0F) {
            throw new IllegalArgumentException("start_Y_offset and end_Y_offset must between 0 and 1)");
        }
    }

    /**
     * 停止.
     */
    public void stop() {
        // Setting the state first stops onDraw from re-invalidating, and the invalidate below then
        // draws one cleared frame.
        state = STOP;
        // Clears the queued items and empties each row, keeping the row lists for resume.
        reset();
        invalidate();
    }

    /**
     * 清楚所有内容.
     */
    public void clearAll() {
        // Unlike stop and reset, this removes the lane lists themselves from rows, so lanes must
        // be rebuilt, for example through setMaxRow, before findFreeRow can place items again.
        clearRows();
        clearQueue();
    }

    /**
     * 清楚rows的item.
     */
    public final void clearRowItems() {
        // Empties each lane but keeps its list, so the lane count and the index lookups in onDraw
        // and findFreeRow stay valid.
        if (rows != null) {
            synchronized (rows) {
                for (int i = 0; i < rows.size(); i++) {
                    ArrayList<ScrollingItem> row = rows.get(i);
                    if (row != null) {
                        row.clear();
                    }
                }
            }
        }
    }

    /**
     * 清楚rows.
     */
    public final void clearRows() {
        if (rows != null && !rows.isEmpty()) {
            rows.clear();
        }
    }

    /**
     * 清楚queue.
     */
    public final void clearQueue() {
        if (pendingItems != null && !pendingItems.isEmpty()) {
            pendingItems.clear();
        }
    }

    /**
     * 如果距离一样会随机生成.
     *
     * @param item item
     * @return int
     */
    public final int findFreeRow(ScrollingItem item) {
        // Returns the first empty lane if there is one; otherwise scans every lane once from a
        // random start and returns the first that is not over capacity and whose newest item does
        // not collide with this one, or -1 when none qualifies.
        try {
            // 1. 找空白
            for (int i = 0; i < maxRow; i++) {
                ArrayList<ScrollingItem> row = rows.get(i);
                if (row.size() == 0) {
                    return i;
                }
            }

            // 2. 随机生成位置
            int offset = random.nextInt(maxRow);

            // Example: maxRow 3 and offset 2 visit lanes 2, 0, 1 in that order.
            for (int i = 0; i < maxRow; i++) {
                ArrayList<ScrollingItem> row = rows.get((i + offset) % maxRow);

                // Uses greater-than, so a lane already holding exactly maxRunningPerRow items can
                // still take one more.
                if (row.size() > maxRunningPerRow) {
                    continue;
                }

                // Only the lane's most recently added item is tested against the new one, using
                // the view's measured width.
                if (item.collidesWith(row.get(row.size() - 1), getMeasuredWidth())) {
                    continue;
                }
                return (i + offset) % maxRow;
            }
        } catch (Exception e) {
            LogTool.infoWithTag("DanmakuView", e.getMessage());
            // Any exception, such as a lane missing from rows, is logged and treated as no free
            // lane, so onDraw puts the item back in the queue.
            return -1;
        }
        return -1;
    }

    /**
     * 暂停.
     */
    public void pause() {
        // Unlike stop, the queue is kept; only the items on screen are cleared, and resume
        // continues with the next queued item.
        state = PAUSE;
        clearRowItems();
        invalidate();
    }

    /**
     * 初始化画布.
     */
    public final void initView() {
        setBackgroundColor(Color.TRANSPARENT);
        setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // Runs after the attributes are read, so the lanes use the maxRow and maxRunningPerRow
        // from XML.
        initDebugState();
    }

    /**
     * 读取属性.
     *
     * @param context context
     * @param attrs attr
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Attributes
        TypedArray attributes = context.obtainStyledAttributes(attrs, app.host.res.StyleableIds.DanmakuView, 0, 0);
        // Attribute defaults differ from the field initializers: pick interval 1000 ms instead of
        // 100, and 3 items per lane instead of 10.
        maxRow = attributes.getInteger(app.host.res.StyleableIds.DanmakuView_max_row, 1);
        pickInterval = attributes.getInteger(app.host.res.StyleableIds.DanmakuView_pick_interval, 1000);
        maxRunningPerRow = attributes.getInteger(app.host.res.StyleableIds.DanmakuView_max_running_per_row, 3);
        showDebug = attributes.getBoolean(app.host.res.StyleableIds.DanmakuView_show_debug, false);
        startYOffset = attributes.getFloat(app.host.res.StyleableIds.DanmakuView_start_Y_offset, 0.1f);
        endYOffset = attributes.getFloat(app.host.res.StyleableIds.DanmakuView_end_Y_offset, 0.9f);
        attributes.recycle();
        // 校验参数
        validateOffsets(startYOffset, endYOffset);
        // Runs only after validation, so an invalid offset pair throws from the constructor before
        // any lanes exist.
        initView();
    }

    public final void createRows() {
        // Keys are the lane indices 0 to maxRow - 1, which onDraw and findFreeRow index by; each
        // list starts with room for maxRunningPerRow items but can grow.
        rows = new HashMap<>(maxRow);
        for (int i = 0; i < maxRow; i++) {
            ArrayList<ScrollingItem> row = new ArrayList<>(maxRunningPerRow);
            rows.put(i, row);
        }
    }

    /**
     * 更新每条轨道Y值.
     */
    public final void updateRowPositions() {
        // 行数变化后需重新分配数组
        if (rowYs == null || rowYs.length != maxRow) {
            // Reallocated only when the lane count changed, so a plain resize reuses the array.
            rowYs = new int[maxRow];
        }
        // Example: height 1000, offsets 0.1 and 0.9 and 4 lanes give rowHeight 200, base 100 and
        // centres 200, 400, 600 and 800.
        float rowHeight = ((endYOffset - startYOffset) * getHeight()) / maxRow;
        float startYBase = getHeight() * startYOffset;
        for (int i = 0; i < maxRow; i++) {
            // Each value is the vertical centre of its lane, truncated to int; before layout
            // getHeight is 0, so every entry is 0 until onSizeChanged runs.
            rowYs[i] = (int) (startYBase + (i * rowHeight) + rowHeight / 2);
        }
        if (showDebug) {
            // 画行边界线
            debugLines.add(startYBase);
            for (int i = 0; i < maxRow; i++) {
                debugLines.add(startYBase + (i + 1) * rowHeight);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == PLAYING) {
            try {
                canvas.drawColor(Color.TRANSPARENT);
                // 1. 画正在跑的文本
                for (int i = 0; i < rows.size(); i++) {
                    ArrayList<ScrollingItem> list = rows.get(i);
                    // Removal goes through the iterator so off-screen items can be dropped during
                    // the same pass that draws the rest.
                    Iterator<ScrollingItem> iter = list.iterator();
                    while (iter.hasNext()) {
                        ScrollingItem item = iter.next();
                        // Dropping items here is what frees lane capacity for later findFreeRow
                        // calls.
                        if (item.isOutOfScreen()) {
                            iter.remove();
                            continue;
                        }
                        item.draw(canvas);
                    }
                }

                // 2.1 取数据
                if (System.currentTimeMillis() - lastPickTime > pickInterval) {
                    // At most one item leaves the queue per pickInterval milliseconds, measured
                    // from the previous pick rather than from the previous frame.
                    lastPickTime = System.currentTimeMillis();
                    ScrollingItem item;
                    int pending;
                    // Poll and size are read under one lock so the count sent to the callback is
                    // the queue length right after this item was taken.
                    synchronized (pendingItems) {
                        item = pendingItems.pollFirst();
                        pending = pendingItems.size();
                    }
                    if (runningCountCallback != null) {
                        runningCountCallback.onTextChanged(pending);
                    }
                    if (item != null) {
                        int i = findFreeRow(item);
                        if (i >= 0) {
                            // 2.2 画数据
                            item.setPosition(canvas.getWidth() - 2, rowYs[i]);
                            item.draw( canvas);
                            ArrayList<ScrollingItem> list = rows.get(i);
                            list.add(item);
                        } else {
                            // No lane available: the item goes back to the front of the queue and
                            // is retried at the next pick.
                            addItem(item);
                        }
                    } else {
                        // Reached on every pick with an empty queue, so the completion listener
                        // can fire repeatedly while playing.
                        notifyCompletion();
                    }
                }

                // 3. Debug Info
                if (showDebug) {
                    int fps = (int) calculateFps();
                    canvas.drawText("FPS:" + fps, 5, 20.F, debugPaint);
                    for (Float y : debugLines) {
                        canvas.drawLine(0, y, getWidth(), y, debugPaint);
                    }
                }
            } catch (Exception e) {
                // An exception in any step is logged and the loop continues, because invalidate
                // below still runs.
                LogTool.infoWithTag("DanmakuView", e.getMessage());
            }

            // Requesting another draw from inside onDraw is what drives the animation while
            // playing.
            invalidate();
        } else {
            // No invalidate here, so drawing stops until resume requests a frame.
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    /**
     * Starts at 0, so the first playing frame always passes the pick check.
     */
    public long lastPickTime = 0;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Lane centres depend on the view height, so they are recomputed on every size change.
        updateRowPositions();
    }

    public boolean isPaused() {
        return PAUSE == state;
    }

    public final void notifyCompletion() {
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }

    /**
     * 重新设置（清除正在显示的内容，重头开始）.
     */
    public void reset() {
        if (pendingItems != null) {
            synchronized (pendingItems) {
                // Cleared under the same lock as addItem and the poll in onDraw.
                pendingItems.clear();
            }
        }
        clearRowItems();
    }

    /**
     * 开始.
     */
    public void resume() {
        // Restarts the draw loop with whatever is still queued; stop has emptied the queue, pause
        // has not.
        state = PLAYING;
        invalidate();
    }

    /**
     * 设置最大显示行数.
     *
     * @param row 行数
     */
    public void setMaxRow(int row) {
        // clearRows then initDebugState rebuild the lanes and rowYs for the new count from the
        // current height, discarding items on screen.
        this.maxRow = row;
        clearRows();
        initDebugState();
    }

    /**
     * 设置没行显示多少条.
     *
     * @param maxRunningPerRow 行
     */
    public void setMaxRunningPerRow(int maxRunningPerRow) {
        // Read only by findFreeRow, so it takes effect at the next pick without rebuilding lanes.
        this.maxRunningPerRow = maxRunningPerRow;
    }

    /**
     * 结束回调.
     *
     * @param onCompletionListener 回调
     */
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        completionListener = onCompletionListener;
    }

    /**
     * 待显示个数的回调.
     *
     * @param runningCount 回调
     */
    public void setOnRunningCountCallback(TextChangeListener runningCount) {
        runningCountCallback = runningCount;
    }

    /**
     * 设置间隔时间.
     *
     * @param pickInterval 间隔
     */
    public void setPickItemInterval(int pickInterval) {
        // Milliseconds, compared with System.currentTimeMillis in onDraw; smaller values pick more
        // often and a negative value picks on every frame.
        this.pickInterval = pickInterval;
    }

    public final double calculateFps() {
        // Keeps a sliding window of frame timestamps: the span runs from the oldest entry before
        // trimming to 100, and fps is the remaining count over that span in seconds. Example: 101
        // timestamps spanning 1.65 s leave 100 entries and give about 60.6; the first call has a
        // span of 0 and returns 0.
        long now = System.nanoTime();
        frameTimes.addLast(now);
        double judder = (now - frameTimes.getFirst()) / 1000000000.0;
        if (frameTimes.size() > 100) {
            frameTimes.removeFirst();
        }
        double fps = 0;
        if (judder > 0) {
            fps = frameTimes.size() / judder;
        }
        return fps;
    }
}
