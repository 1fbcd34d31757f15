/*
 * Shows toasts that carry an icon: a check drawable for success and a clear drawable for failure.
 * Both icons are tinted white and wrapped as the toast icon, and each toast is shown as soon as it
 * is made.
 */
package com.huawei.android.klt.center.view.toast;

import android.content.Context;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.widget.image.icon.IconHelper;

import app.util.ViewUtils2;
import app.widget.util.ToastUtils;

/**
 * 带成功（勾）或失败（叉）图标的提示
 */
public class ToastHelper {

    public static void showSuccess(Context context, String text) {
        ToastUtils.makeTextWithIcon(context, text, IconHelper.createIcon(
            ViewUtils2.getTintedDrawable(R.drawable.common_checkbox_selected_line48, R.color.host_white))).show();
    }

    public static void showFailure(Context context, String text) {
        ToastUtils.makeTextWithIcon(context, text, IconHelper.createIcon(
            ViewUtils2.getTintedDrawable(R.drawable.common_clear_line, R.color.host_white))).show();
    }
}
