/*
 * Shows a rounded confirm dialog about a content check, with the given activity as owner. The
 * feedback button dismisses the dialog and opens SuggestionsActivity. The confirm button only
 * dismisses it.
 */
package d.g.a.b.c2.y0.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.huawei.android.klt.widget.suggestions.SuggestionsActivity;

import app.host.res.DrawableIds;
import app.host.res.StringResourceIds;
import app.host.dialog.ConfirmDialog;
import app.util.ColorUtils;

public class ContentCheckDialog {
    public static void showContentCheckDialog(Activity activity) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setBackgroundRes(DrawableIds.host_shape_white_bg_20);
        confirmDialog.setTopMargin(0).hideTitle();
        confirmDialog.getTitleView().setText(activity.getString(StringResourceIds.host_content_check_tip_title));
        // Title and confirm text share the dark gray #333333, while the feedback button uses the
        // lighter #999999.
        confirmDialog.setTitleColor(ColorUtils.parseColor("#333333")).setMessage(activity.getString(StringResourceIds.host_content_check_tip_msg));
        confirmDialog.getPositiveButton().setEnabled(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setMessageSize(16);
        confirmDialog.getNegativeButton().setTextColor(ColorUtils.parseColor("#999999"));
        // The dialog is dismissed before the new activity starts, so it is not left showing over
        // the activity when the user returns.
        confirmDialog.setNegativeButton(activity.getString(StringResourceIds.host_content_check_tip_feedback), (dialog, which) -> {
            confirmDialog.dismiss();
            activity.startActivity(new Intent(activity, SuggestionsActivity.class));
        });
        confirmDialog.setConfirmButtonColor(ColorUtils.parseColor("#333333")).setConfirmButton(activity.getString(StringResourceIds.host_btn_confirm), (dialog, which) -> confirmDialog.dismiss());
        confirmDialog.show();
    }
}
