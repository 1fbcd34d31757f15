/*
 * Shows a non-cancelable progress dialog while SchoolBridgeHolder transfers the file at
 * downloadUrl into the APK directory. The constructor runs initViews, which inflates and sizes the
 * window and then starts the transfer with a DownloadProgressListener. That listener stores byte
 * counts in the public fields and posts messages to handler. The handler refreshes the percentage,
 * size text and bar, or dismisses the dialog, and dismissing clears any messages still queued.
 * Success and failure are reported through the DownloadCallback given to setCallback.
 */
package app.host.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.host.res.ViewIds;
import app.host.res.LayoutRes;
import app.util.ViewUtils2;
import app.util.FileUtils2;
import app.util.DensityUtils;
import app.common.SystemUtil;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.callback.TaskCallback;
import d.g.a.b.j1.i.callback.TaskHandle;
import d.g.a.b.j1.dialog.BaseDialog;

/**
 * @See BaseDialog
 */
public class HostDownloadDialog extends BaseDialog implements DialogInterface {

    /**
     * Field initializers run before the constructor body, so this handler already exists when
     * initViews posts to it. Message 1000001 redraws progress from downloadedSize and totalSize,
     * and 2000002 dismisses.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler =  new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000001) {
                // Integer division truncates, so 5242880 of 20971520 bytes shows "25%" and
                // "5MB/20MB", and any size under 1 MB shows as 0MB.
                percentageView.setText(downloadedSize * 100 / totalSize +"%");
                sizeView.setText(downloadedSize / 1024 / 1024 + "MB/" + totalSize / 1024 / 1024 + "MB");
                long percentage =  (downloadedSize * 100) / totalSize;
                // Caps the bar at 100 when the reported progress exceeds the total.
                if (percentage >= 100){
                    percentage = 100;
                }
                progressBar.setProgress((int) percentage);

            }else if (msg.what == 2000002){
                dismiss();
            }
        }
    };
    public long downloadedSize;
    public long totalSize;
    public TextView percentageView;
    public TextView sizeView;
    public Context context;
    public String downloadUrl;
    public String appName;
    public ProgressBar progressBar;
    public DownloadCallback callback;
    /**
     * Removes every queued message and runnable from handler, so a progress update or dismiss
     * posted before dismissal does not run afterwards.
     */
    private void cancelPendingMessages (DialogInterface ignored){
        Handler h = this.handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Centers the window at 270 dp wide with the given pixel height. A height of 0, or a missing
     * window, dismisses the dialog instead.
     */
    public final void setDialogHeight (int contentHeight) {
        Window window = getWindow();
        if (window != null && contentHeight != 0) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtils.dpToPxWithContext(SystemUtil.getAppContext(),270.0f);
            params.height = contentHeight;
            window.setAttributes(params);
            return;
        }
        this.dismiss();
    }
    public HostDownloadDialog(@NonNull Context context, String  downloadUrl, String appName) {
        super(context, 0);
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.appName = appName;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null){
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Neither back nor an outside touch closes the dialog. It closes only through dismiss on
        // result, error, invalid total, zero height or a missing APK directory.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setCallback (DownloadCallback callback) {
        this.callback = callback;
    }
    public final void initViews (){
        View view  = LayoutInflater.from(context).inflate(LayoutRes.host_download_dialog,null);
        setContentView(view);
        RelativeLayout relativeLayout = view.findViewById(ViewIds.host_download_dialog_bg);
        ViewUtils2.applyRoundOutline(relativeLayout,4.0f);
        progressBar = view.findViewById(ViewIds.host_download_progress);
        percentageView = view.findViewById(ViewIds.host_download_percentage);
        sizeView = view.findViewById(ViewIds.host_download_size);


        // UNSPECIFIED specs let the layout report its natural height, which then becomes the
        // window height.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
        );

        int height = view.getMeasuredHeight();
        setDialogHeight(height);
        // apk save path

        String downloadPath = FileUtils2.getApkDir();
        // The download starts, and the dismiss listener is registered, only when an APK directory
        // is returned. Otherwise the dialog is dismissed and onFailure is reported.
        if (!TextUtils.isEmpty(downloadPath)){
            // The name is appended straight after the directory string, so an appName of Notes
            // gives the directory followed by Klt-Notes.apk.
            String savePath = FileUtils2.getApkDir() + "Klt-" + appName + ".apk";
            SchoolBridgeHolder.getInstance().upload(200001, downloadUrl, savePath, new DownloadProgressListener());
            setOnDismissListener(dialog -> cancelPendingMessages(dialog));
        } else {
            // Posting defers the dismiss and onFailure to a later turn of the handler's looper, so
            // a callback passed to setCallback right after construction still receives the
            // failure.
            handler.post(() -> {
                dismiss();
                if (callback != null){
                    callback.onFailure();
                }
            });
        }

    }

    public class DownloadProgressListener implements TaskCallback{
        @Override
        public void onError(int errorCode, String msg) {
            // Dismissal goes through the handler while onFailure is called at once, so the
            // callback runs before the dialog has closed.
            if (handler != null) {
                handler.sendEmptyMessage(2000002);
            }
            if (callback != null){
                callback.onFailure();
            }
        }

        @Override
        public boolean isCanceled() {
            // Returning false means the transfer is never told to stop through isCanceled.
            return false;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onResult(TaskHandle result) {
            // onSuccess runs before dismiss here, and dismiss is called directly rather than
            // through handler.
            if (callback != null){
                callback.onSuccess();
            }
            dismiss();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgress(long progress, long total) {
            // A non-positive total dismisses the dialog without calling onFailure. Sizes are
            // stored in fields and read later by handler, so when several updates arrive before it
            // runs, only the latest values are shown.
            if (total > 0) {
                downloadedSize = progress;
                totalSize = total;
                // 更新进度条
                handler.sendEmptyMessage(1000001);
            }else {
                if (handler != null) {
                    handler.sendEmptyMessage(2000002);
                }

            }
        }
    }
    /**
     * Receives the outcome: onSuccess after a result, and onFailure after an error or when no APK
     * directory is returned.
     */
    public interface DownloadCallback {
        void onSuccess();
        void onFailure();
    }
}
