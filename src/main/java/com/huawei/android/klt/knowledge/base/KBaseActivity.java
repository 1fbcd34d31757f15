/*
 * Gives the knowledge screens a fixed setup order, run from the MVVM base's initViewModel hook.
 * The hooks have empty defaults that a screen overrides as needed. A helper hides the soft
 * keyboard.
 */
package com.huawei.android.klt.knowledge.base;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

/**
 * Base of the knowledge part's screens. In onCreate it runs initParams, then the content hooks
 * (initContentView, initViews14: a screen sets its layout in one of them), then initViews (view
 * models and their observers), initData and initListeners.
 */
public abstract class KBaseActivity extends BaseMvvmActivity {

    @Override
    public void initViewModel() {
        // initParams goes first, so values read there are available to every later hook.
        initParams();
        initContentView();
        initViews14();
        initViews();
        initData();
        initListeners();
    }

    public void initParams() {
    }

    public void initContentView() {
    }

    public void initViews14() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /**
     * Returns the screen itself, for code that expects an Activity.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Hides the soft keyboard from the screen's focused view (or its window).
     */
    public void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (manager != null) {
            // With nothing focused, the decor view's token still names this window, so the
            // keyboard is hidden either way. Flag 0 hides it even when it was opened explicitly.
            manager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
