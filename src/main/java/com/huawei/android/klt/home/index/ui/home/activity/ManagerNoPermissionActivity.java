/*
 * Shows one centred message saying the user lacks manager rights, building its view in code as a
 * ConstraintLayout root holding a single full-size TextView.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.databinding.ActivityManagerNoPermissionBinding;

import app.ui.ids.StringIds;

/**
 * Opened when the managers page finds the user is no longer a manager of the school: says so.
 */
public class ManagerNoPermissionActivity extends BaseMvvmActivity {
    public ActivityManagerNoPermissionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created directly, not inflated, so its rootView must be set before
        // getRoot is used in setContentView.
        binding = new ActivityManagerNoPermissionBinding();
        binding.rootView = new ConstraintLayout(this);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(StringIds.host_manager_no_permission);
        // MATCH_PARENT both ways, together with centre gravity, puts the text in the middle of the
        // screen.
        binding.rootView.addView(message, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
        setContentView(binding.getRoot());
    }
}
