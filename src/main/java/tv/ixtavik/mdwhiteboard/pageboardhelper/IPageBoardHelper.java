/*
 * Declares page navigation, reconnect interval and count settings, registration of a
 * WsStatusListener and view callback, and a destroy call for teardown.
 */
package tv.ixtavik.mdwhiteboard.pageboardhelper;

import tv.ixtavik.mdwhiteboard.request.WsStatusListener;
import tv.ixtavik.mdwhiteboard.view.IViewCallback;

public interface IPageBoardHelper {
    public void getBoard();

    public void getPrevPage();

    public void getNextPage();

    public int getCurrentPage();

    public void setReconnectTime(int reconnectTime);

    public void setReconnectCount(int count);

    void setWsStatusListener(WsStatusListener wsStatusListener);

    void setViewCallback(IViewCallback viewCallback);

    void destroy();
}
