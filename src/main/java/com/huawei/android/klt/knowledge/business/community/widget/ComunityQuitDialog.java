/*
 * A bottom-sheet dialog that asks the user to confirm quitting. onCreateView inflates the quit
 * layout, binds it and wires both buttons through initClickListeners, so binding stays null until
 * the view exists. Confirm calls the listener, if one was set, and then dismisses; cancel only
 * dismisses.
 */
package com.huawei.android.klt.knowledge.business.community.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.layout;
import com.huawei.android.klt.knowledge.style;

import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogQuitBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

public class ComunityQuitDialog extends BaseBottomDialog {

    public KnowledgeDialogQuitBinding binding;
    /**
     * Set by the caller and may stay null, in which case confirm just closes the dialog.
     */
    public OnQuitListener listener;

    public interface OnQuitListener {
        void onQuit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout.knowledge_dialog_quit, container);
        binding = KnowledgeDialogQuitBinding.bind(view);

        // Must run after binding is assigned, since the listeners go on its buttons.
        initClickListeners();
        return view;
    }

    @Override
    public int getTheme() {
        return style.HostDefaultBottomDialog;
    }

    public final void initClickListeners() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuit();
                }
                // Dismisses whether or not a listener is set; allowing state loss lets the dialog
                // close even after the host's state has been saved.
                dismissAllowingStateLoss();

            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int getDialogHeight() {
        // A fixed height of 104 dp, converted to pixels.
        return dpToPx(104.0f);
    }
}
