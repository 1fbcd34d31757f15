/*
 * Shows a title-less dialog with a transparent background, built from the manager tips layout, and
 * records a page event on the tracker as soon as it is constructed. The constructor sets up the
 * window and cancel behaviour, then inflates the layout and wires its one button. That button's
 * handler records a click event, stores a preference flag and closes the dialog.
 */
package home.group.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.analytics.EventTracker2;
import app.home.helper.HomePreferenceUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import d.g.a.b.j1.dialog.BaseDialog;

/**
* 描述：管理员提示弹窗
*
*/
public class ManagerTipsDialog extends BaseDialog {

    public ManagerTipsDialog(@NonNull Context context) {
        this(context, true);
    }

    public ManagerTipsDialog(@NonNull Context context, boolean cancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        EventTracker2.getInstance().trackPage(TrackingPoints.adminPopupPage.first, ManagerTipsDialog.class.getSimpleName());

        // One flag controls both back-key cancel and tapping outside; the one-argument constructor
        // passes true.
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        initView(context);
    }

    private void onOkClick(View view) {
        EventTracker2.getInstance().trackClick(TrackingPoints.adminPopupGotIt.first, view);
        // The preference write happens before dismiss, so it is stored even though the dialog
        // closes right after.
        HomePreferenceUtils.setManagerDialogShown(false);
        dismiss();
    }

    public final void bindClicks(View rootView) {
        rootView.findViewById(ViewIds.tv_manager_ok).setOnClickListener(v -> onOkClick(v));
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(LayoutIds.home_manager_tips_dialog, null);

        bindClicks(rootView);

        setContentView(rootView);
    }


}
