/*
 * Extends BaseViewModel and keeps no fields or methods of its own beyond its constructor.
 */
package com.huawei.android.klt.widget.dialog.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

/**
 * 生成海报
 */
public class GeneratedPosterViewModel extends BaseViewModel {

    public GeneratedPosterViewModel() {
        new KltLiveData<>();
    }

}
