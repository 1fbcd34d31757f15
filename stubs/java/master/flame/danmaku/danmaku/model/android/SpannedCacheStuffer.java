package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for DanmakuFlameMaster (not served): draws a comment's text with its spans (pictures, backgrounds).
 */
public class SpannedCacheStuffer extends BaseCacheStuffer {
}
