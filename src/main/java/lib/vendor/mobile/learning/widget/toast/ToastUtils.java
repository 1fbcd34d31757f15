/*
 * Every method returns a Toast built by app.widget.util.ToastUtils, and no method here calls
 * show() on it. All prompt variants end in makeText with a Prompt: NORMAL for makeNormal and
 * showSuccess, WARNING for makeWarning and the four error and failure names.
 */
package lib.vendor.mobile.learning.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.huawei.android.klt.widget.custom.Prompt;

/**
 * The exam screens' toasts: plain ones, and ones with the app's prompt look (normal or warning, the warning look
 * also for errors and failures).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * The plain variant goes to the app's makeText and is the only one that sets no Prompt.
     */
    public static Toast makeText(Context context, CharSequence msg) {
        return app.widget.util.ToastUtils.makeText(context, msg);
    }

    public static Toast makeText(Context context, CharSequence msg, Prompt prompt) {
        return app.widget.util.ToastUtils.makeToastWithPrompt(context, msg, prompt);
    }

    public static Toast showPrompt(Context context, CharSequence msg, Prompt prompt) {
        return makeText(context, msg, prompt);
    }

    public static Toast makeNormal(Context context, CharSequence msg) {
        return makeText(context, msg, Prompt.NORMAL);
    }

    public static Toast showSuccess(Context context, CharSequence msg) {
        return makeNormal(context, msg);
    }

    /**
     * Changing the prompt here changes all four error and failure methods, which delegate to this
     * one.
     */
    public static Toast makeWarning(Context context, CharSequence msg) {
        return makeText(context, msg, Prompt.WARNING);
    }

    public static Toast makeError(Context context, CharSequence msg) {
        return makeWarning(context, msg);
    }

    public static Toast makeErrorText(Context context, CharSequence msg) {
        return makeWarning(context, msg);
    }

    public static Toast showError(Context context, CharSequence msg) {
        return makeWarning(context, msg);
    }

    public static Toast showFailure(Context context, CharSequence msg) {
        return makeWarning(context, msg);
    }
}
