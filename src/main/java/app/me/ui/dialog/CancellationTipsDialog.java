/*
 * Shows a centred, full-width tip dialog with a confirm action and an e-mail action, and forwards
 * each tap to an optional Callback. The constructor removes the title and background and applies
 * the cancelable flag to both back presses and outside touches. It then calls initView, which
 * inflates the content, wires the listeners and only then sizes the window through initWindow.
 * When ServerConfig.skipCnRewrite() is true, the tip text is replaced and the e-mail action is
 * hidden.
 */
package app.me.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ServerConfig;
import d.g.a.b.j1.dialog.BaseDialog;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.resource.v1.ViewIds;

/**
 * Tips dialog for account cancellation with confirm and e-mail actions.
 */
public class CancellationTipsDialog extends BaseDialog implements View.OnClickListener {
    public TextView tvConfirm;
    public TextView tvEmail;
    /**
     * Optional listener. When it is null, a confirm tap still dismisses the dialog but nobody is
     * notified, and an e-mail tap does nothing.
     */
    public Callback callback;

    public CancellationTipsDialog(@NonNull Context context, boolean isCanceledHide) {
        super(context);
        // A window feature has to be requested before any content is set, and initView calls
        // setContentView afterwards, so this step must stay ahead of initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(isCanceledHide);
        setCanceledOnTouchOutside(isCanceledHide);
        initView(context);
    }

    /**
     * Gravity and size are changed on the attributes object and then written back with
     * setAttributes, so the full-width, content-height layout actually takes effect.
     */
    public final void initWindow(Context context, int style) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public CancellationTipsDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout_ size attributes are not applied, and
        // initWindow sets the size on the window instead.
        View root = inflater.inflate(LayoutRes.me_cancellation_tips_bind_dialog, null);
        tvConfirm = root.findViewById(ViewIds.tv_confirm);
        TextView tvEmailTip = root.findViewById(ViewIds.tv_email_tip);
        tvEmail = root.findViewById(ViewIds.tv_email);
        // In this branch the tip text is swapped and the e-mail view is hidden, so the e-mail
        // listener set below can never fire.
        if (ServerConfig.skipCnRewrite()) {
            // VIP 注销流程
            tvEmailTip.setText(StringResources.me_cancellation_apply_success_bind_tips1_vip);
            tvEmail.setVisibility(View.GONE);
        }
        tvConfirm.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
        setContentView(root);
        initWindow(context, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm dismisses the dialog before notifying the callback, while an e-mail tap leaves
        // the dialog open.
        if (id == ViewIds.tv_confirm) {
            dismiss();
            if (callback != null) {
                callback.onConfirmClick(v);
            }
        }
        if (id == ViewIds.tv_email) {
            if (callback != null) {
                callback.onEmailClick(v);
            }
        }
    }

    public interface Callback {

        void onConfirmClick(View view);

        void onEmailClick(View view);
    }
}
