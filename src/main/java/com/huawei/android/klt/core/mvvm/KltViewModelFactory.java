/*
 * Creates view models by reflection through their no-argument constructor. A class without one, or
 * whose constructor throws, fails with a RuntimeException that names the class.
 */
package com.huawei.android.klt.core.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the app's view models through their no-argument constructors.
 */
public class KltViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
