package com.huawei.android.klt.video.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.video.databinding.VideoDialogClassificationBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.core.lib.modules.video.StyleIds;

/**
 * The classification selection dialog.
 */
public class ClassificationDialog extends BaseBottomDialog {
    /**
     * Set in onCreateView, so the listeners and the views are only reachable after the view has
     * been created.
     */
    public VideoDialogClassificationBinding binding;

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is inflated from the dialog's own inflater and not the passed one, without a
        // parent, so layout params come from the dialog window.
        binding = VideoDialogClassificationBinding.inflate(getLayoutInflater());
        // initViews and setupListeners both read binding, so they must run after the inflate.
        initViews();
        setupListeners();
        return binding.getRoot();
    }

    public final void initViews() {

    }

    public final void setupListeners() {
        // Set up close button click listener
        binding.ivDialogPop.setOnClickListener(v -> onCloseClicked(v));

        // Set up confirm button click listener
        binding.tvConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }


    /**
     * Handle close button click.
     *
     * @param view The view that was clicked.
     */
    private void onCloseClicked(View view) {
        // Closing only dismisses; no selection is passed back to any caller.
        dismiss();
    }

    /**
     * Handle confirm button click.
     *
     * @param view The view that was clicked.
     */
    private void onConfirmClicked(View view) {

    }
}
