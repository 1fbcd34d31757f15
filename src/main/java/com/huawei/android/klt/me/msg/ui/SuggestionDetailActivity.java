/*
 * Shows one piece of feedback loaded by SuggestDetailViewModel from the "suggestId" extra.
 * onCreate reads the id and asks for the detail, and retry asks again with the same id. initViews
 * routes the state to the loading view and the loaded bean to showSuggestion, which fills the sent
 * part and shows the answer block only when the status is 1.
 */
package com.huawei.android.klt.me.msg.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.SuggestBean;
import com.huawei.android.klt.me.databinding.MeActivitySuggestionDetailBinding;
import com.huawei.android.klt.me.msg.adapter.SuggestImgListAdapter;
import com.huawei.android.klt.me.msg.viewmodel.SuggestDetailViewModel;

import app.resource.v1.StringResources;

import java.util.Arrays;

/**
 * One feedback the user sent, from its message: what was sent (text, pictures, when) and, once it
 * is handled, the answer and when it came.
 */
public class SuggestionDetailActivity extends BaseMvvmActivity {
    public MeActivitySuggestionDetailBinding binding;
    public SuggestDetailViewModel viewModel;
    public String suggestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivitySuggestionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        suggestId = getIntent() == null ? null : getIntent().getStringExtra("suggestId");
        // Pictures are laid out three to a row.
        binding.listImg.setLayoutManager(new GridLayoutManager(this, 3));
        binding.loadingView.setRetryListener(() -> viewModel.loadSuggestDetail(suggestId));
        viewModel.loadSuggestDetail(suggestId);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SuggestDetailViewModel.class);
        viewModel.stateLiveData.observe(this, state -> binding.loadingView.setState(state));
        viewModel.suggestLiveData.observe(this, this::showSuggestion);
    }

    public final void showSuggestion(SuggestBean bean) {
        binding.tvFeedbackTitle.setText(StringResources.me_suggestion_question_submit);
        binding.tvFeedbackDetail.setText(bean.feedbackContent);
        // The label and the time are joined with a space into one text.
        binding.tvFeedbackTime.setText(getString(StringResources.me_suggestion_submission_time) + " " + bean.getSubmissionTime());
        // Several pictures come as one comma-joined text.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // For "a.jpg,b.jpg" the adapter gets two entries in that order; with no picture text
            // no adapter is set and the grid stays empty.
            binding.listImg.setAdapter(new SuggestImgListAdapter(this, Arrays.asList(bean.getImgUrl().split(","))));
        }
        // 1 means handled: the answer is shown, else the feedback is still being handled.
        boolean handled = bean.processingStatus == 1;
        binding.tvSuggestProcess.setText(handled ? StringResources.me_suggestion_solved : StringResources.me_suggestion_processing);
        // Any status other than 1 hides the answer block, and its fields are left unchanged.
        binding.viewProgressResult.setVisibility(handled ? View.VISIBLE : View.GONE);
        if (handled) {
            binding.tvProgressTitle.setText(StringResources.me_suggestion_treatment_result);
            binding.tvDetail.setText(bean.processingResult);
            binding.tvProcessTime.setText(getString(StringResources.me_suggestion_process_time) + " " + bean.getProcessingTime());
        }
    }
}
