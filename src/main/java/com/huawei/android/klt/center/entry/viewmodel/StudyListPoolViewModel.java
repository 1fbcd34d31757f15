/*
 * Lazily creates one RecyclerView.RecycledViewPool and returns that same instance on later calls,
 * so lists that get this ViewModel from a shared owner can share recycled views.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 学习列表共用的 RecycledViewPool，按需创建
 */
public class StudyListPoolViewModel extends ViewModel {

    public RecyclerView.RecycledViewPool recycledViewPool;

    @NonNull
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        if (recycledViewPool == null) {
            recycledViewPool = new RecyclerView.RecycledViewPool();
        }
        return recycledViewPool;
    }
}
