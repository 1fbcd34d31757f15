/*
 * Empty view model whose private constructor blocks instantiation outside the class.
 */
package com.huawei.android.klt.login.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;

public class SyncSchoolViewModel extends BaseViewModel {

    private SyncSchoolViewModel() {
    }
}
