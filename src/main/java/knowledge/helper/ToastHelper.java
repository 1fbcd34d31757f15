/*
 * Creates a toast through the shared ToastUtils factory and shows it at once, passing the message
 * unchanged.
 */
package knowledge.helper;

import android.content.Context;

import app.widget.util.ToastUtils;

/**
 * Toast助手类，用于显示应用内的消息提示。
 */
public class ToastHelper {

    /**
     * 显示Toast消息。
     */
    public static void showToast(Context context, String msg) {
        ToastUtils.makeToast(context, msg).show();
    }
}
