/*
 * Shows a confirmation dialog for dropping study toward one level, with the level label built from
 * the position and degree names and placed inside the title text. A hint text view becomes the
 * body, and only the cancel and confirm buttons are shown.
 */
package app.center.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.util.DensityUtils;
import app.center.StringIds;
import app.center.dialog2.ActionDialog;

public class CancelStudyDialog {

    public static void showCancelStudyDialog(Context context, String positionName, String degreeName, View.OnClickListener onClickListener) {
        // The level label is formatted first, then formatted again into the confirm title, so the
        // title reads as the full level name.
        String levelName = String.format(context.getString(StringIds.center_level_up5),
                positionName,
                degreeName);

        TextView textView = new TextView(context);
        textView.setText(context.getString(StringIds.center_cancel_study_hint));
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        textView.setPadding(0, DensityUtils.dp2px(16), 0, 0);

        ActionDialog cancelStudyDialog = new ActionDialog(context, false);
        cancelStudyDialog
            .setTitle(String.format(context.getString(StringIds.center_cancel_study_confirm), levelName))
            .setFirstButtonVisible(false)
            .setCustomContent(textView)
            .setSecondButton(true, context.getString(StringIds.center_cancel))
            .setThirdButton(true, context.getString(StringIds.center_confirm), v -> {
               // Dismissing first means the caller's listener never has to close the dialog, and a
               // null listener still lets confirm close it.
               cancelStudyDialog.dismiss();
               if (onClickListener != null) {
                   onClickListener.onClick(v);
               }
            })
            .show();
    }
}
