/*
 * A view model whose constructor creates two KltLiveData instances and keeps neither, exposing no
 * state.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class CommunityViewModel extends BaseViewModel {

    public CommunityViewModel() {
        new KltLiveData<>();
        new KltLiveData<>();
    }
}
