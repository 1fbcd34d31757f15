/*
 * Bottom dialog that shows a title and a find-job action; onCreateView inflates the layout and
 * fills it, and a tap on the action dismisses the dialog and passes the tapped view to the
 * caller's listener.
 */
package com.huawei.android.klt.center.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.mobile.android.learning.center.DialogStyles;
import app.res.LayoutIds;
import app.res.ViewIds;

@Deprecated
public class OnlyPositionDialog extends BaseBottomDialog {
    /**
     * Must be set before the view is created, since initViews copies it into the title only once.
     */
    public String titleText;
    public TextView titleView;
    public View rootView;
    /**
     * Must be set before the action is tapped; onFindJobClick calls it without a null check.
     */
    public OnFindJobClickListener clickListener;

    public interface OnFindJobClickListener {
        void onClick(View view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is passed without an attach flag, so the usual LayoutInflater rule applies:
        // the layout is added to container when it is non-null and that container is returned.
        rootView = inflater.inflate(LayoutIds.center_dialog_only_one_position, container);
        initViews();
        return rootView;
    }

    @Override
    public int getThemeResId() {
        return DialogStyles.HostDefaultBottomDialog;
    }

    public final void initViews() {
        titleView = rootView.findViewById(ViewIds.tv_title);
        TextView jobView = rootView.findViewById(ViewIds.tv_find_job);

        titleView.setText(titleText);
        jobView.setOnClickListener(v -> onFindJobClick(v));
    }

    private void onFindJobClick(View view) {
        // Dismisses first, allowing state loss so it still works after state is saved, then
        // notifies the listener.
        dismissAllowingStateLoss();
        clickListener.onClick(view);
    }
}
