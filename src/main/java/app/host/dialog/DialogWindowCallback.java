package app.host.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Window;
import android.view.WindowManager;

/**
 *  ### 外部 dialog 窗口回调接口
 *
 */
public interface DialogWindowCallback {
    /**
     * default 配置
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    void applyWindowDefaults(Configuration cfg, Window window, WindowManager.LayoutParams lp);
    /**
     * This is like applyWindowDefaults, but it also receives the Dialog; the dialog's host calls it
     * when the dialog starts, and by default it goes on to applyWindowDefaults.
     */
    default void applyDialogDefaults(Dialog dialog,Configuration cfg, Window window, WindowManager.LayoutParams lp) {
        DialogCallbacks.dispatchWindowDefaults(this, dialog, cfg, window, lp);
    }
    /** 根据 dialog 个性化配置
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    void applyWindowConfig(Configuration cfg, Window window, WindowManager.LayoutParams lp);

    /**
     * dialog 配置
     * @param dialog {@link Dialog}
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    default void applyDialogConfig(Dialog dialog, Configuration cfg, Window window, WindowManager.LayoutParams lp) {
        DialogCallbacks.dispatchWindowConfig(this, dialog, cfg, window, lp);
    }
}
