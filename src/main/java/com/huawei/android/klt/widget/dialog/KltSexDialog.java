/*
 * Bottom sheet offering two choices plus cancel. Tapping a choice passes its numeric code to the
 * optional OnSexSelectedListener and closes the sheet, while cancel closes it without calling the
 * listener. onCreateView inflates the layout, and bindViews routes all three labels to this
 * dialog's onClick.
 */
package com.huawei.android.klt.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.res.LayoutRes;
import app.host.res.StyleIds;
import app.host.res.ViewIds;

/**
 * 选择性别的dialog
 */
public class KltSexDialog extends BaseBottomDialog implements View.OnClickListener {
    public TextView womenView, manView, cancelView;
    public OnSexSelectedListener listener;

    public void setOnSexSelectedListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only the two choices are reported; there is no cancel callback.
     */
    public interface OnSexSelectedListener {
        // 2 为女，1 为男
        void onSexSelected(int sex);
    }

    public final void bindViews(View view) {
        womenView = view.findViewById(ViewIds.tv_women);
        manView = view.findViewById(ViewIds.tv_man);
        cancelView = view.findViewById(ViewIds.tv_cancel);
        womenView.setOnClickListener(this);
        manView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.host_sex_dialog, null);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Every matched branch dismisses whether or not a listener is set; a click from any other
        // view is ignored.
        if (v.getId() == ViewIds.tv_women) {
            if (listener != null) {
                listener.onSexSelected(2);
            }
            dismiss();
        } else if (v.getId() == ViewIds.tv_man) {
            if (listener != null) {
                listener.onSexSelected(1);
            }
            dismiss();
        } else if (v.getId() == ViewIds.tv_cancel) {
            dismiss();
        }
    }
}
