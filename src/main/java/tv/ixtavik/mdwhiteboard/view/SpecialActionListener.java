package tv.ixtavik.mdwhiteboard.view;

/**
 * 主要用于状态的传递
 */

public interface SpecialActionListener {

    /**
     * 显示上一页
     */
    public void canPrevPage(boolean show);

    /**
     * PPT翻页操作的页码提示
     */
    public void pageChanged(int count);

    /**
     * 显示下一页
     */
    public void canNextPage(boolean show);

    /**
     * 撤销是否可用
     */
    public void canUndo(boolean show);

    /**
     * 恢复是否可用
     */
    public void canRedo(boolean show);

    /**
     * 橡皮是否可用
     */
    public void canEraser(boolean show);

}
