/*
 * Opens KltOpenWebViewDialogFragment on a blank page in each display mode and checks the loading
 * view once showContentView has run: mode 1 keeps it VISIBLE and mode 0 sets it GONE.
 */
package com.huawei.android.klt.compre.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web dialog the study room and the me page open: in the overlay mode (1) its loading state stays over the
 * page, see-through; in the plain mode (0) the page shows alone.
 */
@RunWith(RobolectricTestRunner.class)
public class KltOpenWebViewDialogFragmentTest {
    /**
     * The display mode is set before show. The main looper is idled so the pending fragment
     * transaction runs and the binding exists before showContentView is called.
     */
    private static KltOpenWebViewDialogFragment open(int mode) {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KltOpenWebViewDialogFragment dialog = new KltOpenWebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", "about:blank");
        dialog.setArguments(args);
        dialog.setDisplayMode(mode);
        dialog.show(activity.getSupportFragmentManager(), "web");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.showContentView();
        return dialog;
    }

    @Test
    public void overlayModeKeepsTheSeeThroughLoadingStateAndPlainModeHidesIt() {
        assertEquals(View.VISIBLE, open(1).binding.loadingView.getVisibility());
        assertEquals(View.GONE, open(0).binding.loadingView.getVisibility());
    }
}
