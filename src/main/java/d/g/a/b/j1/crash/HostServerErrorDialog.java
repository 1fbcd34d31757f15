/*
 * Shows a server-error dialog built from a layout resource, whose confirm view hands the error to
 * the school bridge with the application context. The one-argument constructor makes the dialog
 * non-cancelable. The two-argument constructor sets both back-button and outside-touch cancelling
 * from its flag and then builds the view.
 */
package d.g.a.b.j1.crash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import host.res.ids.LayoutIds;
import host.res.ids.ResourceIds;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;

public class HostServerErrorDialog extends BaseDialog implements View.OnClickListener {
    public HostServerErrorDialog(@NonNull Context context) {
        this(context, false);
    }

    public final void setupView(Context context) {
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(LayoutIds.host_server_error_dialog, null);
        ((TextView) inflate.findViewById(ResourceIds.tv_confirm)).setOnClickListener(this);
        setContentView(inflate);
        Window window = getWindow();
        if (window != null) {
            // Gravity and size are changed on the window attributes and written back with
            // setAttributes so the window applies them; with no window this step is skipped.
            window.setGravity(17);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == ResourceIds.tv_confirm) {
            SchoolBridgeHolder.getInstance().handleServerError(SystemUtil.getAppContext());
        }
    }

    public HostServerErrorDialog(@NonNull Context context, boolean z) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(17170445);
        }
        setCancelable(z);
        setCanceledOnTouchOutside(z);
        setupView(context);
    }
}
