/*
 * Checked exception whose only constructor takes just a message.
 */
package tv.ixtavik.mrtc_interactive_bugu;

public class BuguException extends Exception {
    public BuguException(String message) {
        super(message);
    }
}
