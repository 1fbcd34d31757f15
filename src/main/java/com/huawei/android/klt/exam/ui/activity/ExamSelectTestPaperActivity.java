package com.huawei.android.klt.exam.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.adapter.SelectTestPaperAdapter;
import com.huawei.android.klt.exam.bean.BeginExamRequestBean;
import com.huawei.android.klt.exam.bean.ExamDataBean;
import com.huawei.android.klt.exam.bean.SelectTestDirectionBean;
import com.huawei.android.klt.exam.databinding.ExamSelectTestpaperAcitivityBinding;
import com.huawei.android.klt.exam.viewmodel.DetailPageViewModel;

import app.client.mobile.learning.common.util.TempDataCache;
import app.login.LoginManager;
import lib.vendor.mobile.learning.exam.helper.ExamDataUtils;

import java.net.URLEncoder;
import java.util.TimeZone;

/**
 * Choosing the paper of an exam that offers several: the papers with their notes; the chosen one starts the
 * sitting and the answering screen opens.
 */
public class ExamSelectTestPaperActivity extends BaseMvvmActivity {
    public ExamSelectTestpaperAcitivityBinding binding;
    public SelectTestDirectionBean papers;
    public ExamDataBean exam;
    public String sessionId;
    public SelectTestDirectionBean.DataBean chosen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExamSelectTestpaperAcitivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        papers = (SelectTestDirectionBean) getIntent().getSerializableExtra("data");
        exam = (ExamDataBean) getIntent().getSerializableExtra("detailData");
        sessionId = getIntent().getStringExtra("sessionId");
        SelectTestPaperAdapter adapter = new SelectTestPaperAdapter();
        binding.examSelectTestpaperRv.setLayoutManager(new LinearLayoutManager(this));
        binding.examSelectTestpaperRv.setAdapter(adapter);
        if (papers != null && papers.data != null && !papers.data.isEmpty()) {
            adapter.setList(papers.data);
            chosen = papers.data.get(0);
        }
        adapter.setOnItemClickListener((a, view, position) -> chosen = papers.data.get(position));
        binding.comfirmBtn.setOnClickListener(view -> begin());
    }

    public void begin() {
        if (chosen == null || exam == null) {
            return;
        }
        BeginExamRequestBean request = new BeginExamRequestBean();
        request.examId = exam.examId;
        request.clientType = 2;
        request.timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        request.sessionId = sessionId;
        request.paperId = chosen.paperId;
        request.paperType = chosen.paperType;
        request.paperSubjectTypeShowOrder = chosen.paperSubjectTypeShowOrder;
        showLoading();
        getViewModel(DetailPageViewModel.class).beginExam(request);
    }

    @Override
    public void initViewModel() {
        getViewModel(DetailPageViewModel.class).beginExamResult.observe(this, begin -> {
            hideLoading();
            if (begin.code != 200 || begin.data == null || begin.data.subjectList == null
                || begin.data.subjectList.isEmpty()) {
                return;
            }
            begin.data.sessionId = sessionId;
            begin.data.subjectList = ExamDataUtils.sortSubjects(begin.data.subjectList, exam, "subject",
                begin.data.paperSubjectTypeShowOrder, null);
            ExamDataUtils.fillAnswerIndex(begin.data);
            begin.data.changed = 1;
            String key = LoginManager.getInstance().getUserId() + exam.examId + sessionId + chosen.paperId
                + begin.data.examResultId;
            TempDataCache.getInstance().put(key, begin);
            try {
                Intent intent = new Intent(this, ExamAnswerActivity.class);
                intent.putExtra("answeredNum", begin.data.indexList.size());
                intent.putExtra("key", URLEncoder.encode(key, "UTF-8"));
                intent.putExtra("selectData", papers);
                startActivity(intent);
                finish();
            } catch (java.io.UnsupportedEncodingException e) {
                finish();
            }
        });
    }
}
