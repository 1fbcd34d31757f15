/*
 * Pairs a message with a display type and shows it to the user as a toast, a confirm dialog, or
 * not at all. show2 routes on the type. showDialog builds a ConfirmDialog with no title and one
 * confirm button that dismisses it. The dialog is shown only when the context is an Activity that
 * is not finishing or destroyed.
 */
package app.videopicker.notice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.host.res.ColorRes2;
import app.host.res.StringResourceIds;
import app.host.dialog.ConfirmDialog;
import app.widget.util.ToastUtils;

/**
 * 提示信息
 */
public class PickerNotice {

    public static final int TIP_TYPE_TOAST = 0;

    public static final int TIP_TYPE_DIALOG = 1;

    public static final int TIP_TYPE_NONE = 2;

    /**
     * This DIALOG default is always replaced, since the only constructor assigns type.
     */
    public int type = TIP_TYPE_DIALOG;

    public String message;

    public PickerNotice(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * 提示信息
     *
     * @param context    context
     * @param tipMessage 信息
     */
    public static void show2(Context context, PickerNotice tipMessage) {
        // checkItem in SelectionManager returns null when an item passes, and such a null is
        // ignored here.
        if (tipMessage == null) {
            return;
        }
        switch (tipMessage.type) {
            case TIP_TYPE_DIALOG:
                showDialog(context, tipMessage);
                break;
            case TIP_TYPE_NONE:
                break;
            case TIP_TYPE_TOAST:
            // Any type value other than DIALOG or NONE falls through to a toast.
            default:
                ToastUtils.makeToast(context, tipMessage.message).show();
                break;
        }
    }

    public static void showDialog(Context context, PickerNotice tipMessage) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleVisibility(View.GONE);
        dialog
                .setMessage(tipMessage.message)
                .setConfirmButton(context.getResources().getString(StringResourceIds.host_image_picker_i_know), (dialog1, which) -> dialog1.dismiss())
                .setConfirmButtonColor(context.getResources().getColor(ColorRes2.host_widget_dialog_text_x039be5))
                .setCanceledOnTouchOutside(false);

        // The dialog is built before this check but is never shown for a non-Activity context,
        // because a dialog needs an activity window.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        // Showing a dialog on a finishing or destroyed activity can fail with a bad window token,
        // so it is skipped.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        // isShowing is checked so that show is only called on a dialog that is not already
        // visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
