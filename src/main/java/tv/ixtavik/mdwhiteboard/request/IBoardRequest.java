/*
 * Contract for a board data source: getBoard starts it, results go to the callback, and the
 * remaining methods stop or restart it.
 */
package tv.ixtavik.mdwhiteboard.request;

/**
 * 白板请求的抽象类
 *
 */

public interface IBoardRequest {

    void getBoard();
    void setCallback(IBoardRequestCallback callback);
    void close();
    void disconnect();
    void reconnect();
    void destroy();

}
