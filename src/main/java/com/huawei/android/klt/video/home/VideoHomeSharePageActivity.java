/*
 * Inflates the share-page layout through view binding and wires its two exits. The title bar's
 * back button and the "just looking" text both only finish the activity, returning the user to the
 * previous screen.
 */
package com.huawei.android.klt.video.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.databinding.VideoActivityHomeSharePageBinding;

/**
 * The page a shared short video leads to when the user may not see it: it says so, and both the
 * back button and "just looking" leave it.
 */
public class VideoHomeSharePageActivity extends BaseMvvmActivity {
    /**
     * Assigned in onCreate, so it is null before the activity is created.
     */
    public VideoActivityHomeSharePageBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoActivityHomeSharePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.tvJustLooking.setOnClickListener(v -> finish());
    }
}
