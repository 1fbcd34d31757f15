/*
 * Shows the name of a newly created school. The enter button makes that school the current one and
 * restarts the main page.
 */
package com.huawei.android.klt.school.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.school.CreateSchoolData;

import app.school.api.SchoolUtils;
import app.ui.ids.RouteUtils;

import java.io.Serializable;

/**
 * 建校成功页面：显示新建的学校，进入后切换到该学校并重新打开主页
 * <p>
 * Extra "data": the CreateSchoolData the creation answered with.
 */
public class CreateSuccessActivity extends BaseMvvmActivity {
    public SchoolBean school;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_create_success_activity);
        Serializable data = getIntent().getSerializableExtra("data");
        // A missing extra, or one of another type, leaves school null.
        if (data instanceof CreateSchoolData) {
            school = ((CreateSchoolData) data).school;
        }
        if (school == null) {
            // The screen closes at once when there is no school to show, so enterSchool never sees
            // a null school.
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_school_name)).setText(school.name);
        findViewById(R.id.tv_enter).setOnClickListener(v -> enterSchool());
    }

    /**
     * The new school becomes the current one and the main screen opens on it.
     */
    public final void enterSchool() {
        // The school is switched before the restart, so the main page opens on the new school.
        SchoolUtils.switchSchool(school);
        RouteUtils.restartMainPage(this);
    }
}
