/*
 * Builds the two dialogs around studying a position's degree. The cancel dialog hands the degree
 * id to the view model only on confirm, so its result arrives through the model, not through this
 * class. The join-result dialog joins the full names of the degrees already being studied into one
 * plain text view and shows it as the custom content of an action dialog whose only visible button
 * dismisses it.
 */
package com.huawei.android.klt.center.ability.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.huawei.android.klt.center.ability.viewmodel.PositionViewModel;
import com.huawei.android.klt.center.bean.AddPositionBean;

import java.util.List;

import app.center.dialog.CancelStudyDialog;
import app.center.dialog2.ActionDialog;
import app.ui.ids.StringIds;
import app.util.DensityUtils;

/**
 * 岗位职级的两个对话框：取消学习的确认，加入失败时（已学满）列出在学的岗位职级
 */
public class DegreeDialogHelper {

    /**
     * 确认后取消该职级的学习，结果在 viewModel.saveResultLiveData
     */
    public static void showCancelStudyDialog(Activity activity, String positionName, String degreeName,
        String degreeId, PositionViewModel viewModel) {
        // The click listener captures degreeId and viewModel; nothing is submitted unless the user
        // confirms.
        CancelStudyDialog.showCancelStudyDialog(activity, positionName, degreeName,
            v -> viewModel.submitPosition(degreeId));
    }

    /**
     * 已达到可学岗位数上限：标题说明上限，内容为在学的“岗位-职级”，一行一个
     */
    public static void showJoinResultDialog(Activity activity, List<AddPositionBean.DataBean.DegreeBean> degrees,
        PositionViewModel viewModel) {
        StringBuilder names = new StringBuilder();
        // A null list, or one whose names are all empty, leaves the content text empty.
        if (degrees != null) {
            for (AddPositionBean.DataBean.DegreeBean degree : degrees) {
                String name = degree.getFullName();
                if (!TextUtils.isEmpty(name)) {
                    // A newline goes only before the second and later names, so there is no
                    // leading or trailing blank line; for names A, empty and B the text is A, then
                    // B on the next line.
                    names.append(names.length() > 0 ? "\n" : "").append(name);
                }
            }
        }
        TextView content = new TextView(activity);
        content.setText(names.toString());
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(16);
        content.setPadding(0, DensityUtils.dp2px(16), 0, 0);

        ActionDialog dialog = new ActionDialog(activity, false);
        dialog.setTitle(activity.getString(StringIds.center_max_positions))
            .setFirstButtonVisible(false)
            .setCustomContent(content)
            .setSecondButtonVisible(false)
            .setThirdButton(true, activity.getString(StringIds.center_confirm), v -> dialog.dismiss())
            .show();
    }
}
