/*
 * Declares board edits: applying a path, clearing one page, undo and redo.
 */
package tv.ixtavik.mdwhiteboard.pageboardhelper;

import tv.ixtavik.mdwhiteboard.boardpath.BaseBoardPath;

public interface IOpBoardPageHelper {

    public void opBoard(BaseBoardPath boardPath);

    public void clear(int pageNo);

    void undo();

    void redo();
}
