/*
 * Mirrors the activity base class: a chain of setup hooks started from onCreate, and view models
 * from one lazily made provider owned by this fragment. Because the chain runs in onCreate, no
 * view exists yet when the defaults reach initViews.
 */
package com.huawei.android.klt.core.mvvm;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.base.BaseFragment;

/**
 * Base of the fragments that keep their state in view models. In onCreate, before the view is
 * made, the view models are set up through initViewModel, which by default runs initData, which by
 * default runs initViews: a fragment overrides the one of these it uses.
 */
public class BaseMvvmFragment extends BaseFragment {
    public ViewModelProvider viewModelProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    public void initViewModel() {
        initData();
    }

    public void initData() {
        initViews();
    }

    public void initViews() {
    }

    /**
     * The view model of the given class that lives as long as this fragment, made on first use.
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        if (viewModelProvider == null) {
            // With the fragment as the owner, two fragments that ask for the same class get
            // separate instances.
            viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        }
        return viewModelProvider.get(cls);
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        return getViewModel(cls);
    }

    public <T extends BaseViewModel> T obtainViewModel(Class<T> cls) {
        return getViewModel(cls);
    }

    public int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()) + 0.5F);
    }
}
