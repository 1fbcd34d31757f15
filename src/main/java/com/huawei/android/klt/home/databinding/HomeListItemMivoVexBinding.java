package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.MivoVexCardView;

/**
 * Binding for a learning map list item whose root is the MivoVexCardView itself.
 */
public final class HomeListItemMivoVexBinding implements ViewBinding {
    @NonNull
    public MivoVexCardView rootView;

    @Override
    @NonNull
    public MivoVexCardView getRoot() {
        return this.rootView;
    }
}
