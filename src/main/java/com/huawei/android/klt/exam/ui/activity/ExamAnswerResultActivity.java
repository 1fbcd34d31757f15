package com.huawei.android.klt.exam.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.bean.ExamResultDataBean;
import com.huawei.android.klt.exam.databinding.ExamAnswerResultActivityBinding;
import com.huawei.android.klt.exam.viewmodel.ExamResultViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.lib.android.base.exam.util.ScoreUtils;

/**
 * A handed-in sitting's result: the exam and paper, the score out of the paper's, passed or not, the questions
 * answered right and wrong; from here the wrong questions (or all, with their analysis) open.
 */
public class ExamAnswerResultActivity extends BaseMvvmActivity {
    public ExamAnswerResultActivityBinding binding;
    public String examResultId;
    public ExamResultDataBean result;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExamAnswerResultActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        examResultId = getIntent().getStringExtra("examResultId");
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> getViewModel(ExamResultViewModel.class)
            .refreshResult(true, examResultId));
        binding.loadingView.setRetryListener(() -> getViewModel(ExamResultViewModel.class)
            .refreshResult(false, examResultId));
        binding.resultInclude.wrongQuestionTv.setOnClickListener(view -> openQuestions("JUST_LOOK_WRONG_QUESTION"));
        binding.resultInclude.parsingTv.setOnClickListener(view -> openQuestions("ALL_LOOK_OVER"));
        getViewModel(ExamResultViewModel.class).refreshResult(false, examResultId);
    }

    public void openQuestions(String type) {
        Intent intent = new Intent(this, LookWrongQuestionActivity.class);
        intent.putExtra("examResultId", examResultId);
        intent.putExtra("type", type);
        intent.putExtra("answerDetailsFlag", result == null ? 0 : result.answerDetailsFlag);
        startActivity(intent);
    }

    @Override
    public void initViewModel() {
        ExamResultViewModel viewModel = getViewModel(ExamResultViewModel.class);
        viewModel.stateLiveData.observe(this, state -> {
            binding.refreshLayout.finishRefresh();
            if (state == SimpleStateView.State.LOADING) {
                binding.loadingView.showLoading();
            } else if (state == SimpleStateView.State.ERROR) {
                binding.loadingView.showError();
            } else {
                binding.loadingView.showContent();
            }
        });
        viewModel.resultLiveData.observe(this, bean -> {
            if (bean == null || bean.data == null) {
                return;
            }
            result = bean.data;
            binding.nameTv.setText(result.examName);
            binding.paperNameTv.setText(result.paperName);
            binding.resultNameTv.setText(ScoreUtils.formatScore(result.score) + "/"
                + ScoreUtils.formatScore(result.paperScore));
            binding.statusTv.setText(result.isPassed == 1 ? "✓" : "✗");
            binding.completeQuestionTv.setText(result.answerRightNums + " / " + result.totalSubjectNums);
        });
    }
}
