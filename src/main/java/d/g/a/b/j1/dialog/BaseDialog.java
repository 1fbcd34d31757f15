/*
 * A Dialog base class that, on creation, passes itself and the activity found from its context to
 * ScreenSecureUtil before the normal Dialog setup runs; its constructors only forward to Dialog.
 */
package d.g.a.b.j1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ViewUtils2;
import app.security.screen.ScreenSecureUtil;

public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate, so it runs ahead of the dialog's own creation steps.
        ScreenSecureUtil.setDialogSecure(this, ViewUtils2.getActivityFromContext(getContext()));
        super.onCreate(bundle);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
    }
}
