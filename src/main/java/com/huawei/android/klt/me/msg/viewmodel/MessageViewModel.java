/*
 * A view model built on BaseViewModel that declares no fields and no methods beyond its
 * constructor.
 */
package com.huawei.android.klt.me.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.mvvm.BaseViewModel;

public class MessageViewModel extends BaseViewModel {
    public MessageViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
