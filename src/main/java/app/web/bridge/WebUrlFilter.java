package app.web.bridge;

/**
 * A screen that takes some of its web page's links itself
 */
public interface WebUrlFilter {
    /**
     * True when the screen has handled the link, so the page does not load it
     */
    boolean accept(String url);
}
