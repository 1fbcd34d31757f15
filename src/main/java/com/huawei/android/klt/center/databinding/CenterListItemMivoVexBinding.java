/*
 * Exposes a MivoVexCardView as a binding root through getRoot, reading a public mutable field that
 * nothing here initialises, so it starts as null.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.MivoVexCardView;

public final class CenterListItemMivoVexBinding implements ViewBinding {
    @NonNull
    public MivoVexCardView rootView;

    @Override
    @NonNull
    public MivoVexCardView getRoot() {
        return rootView;
    }
}
