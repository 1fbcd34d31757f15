package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DanmakuFlameMaster (not served): the settings a DanmakuView draws with. The stand-in view reads the
 * scroll speed, text scale, line limit, margin, visible count and frame rate; the other settings are kept only.
 */
public class DanmakuContext {
    /** Time a comment takes to cross the view at speed factor 1. */
    public static final long BASE_DURATION = 3800L;

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public int danmakuStyle;
    public float[] styleValues;
    public boolean duplicateMergingEnabled = true;
    public int maximumVisibleSize = -1;
    public float scrollSpeedFactor = 1.0F;
    public float scaleTextSize = 1.0F;
    public int danmakuMargin;
    public int frameUpdateRate = 16;
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    public Map<Integer, Boolean> overlapping = new HashMap<>();
    public BaseCacheStuffer cacheStuffer;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        styleValues = values;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setMaximumVisibleSizeInScreen(int size) {
        maximumVisibleSize = size;
        return this;
    }

    /** Greater is slower: the crossing takes BASE_DURATION times the factor. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** Lines each type may use, by type (BaseDanmaku.TYPE_*). */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines = lines == null ? new HashMap<>() : lines;
        return this;
    }

    /**
     * The proxy is dropped here, whereas the library passes it to the stuffer so that its hooks
     * run around the drawing of each comment.
     */
    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> flags) {
        overlapping = flags == null ? new HashMap<>() : flags;
        return this;
    }

    /** Gap between lines, in pixels. */
    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    /** Milliseconds between two frames. */
    public DanmakuContext setFrameUpateRate(int rate) {
        frameUpdateRate = Math.max(1, rate);
        return this;
    }
}
