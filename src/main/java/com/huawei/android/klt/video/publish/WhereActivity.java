/*
 * Shows a screen with a title bar and a vertical list of VideoBean rows. onCreate inflates the
 * view binding first, since setupBackButton and setupRecyclerView both read the binding field and
 * would fail on null if called earlier. The list comes from a WhereDataSource and is rendered by
 * WhereAdapter, whose row clicks close this screen.
 */
package com.huawei.android.klt.video.publish;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.video.data.source.WhereDataSource;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.databinding.VideoActivityWhereBinding;
import com.huawei.android.klt.video.home.bean.VideoBean;

import java.util.List;

public class WhereActivity extends BaseMvvmActivity {
    public VideoActivityWhereBinding binding;
    public final Context getActivityContext() {
        return this;
    }

    public final void setupBackButton() {
        // Tapping the left image button behaves like the system back key.
        binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoActivityWhereBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupBackButton();
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        new WhereDataSource().prepare();
        RecyclerView recyclerView = binding.recyclerView;
        // The RecyclerView shows no rows without a layout manager, so it is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        List<VideoBean> startList = new WhereDataSource().videoList;
        WhereAdapter startAdapter = new WhereAdapter(getActivityContext(), startList);
        recyclerView.setAdapter(startAdapter);
    }

    @Override
    public void initViewModel() {
    }
}
