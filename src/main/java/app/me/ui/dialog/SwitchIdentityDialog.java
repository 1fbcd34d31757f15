/*
 * Shows a bottom-anchored, full-width dialog with a single switch-to-manager action. The theme
 * constructor requests no title and sets the slide animation on the window, then initWindow sets
 * the content from createContentView and pins the window to the bottom edge. A tap on the action
 * stores manager mode through MeHelper and OpenHelper, posts two event-bus events, dismisses the
 * dialog and records a click. show() goes ahead only when the stored context is an Activity that
 * is neither finishing nor destroyed.
 */
package app.me.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.android.klt.core.eventbus.EventBusData;

import app.analytics.EventTracker2;
import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.resource.v1.LayoutRes;
import app.resource.v1.StyleIds;
import app.resource.v1.ViewIds;
import app.ui.helper.MeHelper;
import app.utils.OpenHelper;

public class SwitchIdentityDialog extends BaseDialog {
    /**
     * Kept so show() can check the Activity's lifecycle before displaying.
     */
    public Context context;

    public TextView tvIdentity;

    public SwitchIdentityDialog(Context context) {
        // Theme 0 makes the base Dialog use the default dialog theme.
        this(context, 0);
        this.context = context;
        initWindow();
    }

    private void onSwitchManagerClick(View v) {
        // Rapid repeated taps are dropped according to ClickUtils.isFastClick, so the events are
        // not posted twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Both flags are stored before the events go out, so any subscriber that reads them on
        // receipt already sees manager mode.
        MeHelper.setMainSchoolType(true);
        OpenHelper.saveMainManagerStatus("1");
        EventBusHelper.post(new EventBusData("tab_data_changed", true));
        EventBusHelper.post(new EventBusData("me_switch_manager"));
        dismiss();
        EventTracker2.getInstance().trackClick("051122", v);
    }

    public final View createContentView() {
        // Inflated with the application context and no parent, so the dialog's theme does not
        // style this view.
        View view = View.inflate(SystemUtil.getAppContext(), LayoutRes.me_popup_switch_identity, null);
        tvIdentity = view.findViewById(ViewIds.tv_identity);
        view.findViewById(ViewIds.tv_switch_manager).setOnClickListener(v -> onSwitchManagerClick(v));
        return view;
    }

    public SwitchIdentityDialog(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        // requestFeature must come before setContentView, which initWindow calls next.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setWindowAnimations(StyleIds.BottomDialog_Animation);

        this.context = context;
        initWindow();
    }

    public void initWindow() {
        Window window = getWindow();
        setContentView(createContentView());
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The transparent background and zero decor padding let the content reach the screen's
        // side and bottom edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void show() {
        // Showing a dialog on a finishing or destroyed Activity can fail for lack of a valid
        // window token, so such calls, and calls with a non-Activity context, are dropped
        // silently.
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
    }
}
