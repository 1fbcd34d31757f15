/*
 * Declares no fields or methods beyond a no-argument constructor, so it adds no observable state
 * to BaseViewModel.
 */
package com.huawei.android.klt.exam.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class ExamSinglePointsLoginViewModel extends BaseViewModel {
    public ExamSinglePointsLoginViewModel() {
        new KltLiveData<>();
        new KltLiveData<>();
    }
}
