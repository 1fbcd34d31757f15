/*
 * Checked exception with an optional message; AbsWebSocket attaches a cause afterwards through
 * initCause.
 */
package tv.ixtavik.mdwhiteboard;

public class MuduBoardException extends Exception {
    public MuduBoardException() {
        super();
    }

    public MuduBoardException(String message) {
        super(message);
    }
}
