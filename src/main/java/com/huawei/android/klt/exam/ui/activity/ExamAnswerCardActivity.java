package com.huawei.android.klt.exam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.adapter.AnswerCardAdapter;
import com.huawei.android.klt.exam.bean.ExamQuestionsBean;
import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.databinding.ExamAnswerCardActivityBinding;

import app.client.mobile.learning.common.util.TempDataCache;
import app.util.SerialCache;
import lib.vendor.mobile.learning.exam.helper.ExamDataUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer card: the questions by type, answered or not (or right and wrong when looking back); a tap goes back
 * to the question (result 1002 with its index).
 */
public class ExamAnswerCardActivity extends BaseMvvmActivity {
    public ExamAnswerCardActivityBinding binding;
    public List<SubjectListBean> subjects = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExamAnswerCardActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        String type = getIntent().getStringExtra("type");
        try {
            String key = URLDecoder.decode(getIntent().getStringExtra("key"), "UTF-8");
            Object list = "ANSWER_PAGE".equals(type) ? TempDataCache.getInstance().get(key)
                : SerialCache.getInstance().getSchoolData(key);
            if (list instanceof List) {
                subjects = (List<SubjectListBean>) list;
            }
        } catch (Exception e) {
            subjects = new ArrayList<>();
        }
        binding.progressBar.setMax(Math.max(1, subjects.size()));
        binding.progressBar.setProgress(getIntent().getIntExtra("answeredNum", 0));
        List<ExamQuestionsBean> groups = group(subjects, getIntent().getStringExtra("paperSubjectTypeShowOrder"));
        // The card titles each group by its type's name (subjectType 1 to 6).
        String[] typeNames = getResources().getStringArray(com.huawei.android.klt.R.array.exam_subject_type_names);
        for (ExamQuestionsBean group : groups) {
            int index = TextUtils.isDigitsOnly(group.type) && !group.type.isEmpty() ? Integer.parseInt(group.type) - 1 : -1;
            if (index >= 0 && index < typeNames.length) {
                group.type = typeNames[index];
            }
        }
        AnswerCardAdapter adapter = new AnswerCardAdapter(this, groups, type);
        adapter.setListener(order -> {
            Intent result = new Intent();
            result.putExtra("index", order - 1);
            setResult(1002, result);
            finish();
        });
        binding.cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.cardRecyclerView.setAdapter(adapter);
    }

    /** The questions by type, types in the paper's order. */
    public static List<ExamQuestionsBean> group(List<SubjectListBean> subjects, String typeOrder) {
        List<SubjectListBean> sorted = new ArrayList<>(subjects);
        Collections.sort(sorted, ExamDataUtils.typeOrder(typeOrder));
        Map<String, List<SubjectListBean>> byType = new LinkedHashMap<>();
        for (SubjectListBean subject : sorted) {
            String type = TextUtils.isEmpty(subject.subjectType) ? "" : subject.subjectType;
            byType.computeIfAbsent(type, t -> new ArrayList<>()).add(subject);
        }
        List<ExamQuestionsBean> groups = new ArrayList<>();
        for (Map.Entry<String, List<SubjectListBean>> entry : byType.entrySet()) {
            groups.add(new ExamQuestionsBean(entry.getKey(), entry.getValue()));
        }
        return groups;
    }
}
