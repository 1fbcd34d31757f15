/*
 * Drives the school-creation guide as four step fragments in one container, all reading and
 * filling one shared SchoolBean. setSchoolType is the only way between steps: it hides every
 * created step and then shows or adds the chosen one, so earlier steps keep what was typed. After
 * recreation, onCreate recovers the steps from the fragment manager by their tags and resumes the
 * visible one; otherwise it starts at step 0. Back walks the steps backwards before leaving the
 * guide.
 */
package com.huawei.android.klt.login.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.login.ui.fragment.GuideCreateFragment1;
import com.huawei.android.klt.login.ui.fragment.GuideCreateFragment2;
import com.huawei.android.klt.login.ui.fragment.GuideCreateFragment3;
import com.huawei.android.klt.login.ui.fragment.GuideCreateFragment4;
import com.huawei.android.klt.login.ui.fragment.GuideCreateFragment4x;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.login.LoginManager;
import app.school.login.view.SchoolSelectionView;

/**
 * 建校引导页面：按步骤（学校名称、规模、是否公开、提交）填写一个新学校；
 * 未登录时最后一步先用手机号验证登录（GuideCreateFragment4），已登录则直接创建（GuideCreateFragment4x）
 */
public class GuideCreateActivity extends BaseMvvmActivity implements SchoolSelectionView {

    public final SchoolBean schoolBean = new SchoolBean();
    /**
     * Created lazily by createStep and then cached; index i is tagged "step" + i, and onCreate
     * relies on that tag to find each step again.
     */
    public final Fragment[] steps = new Fragment[4];
    /**
     * -1 means no step has been shown yet, which is what lets setSchoolType(0) run at first start.
     */
    public int currentStep = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_guide_create_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            }
        });
        if (savedInstanceState != null) {
            for (int i = 0; i < steps.length; i++) {
                steps[i] = getSupportFragmentManager().findFragmentByTag("step" + i);
                // The step that was not hidden when the state was saved becomes current; if
                // several were visible, the last one wins.
                if (steps[i] != null && !steps[i].isHidden()) {
                    currentStep = i;
                }
            }
        }
        if (currentStep < 0) {
            setSchoolType(0);
        }
    }

    public Fragment createStep(int index) {
        switch (index) {
            case 0:
                return new GuideCreateFragment1();
            case 1:
                return new GuideCreateFragment2();
            case 2:
                return new GuideCreateFragment3();
            default:
                // The last step is chosen by login state when it is first created. Since steps are
                // cached, it is not chosen again if the login state changes later.
                return LoginManager.getInstance().isLoggedIn() ? new GuideCreateFragment4x() : new GuideCreateFragment4();
        }
    }

    /**
     * Shows the step of that index; the other steps are hidden and keep what was typed, and a
     * step shown again refreshes its answers (onHiddenChanged).
     */
    @Override
    public void setSchoolType(int index) {
        // Indices outside 0..3 and the step already shown are ignored, so repeated calls add no
        // transactions.
        if (index < 0 || index >= steps.length || index == currentStep) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment step : steps) {
            if (step != null) {
                transaction.hide(step);
            }
        }
        if (steps[index] == null) {
            steps[index] = createStep(index);
            transaction.add(R.id.fl_container, steps[index], "step" + index);
        } else {
            transaction.show(steps[index]);
        }
        // Allows the commit even after the state has been saved, and in that case this change may
        // be lost on recreation.
        transaction.commitAllowingStateLoss();
        currentStep = index;
    }

    @Override
    public SchoolBean getSchoolBean() {
        return schoolBean;
    }

    /**
     * Back goes to the step before; from the first step it leaves the guide.
     */
    @Override
    public void onBackPressed() {
        if (currentStep > 0) {
            setSchoolType(currentStep - 1);
        } else {
            super.onBackPressed();
        }
    }
}
