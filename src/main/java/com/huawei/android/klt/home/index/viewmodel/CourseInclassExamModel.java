package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

/**
 * Holds no state of its own; anything it exposes comes from BaseViewModel.
 */
public class CourseInclassExamModel extends BaseViewModel {
    public CourseInclassExamModel() {
        // Both live data instances are created but not kept
        new KltLiveData<>();
        // Neither instance is stored, so no observer can ever reach them.
        new KltLiveData<>();
    }
}
