package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.android.klt.R;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.analytics.EventTracker2;
import app.ui.ids.ViewIds;
import app.util.StringUtils;
import d.g.a.b.j1.dialog.BaseDialog;

/**
 * Tells a school manager that its SMS quota is used up. "Order now" opens the purchase page,
 * "continue" goes on without SMS (the confirm listener), the close mark only closes.
 */
public class ClickListenerHolder extends BaseDialog implements View.OnClickListener {

    /**
     * A tap on a link inside a text.
     */
    public interface OnClickCallback {
        void onClick();
    }

    public final String purchaseUrl;

    public Runnable onConfirmListener;

    public ClickListenerHolder(@NonNull Context context, String purchaseUrl) {
        super(context);
        this.purchaseUrl = purchaseUrl;
    }

    /**
     * Builds the content; call it before show.
     */
    public void setup() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.host_member_sms_exhausting_dialog, null);
        view.findViewById(ViewIds.tvOrderNow).setOnClickListener(this);
        view.findViewById(ViewIds.tvContinueSaving).setOnClickListener(this);
        view.findViewById(ViewIds.tvCancel).setOnClickListener(this);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void setOnConfirmListener(Runnable listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tvOrderNow) {
            openPurchasePage();
            EventTracker2.getInstance().trackClick("021717", v);
            dismiss();
        } else if (id == ViewIds.tvContinueSaving) {
            if (onConfirmListener != null) {
                onConfirmListener.run();
            } else {
                dismiss();
            }
        } else if (id == ViewIds.tvCancel) {
            dismiss();
        }
    }

    /**
     * Nothing opens without a purchase address.
     */
    public final void openPurchasePage() {
        if (TextUtils.isEmpty(purchaseUrl)) {
            return;
        }
        Intent intent = new Intent(getContext(), KltWebViewActivity.class);
        intent.putExtra("url", StringUtils.urlEncode(purchaseUrl));
        intent.putExtra("screenMode", false);
        intent.putExtra("statusBarMode", false);
        intent.putExtra("rightShare", false);
        getContext().startActivity(intent);
    }
}
