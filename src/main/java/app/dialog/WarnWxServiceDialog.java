/*
 * Shows a centered warning that cannot be cancelled by back key or outside touch, so the close
 * icon is its only exit. The constructor calls initContent, which delegates to the base class's
 * inflateContent, and the text setters write into binding, which createContentView assigns. Each
 * setter replaces the warning text and returns the dialog for chaining.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.huawei.android.klt.databinding.HostWarnFromWxCustomerServiceDialogBinding;

import app.host.dialog.PosCenterBottomDialog;
import app.ui.ids.StringIds;

public class WarnWxServiceDialog extends PosCenterBottomDialog {
    public HostWarnFromWxCustomerServiceDialogBinding binding;

    public WarnWxServiceDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Both are off, so only the close icon or a direct dismiss call closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initContent();
    }

    @Override
    public View createContentView() {
        binding = HostWarnFromWxCustomerServiceDialogBinding.inflate(LayoutInflater.from(getContext()));
        binding.closeIcon.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void initContent() {
        super.inflateContent();
    }

    public WarnWxServiceDialog showInviteStatusFailure() {
        // The resource receives "example_wx_service" as its format argument; showSchoolNameFailure
        // passes the school name first and the same value second.
        binding.warningTip.setText(getContext().getString(StringIds.host_update_invite_status_failure, "example_wx_service"));
        return this;
    }

    public WarnWxServiceDialog showSchoolNameFailure(String schoolName) {
        binding.warningTip.setText(getContext().getString(StringIds.host_update_school_name_failure, schoolName, "example_wx_service"));
        return this;
    }

    /**
     * A warning the server worded itself.
     */
    public WarnWxServiceDialog setMessage(String message) {
        // The text is shown as given, with no resource formatting.
        binding.warningTip.setText(message);
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isFullHeight() {
        return false;
    }
}
