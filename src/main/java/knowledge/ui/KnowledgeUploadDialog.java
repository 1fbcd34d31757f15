/*
 * Builds a small title-less dialog through view binding, with a transparent window background and
 * a size of 140 by 140 dp; callers set its text with setTipText. The constructor requests the
 * window feature before initView calls setContentView, because Android rejects features requested
 * after content is added. Back presses and outside touches do not close it, whatever cancelable
 * value was passed.
 */
package knowledge.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogUploadDialogBinding;

import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;
import app.util.DensityUtils;

public class KnowledgeUploadDialog extends BaseDialog implements DialogInterface {
    public Context context;
    public KnowledgeDialogUploadDialogBinding binding;

    public KnowledgeUploadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // These calls override the cancelable argument given to the superclass, so the dialog
        // closes only through explicit dismiss or cancel calls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Centers the window and converts both sizes from dp to pixels with the app context; getWindow
     * must not return null here.
     */
    public final void setDialogSize(int widthDp, int heightDp) {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtils.dpToPxWithContext(SystemUtil.getAppContext(), widthDp);
        layoutParams.height = DensityUtils.dpToPxWithContext(SystemUtil.getAppContext(), heightDp);
        window.setAttributes(layoutParams);
    }

    /**
     * binding is set during construction, so this method works as soon as the constructor returns.
     */
    public void setTipText(String tipText) {
        binding.tipsText.setText(tipText);
    }

    public final void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = KnowledgeDialogUploadDialogBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
        setDialogSize(140, 140);
    }
}
