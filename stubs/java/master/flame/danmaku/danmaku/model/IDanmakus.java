package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/**
 * Stand-in for DanmakuFlameMaster (not served): a set of comments a parser hands to the view.
 */
public interface IDanmakus {
    Collection<BaseDanmaku> getCollection();

    /** The comment added last, or null for none. */
    BaseDanmaku last();
}
