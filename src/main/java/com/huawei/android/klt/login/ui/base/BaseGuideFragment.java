/*
 * Base class for the steps of the school creation guide. Each step reaches its host activity as a
 * SchoolSelectionView, either to read the school it fills in or to move to another step.
 */
package com.huawei.android.klt.login.ui.base;

import android.app.Activity;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

import app.school.login.view.SchoolSelectionView;

/**
 * 建校引导的步骤页面基类：各步骤填写同一个学校（由承载页面 GuideCreateActivity 持有），并通过步骤序号切换
 */
public class BaseGuideFragment extends BaseMvvmFragment {

    /**
     * Gives null when the fragment is detached or its activity is not a SchoolSelectionView;
     * getSchool then gives null and setSchoolIndex does nothing.
     */
    public SchoolSelectionView getGuideHost() {
        Activity activity = getActivity();
        return activity instanceof SchoolSelectionView ? (SchoolSelectionView) activity : null;
    }

    /**
     * The school the guide fills in; null outside the guide.
     */
    public SchoolBean getSchool() {
        SchoolSelectionView host = getGuideHost();
        return host == null ? null : host.getSchoolBean();
    }

    /**
     * Shows the guide's step of that index (0 is the first).
     */
    public void setSchoolIndex(int index) {
        SchoolSelectionView host = getGuideHost();
        if (host != null) {
            host.setSchoolType(index);
        }
    }
}
