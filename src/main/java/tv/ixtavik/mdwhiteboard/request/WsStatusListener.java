/*
 * Receives connection state changes, with a message, and board actions: received actions carry the
 * raw text and whether they are the client's own, while sendBoardWsAction reports outgoing ones.
 */
package tv.ixtavik.mdwhiteboard.request;

/**
 * Ws连接状态的回调
 *
 */

public interface WsStatusListener {

    void connectState(WsStatus status,String msg);
    void receiveBoardWsAction(BoardWsActionType actionType,String msg,boolean selfMsg);
    void sendBoardWsAction(BoardWsActionType actionType);

    enum WsStatus{
        Connecting,
        Connected,
        DisConnected,
        ConnectFailed,
        Error
    }

    enum BoardWsActionType{
        BaseBoardPath,
        Undo,
        Redo,
        NextPage,
        PrevPage,
        Clear,
        Error
    }
}
