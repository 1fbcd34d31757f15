package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;

/**
 * Declares no members; all behaviour comes from BaseViewModel.
 */
public class CourseViewModel extends BaseViewModel {
}
