/*
 * Bottom sheet offering two choices: create a school or join one. Each row dismisses the sheet and
 * opens its destination, an activity for creating and a router page for joining. It then reports a
 * click event with its own code.
 */
package com.huawei.android.klt.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.host.R;
import app.route.RouterHolder;
import com.huawei.android.klt.core.log.LogTool;
import app.analytics.EventTracker2;

import com.huawei.android.klt.login.ui.GuideCreateActivity;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

/**
 * 创建学校、加入学校
 */
public class CreateJoinDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * Both rows are bound in initViews and share this dialog as their click listener.
     */
    public RelativeLayout createSchoolView;
    public RelativeLayout joinSchoolView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned view becomes the dialog content.
        View view = inflater.inflate(R.layout.host_bottom_create_join_dialog, null);
        initViews(view);
        initData();
        return view;
    }

    public final void initViews(View view) {
        createSchoolView = view.findViewById(R.id.rl_create_school);
        createSchoolView.setOnClickListener(this);
        joinSchoolView = view.findViewById(R.id.rl_join_school);
        joinSchoolView.setOnClickListener(this);
    }

    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks with any other id are ignored.
        int id = v.getId();
        if (id == R.id.rl_create_school) {
            // In both branches the sheet is dismissed before navigation starts.
            dismiss();
            openCreateSchool();
            EventTracker2.getInstance().reportClick("024004", v);
        } else if (id == R.id.rl_join_school) {
            dismiss();
            // Routing errors are caught and logged, so the join click is still reported when the
            // page cannot open.
            try {
                RouterHolder.getInstance().open(getActivity(), "ui://klt.school/open?openPage=joinSchool");
            } catch (Exception e) {
                LogTool.errorWithTag("CreateJoinDialog", e.getMessage());
            }
            EventTracker2.getInstance().reportClick("024005", v);
        }
    }

    public final void openCreateSchool() {
        // getActivity() serves both as the Intent context and as the launcher.
        Intent intent = new Intent(getActivity(), GuideCreateActivity.class);
        getActivity().startActivity(intent);
    }
}
