/*
 * Shows a course catalog as a vertical list: onCreateView inflates the layout and then wires the
 * list to the adapter supplied by the base fragment, and getRecyclerView exposes that same list to
 * callers.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.databinding.FragmentCourseCatalogBinding;

/**
 * 课程目录界面
 */
public class CourseCatalogFragment extends CourseLearningBaseFragment {
    public FragmentCourseCatalogBinding binding;

    /**
     * The arguments are an empty bundle, so the fragment carries no state of its own through
     * recreation.
     */
    public static CourseCatalogFragment newInstance() {
        Bundle bundle = new Bundle();
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViewModel() {
    }

    public RecyclerView getRecyclerView() {
        return binding.contentView;
    }

    /**
     * Needs binding to be set first, so it runs from onCreateView only after inflation.
     */
    public final void initRecyclerView() {
        binding.contentView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.contentView.setAdapter(getCatalogAdapter());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCourseCatalogBinding.inflate(inflater);
        initRecyclerView();
        return binding.getRoot();
    }
}
