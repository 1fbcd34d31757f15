/*
 * Whiteboard view that, as soon as it is built, installs three listeners on its superclass:
 * connection status, special actions and board messages. Each listener only writes debug logs
 * under logTag. startBoard is the entry point: it hands over the ids and request URL, then calls
 * requestBoard, then sets a delay value. destroy wraps the superclass teardown so that any
 * exception it throws is logged instead of propagated.
 */
package com.huawei.android.klt.live.player.board;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.core.log.LogTool;

import java.util.List;

import tv.ixtavik.mdwhiteboard.boardpath.PageBoardEntity;
import tv.ixtavik.mdwhiteboard.request.WsStatusListener;
import tv.ixtavik.mdwhiteboard.view.MuduBoardViewV3;
import tv.ixtavik.mdwhiteboard.view.SpecialActionListener;

/**
 * 白板的控制类
 *
 */
public class BoardView extends MuduBoardViewV3 {
    /**
     * Evaluated per instance through getClass(), so a subclass logs under its own simple name.
     * Field initializers run before the constructor body, so the tag is already set when the init
     * methods below create the listeners that read it.
     */
    public final String logTag = getClass().getSimpleName();

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors funnel here with null attrs and style 0. The three listener
     * setups run right after super, so every instance gets them without a separate init call.
     */
    public BoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWsStatusListener();
        initSpecialActionListener();
        initBoardMessageListener();
    }

    public final void initWsStatusListener() {
        setWsStatusListener(new WsStatusListener() {
            @Override
            public void connectState(final WsStatus status, String reason) {
                // Only the four statuses listed are logged, and any other status passes through
                // the switch silently. reason is appended only in the disconnected and error
                // cases.
                switch (status) {
                    case Connecting:
                        LogTool.debugWithTag(logTag, "board connecting");
                        break;
                    case Connected:
                        LogTool.debugWithTag(logTag, "board connected");
                        break;
                    case DisConnected:
                        LogTool.debugWithTag(logTag, "board disconnected reason = " + reason);
                        break;
                    case Error:
                        LogTool.debugWithTag(logTag, "board error = " + reason);
                        break;
                }
            }

            @Override
            public void sendBoardWsAction(BoardWsActionType type) {
                LogTool.debugWithTag(logTag, "sendBoardWsAction");
            }

            @Override
            public void receiveBoardWsAction(BoardWsActionType type,
                                             String msg, boolean isMine) {
                // The message text and isMine are logged; the action type is not included.
                LogTool.debugWithTag(logTag, "receiveBoardWsAction msg = " + msg +
                        " isMine = " + isMine);
            }
        });
    }

    public final void initSpecialActionListener() {
        setSpecialActionListener(new SpecialActionListener() {
            @Override
            public void pageChanged(int pageIndex) {
                LogTool.debugWithTag(logTag, "pageChanged " + pageIndex);
            }

            @Override
            public void canUndo(boolean isCanUndo) {
                LogTool.debugWithTag(logTag, "canUndo " + isCanUndo);
            }

            @Override
            public void canRedo(boolean isCanRedo) {
                LogTool.debugWithTag(logTag, "canRedo " + isCanRedo);
            }

            @Override
            public void canPrevPage(boolean isCanPrevPage) {
                LogTool.debugWithTag(logTag, "canPrevPage " + isCanPrevPage);
            }

            @Override
            public void canNextPage(boolean isCanNextPage) {
                LogTool.debugWithTag(logTag, "canNextPage " + isCanNextPage);
            }

            @Override
            public void canEraser(boolean isCanEraser) {
                LogTool.debugWithTag(logTag, "canEraser " + isCanEraser);
            }
        });
    }

    public final void initBoardMessageListener() {
        setBoardMessageListener(new BoardMessageListener() {
            @Override
            public void onPageClear(int currentPageIndex) {
                LogTool.debugWithTag(logTag, "onPageClear " + currentPageIndex);
            }

            @Override
            public void onHttpResult(List<PageBoardEntity> boardList) {
                // A null list is logged as size 0 rather than throwing.
                int size = boardList != null ? boardList.size() : 0;
                LogTool.debugWithTag(logTag, "onHttpResult " + size);
            }

            @Override
            public void onWsResult(PageBoardEntity boardItem) {
                // A null entity is logged with the literal text null in place of a board id.
                String boardId = boardItem != null ? boardItem.getBoard_id() : "null";
                LogTool.debugWithTag(logTag, "onWsResult " + boardId);
            }
        });
    }

    @Override
    public void destroy() {
        // Any Exception from the superclass teardown is caught and logged, so callers of destroy
        // never see it. If the exception has no message, the log ends in null.
        try {
            super.destroy();
        } catch (Exception e) {
            LogTool.debugWithTag(logTag, "board destroy error " + e.getMessage());
        }
    }

    /**
     * 初始化白板
     */
    public void startBoard(String liveId, String vhallId, String storeId, String boardUrl) {
        // The ids and request URL are set before requestBoard, so those values are in place when
        // it is called. The delay is set only after the request, as 3 * 1000 = 3000.
        initBoardParam(liveId, vhallId, storeId);
        setReqUrl(boardUrl);
        requestBoard();
        setBoardDelayTime(3 * 1000);
    }
}
