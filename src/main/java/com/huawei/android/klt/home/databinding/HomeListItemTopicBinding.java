/*
 * getRoot returns the TopicCellViewNew held in the public, non-final rootView field, so assigning
 * that field sets the root.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.TopicCellViewNew;

public final class HomeListItemTopicBinding implements ViewBinding {
    @NonNull
    public TopicCellViewNew rootView;

    @Override
    public @NonNull TopicCellViewNew getRoot() {
        return rootView;
    }

}
