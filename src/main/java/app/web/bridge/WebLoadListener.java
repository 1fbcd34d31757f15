/*
 * Declares one callback, setLoading, through which the implementer is passed a true or false
 * loading flag.
 */
package app.web.bridge;

/**
 * A screen that shows a web page's full-screen content (video) tells the page's host to hide or
 * show its own chrome while it plays.
 */
public interface WebLoadListener {
    void setLoading(boolean loading);
}
