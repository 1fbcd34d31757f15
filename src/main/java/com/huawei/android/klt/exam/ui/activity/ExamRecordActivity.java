package com.huawei.android.klt.exam.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.adapter.ExamRecordAdapter;
import com.huawei.android.klt.exam.databinding.ExamRecordActivityBinding;
import com.huawei.android.klt.exam.viewmodel.DetailPageViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.ArrayList;

/**
 * The user's handed-in sittings of an exam, newest first, with their scores.
 */
public class ExamRecordActivity extends BaseMvvmActivity {
    public ExamRecordActivityBinding binding;
    public ExamRecordAdapter adapter = new ExamRecordAdapter(new ArrayList<>());
    public String examId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExamRecordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        examId = getIntent().getStringExtra("examId");
        binding.examRecordRv.setLayoutManager(new LinearLayoutManager(this));
        binding.examRecordRv.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> load());
        binding.loadingView.setRetryListener(this::load);
        binding.loadingView.showLoading();
        load();
    }

    public void load() {
        getViewModel(DetailPageViewModel.class).fetchExamResults(examId);
    }

    @Override
    public void initViewModel() {
        DetailPageViewModel viewModel = getViewModel(DetailPageViewModel.class);
        viewModel.examResults.observe(this, result -> {
            binding.refreshLayout.finishRefresh();
            if (result == null || result.data == null || result.data.records == null) {
                binding.loadingView.showEmpty();
                return;
            }
            binding.loadingView.showContent();
            adapter.setList(result.data.records);
        });
        viewModel.pageState.observe(this, state -> {
            binding.refreshLayout.finishRefresh();
            if (state == SimpleStateView.State.ERROR) {
                binding.loadingView.showError();
            }
        });
    }
}
