/*
 * A fragment that inflates its layout through view binding and puts its loadingView into the
 * loading state once the view exists. Its initData is empty, so nothing in this class ever moves
 * the view out of loading.
 */
package com.huawei.android.klt.me.space.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.databinding.MeFragmentSpaceDynamicBinding;

public class MeSpaceDynamicFragment extends BaseMvvmFragment {

    public MeFragmentSpaceDynamicBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container, and the root is returned as the fragment's view.
        binding = MeFragmentSpaceDynamicBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is safe to use here because onCreateView has already assigned it before
        // onViewCreated runs.
        binding.loadingView.showLoading();
    }

    @Override
    public void initData() {
    }

}
