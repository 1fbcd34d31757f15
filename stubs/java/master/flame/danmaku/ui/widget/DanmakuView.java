package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for DanmakuFlameMaster's view (not served): comments scroll from right to left over the view, each from
 * its own time on the view's clock, on the lines the context allows. The clock runs from prepare and stops while
 * paused; the callback hears of the preparation, each comment shown, the clock and the end of the comments.
 */
public class DanmakuView extends View implements IDanmakuView {
    private final List<Entry> entries = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean paused = true;
    private boolean released;
    private long startedAt;
    private long pausedTime;
    private int nextLine;
    private IDanmakus store;
    private IDanmakuView.OnDanmakuClickListener clickListener;

    /** A comment with the line it runs on and its text laid out. */
    private static final class Entry {
        final BaseDanmaku danmaku;
        int line = -1;
        StaticLayout layout;
        boolean shown;
        final RectF bounds = new RectF();

        Entry(BaseDanmaku danmaku) {
            this.danmaku = danmaku;
        }
    }

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's comments and the settings, starts the clock and tells the callback. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context == null ? DanmakuContext.create() : context;
        IDanmakus danmakus = parser == null ? null : parser.getDanmakus();
        if (danmakus != null) {
            for (BaseDanmaku danmaku : danmakus.getCollection()) {
                addEntry(danmaku);
            }
        }
        store = danmakus;
        prepared = true;
        released = false;
        // The clock starts here, before prepared() is posted, whereas in the library nothing plays
        // until start() is called, which apps usually do from prepared().
        start();
        post(() -> {
            if (callback != null && !released) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Starts the clock again from nought. */
    public void start() {
        startedAt = SystemClock.uptimeMillis();
        pausedTime = 0;
        paused = false;
        invalidate();
    }

    public void pause() {
        if (!paused) {
            pausedTime = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (prepared && paused) {
            startedAt = SystemClock.uptimeMillis() - pausedTime;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        released = true;
        prepared = false;
        paused = true;
        synchronized (entries) {
            entries.clear();
        }
    }

    /** Time on the view's clock, in milliseconds. */
    public long getCurrentTime() {
        if (!prepared) {
            return 0;
        }
        return paused ? pausedTime : SystemClock.uptimeMillis() - startedAt;
    }

    /** May be called from any thread. */
    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        synchronized (entries) {
            if (store instanceof Danmakus) {
                ((Danmakus) store).addItem(danmaku);
            }
        }
        addEntry(danmaku);
    }

    private void addEntry(BaseDanmaku danmaku) {
        synchronized (entries) {
            entries.add(new Entry(danmaku));
        }
        postInvalidate();
    }

    /** Drops every comment, those still to come as well as those on screen. */
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        // The flag is ignored and on-screen comments always go, whereas in the library false
        // leaves them running.
        synchronized (entries) {
            entries.clear();
            if (store instanceof Danmakus) {
                ((Danmakus) store).clear();
            }
        }
        postInvalidate();
    }

    /** The stand-in draws no frame counter; the setting is kept only. */
    public void showFPS(boolean show) {
    }

    public void setOnDanmakuClickListener(IDanmakuView.OnDanmakuClickListener listener) {
        this.clickListener = listener;
        setClickable(listener != null);
    }

    /** A tap on running comments goes to onDanmakuClick with them, elsewhere to onViewClick. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Long presses never reach onDanmakuLongClick here, whereas the library reports them
        // there.
        if (clickListener == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        Danmakus hit = new Danmakus();
        synchronized (entries) {
            for (Entry entry : entries) {
                if (entry.layout != null && entry.bounds.contains(event.getX(), event.getY())) {
                    hit.addItem(entry.danmaku);
                }
            }
        }
        if (hit.getCollection().isEmpty()) {
            clickListener.onViewClick(this);
        } else {
            clickListener.onDanmakuClick(hit);
        }
        return true;
    }

    public void clearDanmakusOnScreen() {
        synchronized (entries) {
            entries.clear();
        }
        postInvalidate();
    }

    public int getDanmakuCount() {
        synchronized (entries) {
            return entries.size();
        }
    }

    /** The stand-in draws straight to the canvas; the cache setting is kept only. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || released) {
            return;
        }
        long now = getCurrentTime();
        timer.update(now);
        long duration = (long) (DanmakuContext.BASE_DURATION * config.scrollSpeedFactor);
        Integer limit = config.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        int lines = limit == null || limit <= 0 ? Integer.MAX_VALUE : limit;
        List<BaseDanmaku> shownNow = new ArrayList<>();
        boolean finished;
        boolean hadEntries;
        synchronized (entries) {
            hadEntries = !entries.isEmpty();
            int visible = 0;
            Iterator<Entry> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Entry entry = iterator.next();
                long elapsed = now - entry.danmaku.getTime();
                if (elapsed < 0) {
                    continue;
                }
                if (elapsed > duration) {
                    iterator.remove();
                    continue;
                }
                if (config.maximumVisibleSize > 0 && visible >= config.maximumVisibleSize) {
                    continue;
                }
                visible++;
                if (entry.layout == null) {
                    entry.layout = layout(entry.danmaku);
                    // Lines are dealt out in turn and wrap at the limit without any check for a
                    // free one, whereas the library's retainer places a comment on a line where it
                    // does not overlap the comments already running.
                    entry.line = nextLine;
                    nextLine = lines == Integer.MAX_VALUE ? nextLine + 1 : (nextLine + 1) % lines;
                }
                if (!entry.shown) {
                    entry.shown = true;
                    shownNow.add(entry.danmaku);
                }
                float width = entry.layout.getWidth();
                float x = getWidth() - (getWidth() + width) * elapsed / duration;
                float y = entry.line * (entry.layout.getHeight() + config.danmakuMargin);
                entry.bounds.set(x, y, x + width, y + entry.layout.getHeight());
                canvas.save();
                canvas.translate(x, y);
                entry.layout.draw(canvas);
                canvas.restore();
            }
            finished = entries.isEmpty();
        }
        if (callback != null) {
            callback.updateTimer(timer);
            for (BaseDanmaku danmaku : shownNow) {
                callback.danmakuShown(danmaku);
            }
        }
        if (!paused && !finished) {
            postInvalidateDelayed(config.frameUpdateRate);
        } else if (finished && hadEntries && callback != null) {
            callback.drawingFinished();
        }
    }

    private StaticLayout layout(BaseDanmaku danmaku) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        paint.setTextSize((danmaku.textSize > 0 ? danmaku.textSize : 25F) * config.scaleTextSize);
        paint.setColor(danmaku.textColor);
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + danmaku.padding * 2;
        return StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(paint), Math.max(1, width))
                .setIncludePad(true).build();
    }
}
