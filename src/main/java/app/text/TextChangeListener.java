package app.text;

/**
 * Notified with the index of the newly shown text.
 */
public interface TextChangeListener {
    /**
     * 文字改变
     *
     * @param index
     */
    void onTextChanged(int index);
}
