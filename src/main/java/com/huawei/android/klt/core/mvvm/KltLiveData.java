/*
 * A MutableLiveData subclass with no behaviour of its own, so setValue and postValue are public to
 * whoever holds it.
 */
package com.huawei.android.klt.core.mvvm;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData the view models publish their results in.
 */
public class KltLiveData<T> extends MutableLiveData<T> {
    public KltLiveData() {
        super();
    }

    public KltLiveData(T value) {
        super(value);
    }
}
