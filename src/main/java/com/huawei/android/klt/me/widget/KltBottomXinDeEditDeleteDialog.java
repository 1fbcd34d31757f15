/*
 * Bottom dialog with edit, delete and cancel actions for one note record. The host sets the record
 * and an XinDeActionListener before showing it. Edit and delete forward that record to the
 * listener, record a click event and dismiss, while cancel only dismisses.
 */
package com.huawei.android.klt.me.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.me.bean.NoteListBean;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.analytics.EventTracker2;
import app.resource.v1.LayoutRes;
import app.me.StyleIds;
import app.resource.v1.ViewIds;

public class KltBottomXinDeEditDeleteDialog extends BaseBottomDialog {

    public TextView cancelView;
    public TextView editView;
    public TextView deleteView;
    /**
     * Optional; when it is null, edit and delete still track the click and dismiss, but nothing
     * acts on the record.
     */
    public XinDeActionListener listener;
    /**
     * Passed as is to the listener; it stays null if setRecord is not called before a click.
     */
    public NoteListBean.DataBean.RecordsBean record;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.host_bottom_xinde_dialog, null);
        initViews(root);
        return root;
    }

    public final void initViews(View container) {
        // All three ids must exist in the layout, since the click listeners are set without null
        // checks.
        cancelView = container.findViewById(ViewIds.host_xinde_cancel);
        editView = container.findViewById(ViewIds.host_xinde_edit);
        deleteView = container.findViewById(ViewIds.host_xinde_delete);

        cancelView.setOnClickListener(view -> onCancelClick(view));
        editView.setOnClickListener(view -> onEditClick(view));
        deleteView.setOnClickListener(view -> onDeleteClick(view));
    }

    public void setListener(XinDeActionListener listener) {
        this.listener = listener;
    }

    public void setRecord(NoteListBean.DataBean.RecordsBean record) {
        this.record = record;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onEditClick(View view) {
        // The listener runs before tracking and dismissal, so it is called while the dialog is
        // still showing.
        if (listener != null) {
            listener.onEdit(record);
        }
        EventTracker2.getInstance().trackClick("180205", view);
        dismiss();
    }

    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDelete(record);
        }
        EventTracker2.getInstance().trackClick("180206", view);
        dismiss();
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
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

    /**
     * Implemented by the host to act on a note record; each method receives the record stored in
     * the dialog.
     */
    public interface XinDeActionListener {

        void onEdit(NoteListBean.DataBean.RecordsBean record);

        void onDelete(NoteListBean.DataBean.RecordsBean record);
    }

}
