package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Stand-in for DanmakuFlameMaster (not served): makes comments of a type; only scrolling ones are known.
 */
public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        // Other types give null here, whereas the library builds them.
        return type == BaseDanmaku.TYPE_SCROLL_RL ? new BaseDanmaku(type) : null;
    }
}
