/*
 * Course list view model on top of BaseViewModel; constructing it builds two KltLiveData objects
 * and nothing else.
 */
package com.huawei.android.klt.center.studymap.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

/**
 * 课程列表viewModel
 */
public class CourseListViewModel extends BaseViewModel {
    public CourseListViewModel() {
        new KltLiveData<>();
        new KltLiveData<>();
    }
}
