/*
 * Callback that receives a page name and an int timestamp.
 */
package app.pageload;

public interface PageLoadListener {
    void onPageLoaded(String page, int timestamp);
}
