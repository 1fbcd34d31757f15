/*
 * Centered dialog that asks the user to confirm a points action and shows the count as "x n". The
 * hint and confirm label depend on type. setData must be called before the view is created,
 * because updateView reads type and count only from onCreateView. Confirm dismisses and then
 * forwards the click to the listener. Close only dismisses, and the cancel button dismisses after
 * sending a click event.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.compre.databinding.HostIntearalHatchDialogBinding;

import app.host.resourceids.StringResources;
import app.animation.StyleResources;
import app.analytics.EventTracker2;

/**
 * 描述: 积分孵化确认的dialog
 */
public class IntearalHatchDialog extends DialogFragment {
    /**
     * Values 1, 2 and 3 select the hint and button wording; any other value leaves the hint and
     * button text as the layout defines them.
     */
    public int type;
    public HostIntearalHatchDialogBinding binding;
    /**
     * Shown in the count label and passed into the hint; with count 5 the label reads "x 5".
     */
    public int count;
    public View.OnClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalHatchDialogBinding.inflate(inflater);
        updateView();
        bindClickListeners();
        return binding.getRoot();
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public final void bindClickListeners() {
        binding.bntClos.setOnClickListener(this::onCancelClick);
        binding.btnCancels.setOnClickListener(this::onTrackClick);
        binding.btnOk.setOnClickListener(this::onConfirmClick);
    }

    public final void updateView() {
        binding.tvNumberPoints.setText("x " + count);
        String pointText;
        if (type == 3) {
            // The count is passed to the format template as a string, not as a number.
            pointText = String.format(getString(StringResources.host_intearal_sure_replenish), count + "");
            binding.tvHint.setText(pointText);
            binding.btnOk.setText(StringResources.host_intearal_replenish);
        } else if (type == 2) {
            pointText = String.format(getString(StringResources.host_intearal_sure_incubation), count + "");
            binding.tvHint.setText(pointText);
            binding.btnOk.setText(StringResources.host_intearal_incubation);
        } else if (type == 1) {
            pointText = String.format(getString(StringResources.host_intearal_sure_guard), count + "");
            binding.tvHint.setText(pointText);
            binding.btnOk.setText(StringResources.host_intearal_guard);
        }
    }

    /**
     * The dialog is dismissed before the listener runs, and the listener receives the confirm
     * button view.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Plain field writes; the view uses them only when it is next created.
     */
    public void setData(int type, int count) {
        this.type = type;
        this.count = count;
    }

    /**
     * Sends a click event with a fixed id and the tapped view, then closes.
     */
    private void onTrackClick(View view) {
        EventTracker2.getInstance().trackClick("101606", view);
        dismiss();
    }
}
