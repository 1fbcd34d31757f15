/*
 * Shows a centered 140x140dp dialog with a transparent background and a text message. Back presses
 * and outside touches cannot close it, so it stays open until code dismisses it. The layout is
 * inflated with the application context in the constructor, so setMessage can be called right
 * after construction.
 */
package video.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.video.databinding.VideoDialogUploadDialogBinding;

import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;
import app.util.DensityUtils;

public class UploadDialog extends BaseDialog implements DialogInterface {
    public VideoDialogUploadDialogBinding binding;

    public UploadDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before initView calls
        // setContentView.
        this.requestWindowFeature(1);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // This overrides the cancelable value passed to super, so the dialog ignores back presses
        // and outside touches whatever the caller passed.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.initView();
    }

    public final void setDialogSize(int width, int height) {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sizes are converted from dp to pixels through the application context, not the dialog's
        // own context.
        lp.width = DensityUtils.dp2px(SystemUtil.getAppContext(), width);
        lp.height = DensityUtils.dp2px(SystemUtil.getAppContext(), height);
        dialogWindow.setAttributes(lp);
    }

    public void setMessage(String message) {
        binding.knowledgeTipsUploadTxt.setText(message);
    }

    public final void initView() {
        binding = VideoDialogUploadDialogBinding.inflate((LayoutInflater) SystemUtil.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());
        // Example: on a density-2 screen the dialog becomes about 280x280 pixels, centered.
        this.setDialogSize(140, 140);
    }
}
