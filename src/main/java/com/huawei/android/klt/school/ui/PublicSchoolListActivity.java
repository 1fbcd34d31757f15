/*
 * Hosts the public school list for a user who is not signed in, and closes on the title bar's back
 * button.
 */
package com.huawei.android.klt.school.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.school.ui.fragment.PublicSchoolListFragment;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

/**
 * 公共号选校页面：未登录时选择学校（退出登录后、启动时无学校时打开）
 */
public class PublicSchoolListActivity extends BaseMvvmActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_public_school_list_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The fragment reads "from" (e.g. "logout", "accountDisable") for its tips.
        if (savedInstanceState == null) {
            // The fragment is added only on first creation. After a recreation the fragment
            // manager restores the one already in the container, and replacing it would discard
            // its state. A missing "from" extra is passed on as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, PublicSchoolListFragment.newInstance(getIntent().getStringExtra("from")))
                    .commit();
        }
    }
}
