/*
 * Hosts the signed-in user's school list and closes on the title bar's back button.
 */
package com.huawei.android.klt.school.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.school.ui.fragment.MySchoolListFragment;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

/**
 * 我的学校页面：已登录用户切换学校
 */
public class SchoolListActivity extends BaseMvvmActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_school_list_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The fragment reads "from", the page that opened the list.
        if (savedInstanceState == null) {
            // The fragment is added only on first creation. After a recreation the restored
            // fragment stays in the container instead of being replaced by a fresh one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, MySchoolListFragment.newInstance(getIntent().getStringExtra("from")))
                    .commit();
        }
    }
}
