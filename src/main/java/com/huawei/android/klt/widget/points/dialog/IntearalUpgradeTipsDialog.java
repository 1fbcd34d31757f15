/*
 * Centered dialog showing a pet's level image and an upgrade message that includes its level;
 * either button closes it.
 */
package com.huawei.android.klt.widget.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.databinding.HostIntearalUpgradeTipsDialogBinding;
import com.huawei.android.klt.widget.points.model.PetInforDto;

public class IntearalUpgradeTipsDialog extends DialogFragment {

    /**
     * Set only by the one-argument constructor. When the fragment is rebuilt through the
     * no-argument constructor, it is null and updateContent keeps the layout defaults.
     */
    public PetInforDto petInfo;
    public HostIntearalUpgradeTipsDialogBinding binding;

    public IntearalUpgradeTipsDialog(PetInforDto petInfo) {
        this.petInfo = petInfo;
    }

    public IntearalUpgradeTipsDialog() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = HostIntearalUpgradeTipsDialogBinding.inflate(inflater);
        updateContent();
        bindClicks();
        return binding.getRoot();
    }

    public final void bindClicks() {
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }

    public final void updateContent() {
        if (petInfo == null) {
            return;
        }
        binding.levelImage.setImageResource(petInfo.getLvImageId());
        // The pet's level fills the format placeholder of the upgrade hint string.
        binding.upgradeHintText.setText(String.format(getString(R.string.host_intearal_upgrade_hint), petInfo.level));
    }
}
