/*
 * Centered, title-less dialog that shows a pet's level image and a formatted level message taken
 * from the PetInforDto given to its constructor, with both buttons simply dismissing it.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.compre.databinding.HostIntearalUpgradeTipsDialogBinding;
import com.huawei.android.klt.compre.points.model.PetInforDto;

import app.host.resourceids.StringResources;
import app.klt.shared.base.res.StyleIds;

public class IntearalUpgradeTipsDialog extends DialogFragment {
    public HostIntearalUpgradeTipsDialogBinding binding;
    public PetInforDto petInfo;

    public IntearalUpgradeTipsDialog(PetInforDto petInfo) {
        this.petInfo = petInfo;
    }

    /**
     * Android recreates fragments through this constructor, which leaves petInfo null, so bindData
     * then returns without filling the views.
     */
    public IntearalUpgradeTipsDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog and its view are created.
        setStyle(STYLE_NO_TITLE, StyleIds.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalUpgradeTipsDialogBinding.inflate(inflater);
        bindData();
        bindClicks();
        return binding.getRoot();
    }

    public final void bindClicks() {
        binding.btnCancels.setOnClickListener(this::onConfirmClick);
        binding.bntClos.setOnClickListener(this::onCloseClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void bindData() {
        if (petInfo == null) return;
        binding.ivGrade.setImageResource(petInfo.getLvImageId());
        // The pet's level is inserted into the upgrade hint string with String.format.
        binding.tvGrade.setText(String.format(getString(StringResources.host_intearal_upgrade_hint), petInfo.level));
    }
}
