/*
 * A view model on BaseViewModel whose constructor builds one KltLiveData instance without storing
 * it in a field.
 */
package com.huawei.android.klt.live.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class LiveStatusViewModel extends BaseViewModel {
    public LiveStatusViewModel() {
        new KltLiveData<>();
    }
}
