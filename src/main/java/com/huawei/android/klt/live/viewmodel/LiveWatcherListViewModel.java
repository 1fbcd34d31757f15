/*
 * A view model on BaseViewModel whose constructor builds two KltLiveData instances, neither kept
 * in a field.
 */
package com.huawei.android.klt.live.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class LiveWatcherListViewModel extends BaseViewModel {
    public LiveWatcherListViewModel() {
        new KltLiveData<>();
        new KltLiveData<>();
    }
}
