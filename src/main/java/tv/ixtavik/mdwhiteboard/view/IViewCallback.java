/*
 * Callback contract for a view that receives PageBoardEntity results, split by source and event:
 * page results, replay and page-change loads with a page number, single-entity updates, a
 * whole-board result, and page or board clears.
 */
package tv.ixtavik.mdwhiteboard.view;

import java.util.List;

import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;

public interface IViewCallback {
    void onWsPageResult(int msgType, List<PageBoardEntity> selfEntityList);
    void onHttpPageResult(int msgType, List<PageBoardEntity> selfEntityList);
    void onReplayPageResult( int page, List<PageBoardEntity> entityList);
    void onUserChangePageResult( int page, List<PageBoardEntity> entityList);
    void onWsPageUpdate(PageBoardEntity drawDataEntity);
    void onBoardResult( List<PageBoardEntity> entityList);
    void onPageClear(int mMainId, String mCurrentPageKey);
    void onBoardClear();
}
