/*
 * Shows a full-width, non-focusable banner at the top of the screen, just below the status bar,
 * that closes itself after five seconds. Tapping its action text closes the banner, records a
 * click event and opens the user's study page. A main-thread handler carries the delayed close.
 * Setting a dismiss listener cancels that pending close and drops the handler, and showTips
 * creates a new one the next time the banner is shown.
 */
package app.integral.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.analytics.EventTracker2;
import app.host.res.LayoutRes;
import app.host.res.StyleIds;
import app.host.res.ViewIds;
import app.util.ClickUtils;
import app.util.DisplayUtils;
import app.utils.OpenHelper;

public class ExperienceTipsPopup extends PopupWindow {

    public TextView actionView;

    public View contentView;

    public Context context;

    public Handler handler;

    public ExperienceTipsPopup(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        contentView = LayoutInflater.from(context).inflate(LayoutRes.host_experience_tips_dialog, null);
        setContentView(contentView);
        setAnimationStyle(StyleIds.HostTopInDialogWindowAinim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the banner is neither focusable nor outside-touchable, the screen beneath it
        // still receives input while it is up.
        setFocusable(false);
        setOutsideTouchable(false);
        findViews();
        setupListeners();
    }

    public final void findViews() {
        actionView = contentView.findViewById(ViewIds.tvToView);
    }

    public final void setupListeners() {
        actionView.setOnClickListener(view -> onActionClick(view));
    }

    private void onActionClick(View v) {
        // Rapid repeated taps are ignored before anything is closed or tracked.
        if (ClickUtils.isFastClick()) {
            return;
        }
        dismiss();
        EventTracker2.getInstance().trackClick("270404",v);
        OpenHelper.openMyStudy(context);
    }

    public void showTips(View parent) {
        showAtLocation(parent, Gravity.TOP, 0, DisplayUtils.getStatusBarHeight(context));
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The banner closes itself 5000 ms after it is shown, unless the callback was removed
        // first.
        handler.postDelayed(this::dismissSelf, 5000);
    }

    private void dismissSelf() {
        dismiss();
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
