package app.host.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Window;
import android.view.WindowManager;

/**
 * @See DialogWindowCallback
 */
public final class DialogCallbacks {

    /**
     * 分发 Dialog Default Cb
     * @param callback {@link DialogWindowCallback}
     * @param dialog {@link Dialog}
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    public static void dispatchWindowDefaults(
            DialogWindowCallback callback,
            Dialog dialog,
            Configuration cfg,
            Window window,
            WindowManager.LayoutParams lp
    ){
        // The dialog argument is not forwarded. The callback receives only the configuration, the
        // window and the layout params. A null callback throws NullPointerException here.
        callback.applyWindowDefaults(cfg,window,lp);
    }

    /**
     * 分发 Dialog Config Cb
     * @param callback {@link DialogWindowCallback}
     * @param dialogConfig {@link Dialog}
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    public static void dispatchWindowConfig(
            DialogWindowCallback callback,
            Dialog dialogConfig,
            Configuration cfg,
            Window window,
            WindowManager.LayoutParams lp
    ) {
        // As with dispatchWindowDefaults, dialogConfig is not passed on; only applyWindowConfig is
        // invoked with the configuration, window and params.
        callback.applyWindowConfig(cfg,window,lp);
    }

    /**
     * 未做实现,预留接口
     * @param callback {@link DialogWindowCallback}
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    public static void onWindowDefaults (
            DialogWindowCallback callback,
            Configuration cfg,
            Window window,
            WindowManager.LayoutParams lp
    ){

    }

    /**
     * 未做实现,预留接口
     * @param callback {@link DialogWindowCallback}
     * @param cfg {@link Configuration}
     * @param window {@link Window}
     * @param lp {@link WindowManager.LayoutParams}
     */
    public static void onDialogDefaults (
            DialogWindowCallback callback,
            Configuration cfg,
            Window window,
            WindowManager.LayoutParams lp
    ) {

    }








}
