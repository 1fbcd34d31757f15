/*
 * A view model whose constructor creates four KltLiveData instances without keeping any of them,
 * so it exposes no state.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class ComBottomFrgViewModel extends BaseViewModel {

    public ComBottomFrgViewModel() {
        new KltLiveData<>();
        new KltLiveData<>();
        new KltLiveData<>();
        new KltLiveData<>();
    }

}
