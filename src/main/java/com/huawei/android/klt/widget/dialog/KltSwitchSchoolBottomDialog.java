/*
 * Bottom sheet whose close icon and cancel label both just dismiss it. onCreateView inflates the
 * layout, then bindViews looks up the four views and bindListeners wires the two dismiss actions.
 * bindListeners must run after bindViews because it dereferences the fields that bindViews fills.
 */
package com.huawei.android.klt.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public class KltSwitchSchoolBottomDialog extends BaseBottomDialog {
    /**
     * schoolImage and confirmView get no listener in this class, so the confirm label does nothing
     * unless other code sets one.
     */
    public ImageView closeView, schoolImage;
    public TextView cancelView, confirmView;

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public final void bindListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    public final void bindViews(View view) {
        closeView = view.findViewById(ViewIds.ivDialogPop);
        schoolImage = view.findViewById(ViewIds.ivSchool);
        cancelView = view.findViewById(ViewIds.tvCancel);
        confirmView = view.findViewById(ViewIds.tvConfirm);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.host_dialog_switch_school, null);
        bindViews(rootView);
        bindListeners();
        return rootView;
    }
}
