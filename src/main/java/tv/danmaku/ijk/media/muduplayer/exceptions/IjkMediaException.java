/*
 * Checked exception type for media errors, carrying no extra state.
 */
package tv.danmaku.ijk.media.muduplayer.exceptions;

public class IjkMediaException extends Exception {

    private static final long serialVersionUID = 7234796519009099506L;
}
