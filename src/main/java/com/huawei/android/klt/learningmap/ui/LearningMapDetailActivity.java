/*
 * Shows one learning map's steps in a list. onCreate builds the title bar, the state view and an
 * empty adapter, then load shows the loading state and asks MapStepViewModel for the steps of the
 * map whose id came in the intent. The view model's stepList, observed from initViews, drives
 * showSteps, which either shows the failed page or hands the steps to the adapter. Retrying from
 * the state view runs load again.
 */
package com.huawei.android.klt.learningmap.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.mivovex.MapStepListData;
import com.huawei.android.klt.mivovex.adapter.MivoVexStepAdapter;
import com.huawei.android.klt.mivovex.viewmodel.MapStepViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * A learning map's steps, in order (the map's "id").
 */
public class LearningMapDetailActivity extends BaseMvvmActivity {
    public SimpleStateView stateView;
    public MivoVexStepAdapter adapter;
    public MapStepViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_learning_map_detail_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::load);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MivoVexStepAdapter(this, new ArrayList<>());
        list.setAdapter(adapter);
        load();
    }

    @Override
    public void initViews() {
        // load reads viewModel, so this must run before the load call at the end of onCreate.
        viewModel = getViewModel(MapStepViewModel.class);
        viewModel.stepList.observe(this, this::showSteps);
    }

    public final void load() {
        stateView.showLoading();
        viewModel.loadStepList(getIntent().getStringExtra("id"));
    }

    public final void showSteps(MapStepListData steps) {
        // A null value is treated as a failed load. The adapter keeps whatever items it already
        // had.
        if (steps == null) {
            stateView.showPageFailed();
            return;
        }
        stateView.onDataChanged(steps);
        adapter.replaceItems(steps.getData());
    }
}
