package d.g.a.b.c2.y0.shortlink;

/**
 * Receives the link to share: the shortened one, or the original URL when shortening fails.
 */
public interface ShortLinkCallback {
    void onLinkReady(String url);
}
