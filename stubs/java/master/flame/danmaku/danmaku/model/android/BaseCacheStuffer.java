package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for DanmakuFlameMaster (not served): how a comment's text is drawn. The stand-in view draws every text
 * through android.text layouts, so the stuffer only names the choice.
 */
public abstract class BaseCacheStuffer {
    /** Hooks around the drawing of a comment (none are called by the stand-in). */
    public abstract static class Proxy {
    }
}
