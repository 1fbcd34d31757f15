/*
 * Bottom-sheet dialog with three buttons. Each button dismisses the dialog and then, if a listener
 * is set, calls one ExitListener callback: btnExit calls onExit, slCancel calls onCancel and
 * btnEdit calls onConfirm. The layout is inflated in createView, and initViews uses the binding it
 * assigns.
 */
package com.huawei.android.klt.knowledge.business.community.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogExitComBinding;

public class ExitComDialog extends KBaseBottomDialog {
    public KnowledgeDialogExitComBinding binding;
    /**
     * May stay null; each handler checks it, so the buttons still dismiss the dialog with no
     * listener.
     */
    public ExitListener listener;

    @Override
    public void initData() {
    }

    private void onConfirmClicked(View v) {
        dismiss();
        if (this.listener != null) {
            this.listener.onExit();
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    /**
     * Bound to btnEdit; it calls onConfirm, not onExit.
     */
    private void onDismissClicked(View v) {
        dismiss();
        if (this.listener != null) {
            this.listener.onConfirm();
        }
    }

    @Override
    public void initViews() {
        binding.btnExit.setOnClickListener((v) -> onConfirmClicked(v));
        binding.slCancel.setOnClickListener((v) -> onCancelClicked(v));
        binding.btnEdit.setOnClickListener((v) -> onDismissClicked(v));
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        binding = KnowledgeDialogExitComBinding.inflate(inflater, container, false);
        setContentView(binding.getRoot());
    }

    public interface ExitListener {
        void onExit();

        void onCancel();

        void onConfirm();
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }
}
