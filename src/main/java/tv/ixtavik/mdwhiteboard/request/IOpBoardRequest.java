package tv.ixtavik.mdwhiteboard.request;

import tv.ixtavik.mdwhiteboard.boardpath.BaseBoardPath;

/**
 * 白板操作的请求
 *
 */

public interface IOpBoardRequest {

    /**
     * 开始
     */
    void start(int page);

    /**
     * 操作某个白板页面
     * @param baseBoardPath
     */
    void opBoardPage(int page,BaseBoardPath baseBoardPath,String msgUuid);

    /**
     * 页码变化
     * @param beforePage
     * @param afterPage
     */
    void changePage(int beforePage,int afterPage,String msgUuid);

    /**
     * 清除某页的
     * @param page
     */
    void clear(int page);
    /**
     * msgUuid lets the sender match the echoed message against its own operation.
     */
    void clear(int page,String msgUuid);

    /**
     * 撤销某个白板页面
     * @param page 页面
     */
    void undo(int page,String msgUuid);

    /**
     * 重做某个白板页面
     * @param page 页面
     */
    void redo(int page,String msgUuid);

}
