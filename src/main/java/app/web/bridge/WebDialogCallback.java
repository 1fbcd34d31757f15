package app.web.bridge;

/**
 * What a page shown by {@link WebDialogController} asks of its host
 */
public interface WebDialogCallback {
    /**
     * The page asks to open the points guide (攻略)
     */
    void toRaiders();

    /**
     * The page asks to be closed
     */
    void dismiss();
}
