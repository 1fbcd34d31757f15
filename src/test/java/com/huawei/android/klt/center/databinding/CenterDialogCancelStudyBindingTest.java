/*
 * Inflates CenterDialogCancelStudyBinding under Robolectric and checks that the close text view is
 * the one found by the id in ViewIds.tv_action_close, and that this id equals the resource number
 * the test pins.
 */
package com.huawei.android.klt.center.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ViewIds;

/** The aapt-built resources keep the numbers the code's id tables hold. */
@RunWith(RobolectricTestRunner.class)
public class CenterDialogCancelStudyBindingTest {
    @Test
    public void inflatesWithThePinnedIds() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        CenterDialogCancelStudyBinding binding = CenterDialogCancelStudyBinding.inflate(inflater);
        assertEquals(2131364879, ViewIds.tv_action_close);
        // assertSame shows that the binding's field and a lookup by the id table's value reach the
        // same view, so the built resources and the id table agree.
        assertSame(binding.tvActionClose, binding.getRoot().findViewById(ViewIds.tv_action_close));
    }
}
