package app.share;

/**
 * Receives the share dialog's channel choices and its dismissal.
 */
public interface ShareDialogCallback {
    /**
     * 分享选项点击
     *
     * @param index 分享项
     * @param tag   分享类型
     */
    void onShareAction(int index, String tag);

    /**
     * 分享关闭
     */
    void onDismiss();
}
