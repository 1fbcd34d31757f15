/*
 * Shows a centred prompt with a message and cancel and OK buttons, using a view binding inflated
 * in onCreate. The message can be set before or after creation: it is kept in a field and copied
 * into the hint view whenever the binding exists. Cancel only dismisses; OK dismisses and then
 * calls the positive listener, if one is set.
 */
package app.host.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.databinding.HostDialogConflrmationPromptLayoutBinding;

import d.g.a.b.j1.dialog.BaseDialog;

/**
 * 确认弹窗
 */
public class ConfirmationPromptDialog extends BaseDialog {

    public HostDialogConflrmationPromptLayoutBinding binding;

    public View.OnClickListener positiveListener;

    private String message;


    public ConfirmationPromptDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // A transparent window background leaves the inflated layout's own background as the
            // only visible frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setMessage(String message) {
        // binding exists only after onCreate, so a message set before the dialog is shown is
        // kept and applied in onCreate.
        this.message = message;
        if (binding == null) {
            return;
        }
        binding.tvHint.setText(message);
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HostDialogConflrmationPromptLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.CENTER);
        if (message != null) {
            binding.tvHint.setText(message);
        }

        bindClicks();
    }

    /**
     * Needs binding to be non-null, so it can only run after the layout has been inflated in
     * onCreate.
     */
    public final void bindClicks() {
        binding.btnCancel.setOnClickListener(view -> onNegativeClick(view));
        binding.btnOk.setOnClickListener(view -> onPositiveClick(view));
    }

    private void onNegativeClick(View view) {
        dismiss();
    }

    private void onPositiveClick(View view) {
        // The dialog closes before the listener runs, and the listener receives the OK button
        // view.
        dismiss();
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
    }


}
