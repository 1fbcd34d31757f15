/*
 * Receives board results: per-page updates and clears, a whole-board clear, confirmation of a sent
 * operation with its uuid and time, and a full list of pages.
 */
package tv.ixtavik.mdwhiteboard.request;

import java.util.List;

import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;

/**
 * 白板进行有关操作的回调
 *
 */

public interface IBoardRequestCallback {

    void onPageUpdate(int page, PageBoardEntity pageBoardEntity);
    void onPageClear(int page,String timestamp);
    void onBoardClear();
    void onBoardOpSuccess(String uuid,long currentDateTime);
    void onBoardResult(List<PageBoardEntity> pageBoardEntities);

}
