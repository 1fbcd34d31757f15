/*
 * Holds two int identifiers, and the static block sets the one that is not a compile-time
 * constant.
 */
package host.res.ids;

public final class HostDialogRes {

    public static final int host_dialog_loading_progress;

    public static final int host_dialog_loading_progress_small =
            2131689521;

    static {
        host_dialog_loading_progress = 2131689520;
    }
}
