/*
 * A fragment that reuses the dynamic-space layout binding, shows the loading state once its view
 * is created, and lets a caller switch that view to an empty state with a no-course message
 * through showNoCourse.
 */
package com.huawei.android.klt.me.space.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.android.base.me.R;

import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.me.databinding.MeFragmentSpaceDynamicBinding;

/**
 * 即将开课fragment
 */
public class MeUpcomingFragment extends BaseFragment {

    public MeFragmentSpaceDynamicBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Assigned here, so showNoCourse works only after the fragment's view has been created.
        binding = MeFragmentSpaceDynamicBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.loadingView.showLoading();
    }

    public void showNoCourse(){
        // Posting queues the state change on the view's UI thread, so a caller may invoke this
        // from any thread. The runnable calls getString, which needs the fragment to still be
        // attached when it runs.
        binding.loadingView.post(new Runnable() {
            @Override
            public void run() {
                binding.loadingView.showEmpty(getString(R.string.me_he_no_course));
            }
        });
    }

}
