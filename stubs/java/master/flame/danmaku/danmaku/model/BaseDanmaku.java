package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster (not served): one comment that scrolls across a DanmakuView, with the fields the
 * app sets on it.
 */
public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize = -1;
    public int textColor;
    private long time;
    private final int type;

    /**
     * This class can be built directly here, whereas the library's BaseDanmaku is abstract and is
     * made through DanmakuFactory.
     */
    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    /** The time on the view's clock at which the comment enters. */
    public void setTime(long time) {
        this.time = time;
    }
}
