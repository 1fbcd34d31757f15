/*
 * Bottom sheet offering cancel, edit and delete for one experience entry. onCreateView inflates
 * the layout, looks up the three buttons and wires their clicks. Edit and delete hand the stored
 * experience and its id to the listener, and every button then dismisses the sheet. experience,
 * experienceId and listener are read only at click time, so they can be set any time before a tap.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.live.data.bean.ExperienceVO;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.animation.LayoutResources;
import app.animation.StyleResources;
import app.animation.ViewIds;

public class KltBottomXinDeEditDeleteDialog extends BaseBottomDialog {

    public TextView cancelButton;

    public TextView editButton;

    public TextView deleteButton;

    public interface XinDeActionListener {
        void onDelete(ExperienceVO xinDe, String tag);

        void onEdit(ExperienceVO xinDe, String tag);
    }

    public ExperienceVO experience;
    /**
     * Passed to the listener as its tag argument.
     */
    public String experienceId;

    public XinDeActionListener listener;

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onEditClick(View view) {
        if (listener != null) {
            listener.onEdit(experience, experienceId);
        }
        // Dismisses even when no listener is set, so a tap always closes the sheet.
        dismiss();
    }

    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDelete(experience, experienceId);
        }
        dismiss();
    }

    public final void bindClickListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        editButton.setOnClickListener(this::onEditClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    public final void initViews(View v) {
        cancelButton = v.findViewById(ViewIds.host_xinde_cancel);
        editButton = v.findViewById(ViewIds.host_xinde_edit);
        deleteButton = v.findViewById(ViewIds.host_xinde_delete);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the XML root are not applied here.
        View v = inflater.inflate(LayoutResources.host_bottom_xinde_dialog, null);
        initViews(v);
        // Must follow initViews; the button fields stay null until it runs.
        bindClickListeners();
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getThemeResId() {
        return StyleResources.HostDefaultBottomDialog;
    }

}
