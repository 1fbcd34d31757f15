package app.web.bridge;

/**
 * Told by a web page fragment how its page stands
 */
public interface WebPageCallback {
    /**
     * After each page change: whether the page can go back
     */
    void onPageState(boolean canGoBack);

    /**
     * The page has loaded
     */
    void onPageReady();
}
