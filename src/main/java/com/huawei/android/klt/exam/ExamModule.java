/*
 * Module entry point that, on load, exports the exam detail activity under both "detail" and its
 * simple class name, and the answer activity and the detail fragment under their simple class
 * names; onStart only defers to the base class.
 */
package com.huawei.android.klt.exam;

import app.module.api.ModuleBase;

import com.huawei.android.klt.exam.ui.activity.ExamAnswerActivity;
import com.huawei.android.klt.exam.ui.activity.ExamDetailPageActivity;
import com.huawei.android.klt.exam.ui.fragment.ExamDetailPageFragmentNew;

/**
 * 模块启动 module
 */
public class ExamModule extends ModuleBase {
    public static final String TAG = "ExamModule";

    @Override
    public void onLoad() {
        super.onLoad();
        exportActivity("detail", ExamDetailPageActivity.class);
        exportActivity(ExamDetailPageActivity.class.getSimpleName(), ExamDetailPageActivity.class);
        exportActivity(ExamAnswerActivity.class.getSimpleName(), ExamAnswerActivity.class);
        exportFragment(ExamDetailPageFragmentNew.class.getSimpleName(), ExamDetailPageFragmentNew.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
