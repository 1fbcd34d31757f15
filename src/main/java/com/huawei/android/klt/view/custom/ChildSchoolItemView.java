/*
 * Shows one school entry (name, department and join year) in a layout inflated into a FrameLayout.
 * bind is meant to be called once per entry, and its isLast flag controls the separator line.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

public class ChildSchoolItemView extends FrameLayout {
    public TextView nameView;
    public TextView departmentView;
    public TextView dateView;
    public View lineView;

    /**
     * The code-only constructor passes null attributes down the chain; this view reads no custom
     * attributes, so nothing depends on them.
     */
    public ChildSchoolItemView(@NonNull Context context) {
        this(context, null);
    }

    public ChildSchoolItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildSchoolItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_child_school_item_view2, this);

        nameView = findViewById(ViewIds.tvName);
        departmentView = findViewById(ViewIds.tv_department);
        dateView = findViewById(ViewIds.tv_date);
        lineView = findViewById(ViewIds.line);
    }

    /**
     * bind overwrites all four views on each call, so a recycled view shows nothing from an
     * earlier entry.
     */
    public void bind(String schoolName, String department, String joinSchoolYear, boolean isLast) {
        nameView.setText(schoolName);
        departmentView.setText(department);
        dateView.setText(joinSchoolYear);
        // The separator is removed with GONE for the last entry, so no trailing line is drawn
        // below it.
        lineView.setVisibility(isLast ? GONE : VISIBLE);
    }
}
