package com.huawei.android.klt.exam.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.databinding.ExamDetailPageActivityBinding;
import com.huawei.android.klt.exam.ui.fragment.ExamDetailPageFragmentNew;

import app.exam.module.res.ids.ViewIds;

/**
 * The exam module's "detail" screen: hosts the exam detail page for the exam id it is opened with (an extra, or
 * the link's examId).
 */
public class ExamDetailPageActivity extends BaseMvvmActivity {
    public ExamDetailPageActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ExamDetailPageActivityBinding();
        binding.rootView = new RelativeLayout(this);
        // The page inflates its layout without a parent: a frame gives it the whole screen (a relative
        // layout would wrap it).
        FrameLayout container = new FrameLayout(this);
        // A fixed id: after a rotation the restored page finds its frame again.
        container.setId(ViewIds.exam_detail_layout);
        binding.rootView.addView(container, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            Uri link = getIntent().getData();
            if (TextUtils.isEmpty(arguments.getString("examId")) && link != null && link.isHierarchical()) {
                arguments.putString("examId", link.getQueryParameter("examId"));
            }
            ExamDetailPageFragmentNew fragment = new ExamDetailPageFragmentNew();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }
}
