/*
 * Runs the view-model setup hook right after super.onCreate. View models come from one provider,
 * created on first request with KltViewModelFactory, so each class gets one instance per screen.
 * The default hook calls initViews before observeData, so a screen can prepare its views before
 * the observers are set up. The dp helpers round to the nearest pixel.
 */
package com.huawei.android.klt.core.mvvm;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.base.BaseActivity;

/**
 * Base of the screens that keep their state in view models. In onCreate, before the subclass
 * sets its content, the view models are set up through initViewModel (which by default runs
 * initViews, then observeData): screens get their view models there and observe them.
 */
public class BaseMvvmActivity extends BaseActivity {
    /**
     * Null until getViewModel first runs; all three view-model getters share it.
     */
    public ViewModelProvider viewModelProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /**
     * Where a screen gets and observes its view models. Screens override either this or
     * initViews; by default this runs initViews, then observeData.
     */
    public void initViewModel() {
        initViews();
        observeData();
    }

    /**
     * Where a screen that keeps to this default gets its view models and observes their data.
     */
    public void observeData() {
    }

    public void initViews() {
    }

    /**
     * The view model of the given class that lives as long as this screen, made on first use.
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        if (viewModelProvider == null) {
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
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1.5dp at density 3 is 4.5px,
        // which gives 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()) + 0.5F);
    }

    public int dipToPx(float dp) {
        return dpToPx(dp);
    }
}
