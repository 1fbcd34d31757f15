/*
 * Shows a blocking full-window dialog whose single button leaves the live room. onCreateDialog
 * inflates the layout, styles the button through bindViews, and disables every usual way out:
 * touches outside, the title bar and the back key. The dialog can only be closed by dismissing it
 * in code or through the button. The button also finishes the Activity passed to the constructor.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import d.g.a.b.j1.dialog.BaseDialog;
import app.util.DensityUtils;
import com.huawei.android.klt.live.R;
import com.huawei.android.klt.widget.gradient.GradientBuilder;

/**
 * 直播间限流弹出框
 */
public class LiveXianLiuDialog extends DialogFragment {

    public TextView leaveRoomButton;

    public View contentView;

    public Dialog dialog;

    public Activity activity;

    /**
     * No-arg form is needed for fragment re-creation; with it activity stays null and the button
     * only dismisses.
     */
    public LiveXianLiuDialog() {
    }

    public LiveXianLiuDialog(Activity activity) {
        this.activity = activity;
    }

    public final void bindViews(View view) {
        leaveRoomButton = view.findViewById(R.id.tv_leave_room);

        int[] colors = new int[]{getResources().getColor(R.color.live_xianliu_bg1),
            getResources().getColor(R.color.live_xianliu_bg2)};
        // Gradient background with 22 dp corners and a 6 dp shadow, converted to pixels for the
        // current screen density.
        GradientBuilder.create()
            .setColors(colors)
            .setShadowColor(getResources().getColor(R.color.live_xianliu_shadow))
            .setCornerRadius(dpToPx(22))
            .setShadowRadius(dpToPx(6))
            .applyTo(leaveRoomButton);

        leaveRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The Activity is finished only when one was supplied to the constructor.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The custom style is applied here; the view is inflated without a parent because the
        // dialog's content view becomes its container.
        dialog = new BaseDialog(getActivity(), R.style.LiveMsgInputDialogTheme);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.live_xianliu_dialog, null);
        bindViews(contentView);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // 拦截返回键，弹框不能通过返回键关闭
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Consumes back events with repeat count 0 so a normal back press cannot close the
            // dialog; held-key repeats fall through unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        // A solid black window background hides the live room behind the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(contentView);
        return dialog;
    }

    public int dpToPx(float value) {
        // Depends on getActivity(), so it only works while the fragment is attached.
        return DensityUtils.dp2px(getActivity(), value);
    }
}
