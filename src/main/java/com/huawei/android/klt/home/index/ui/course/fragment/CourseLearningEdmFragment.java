/*
 * Shows a course item as a title bar over a vertical list bound to the shared catalog adapter,
 * with a watermark. onCreateView reads the title argument, then initViews sets the title, attaches
 * the adapter and shows the watermark. clickCatalogItem scrolls this list toward a row and
 * simulates a click on it.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.databinding.CourseLearningEdmFragmentBinding;

/**
 * CourseLearningEdmFragment
 */
public class CourseLearningEdmFragment extends CourseLearningBaseFragment {
    public CourseLearningEdmFragmentBinding binding;
    public String title;

    /**
     * 创建一个新的CourseLearningEdmFragment实例
     */
    public static CourseLearningEdmFragment newInstance(String classId, String courseId, String title, String courseName, String courseDesc,
        String courseCover, String waterMark) {
        // Uses the same argument keys as the other course fragments minus duration; only "title"
        // is read in this class.
        CourseLearningEdmFragment fragment = new CourseLearningEdmFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putString("courseId", courseId);
        args.putString("title", title);
        args.putString("courseName", courseName);
        args.putString("courseDesc", courseDesc);
        args.putString("courseCover", courseCover);
        args.putString("waterMark", waterMark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCatalogEmpty() {
        super.onCatalogEmpty();
        // After the base handling, the catalog adapter is notified so the list rebinds.
        getCatalogAdapter().notifyDataChanged();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With no arguments, title stays null and the title bar shows "".
            title = getArguments().getString("title");
        }
        binding = CourseLearningEdmFragmentBinding.inflate(inflater);
        initViews();
        return binding.getRoot();
    }

    public final void initTitle(){
        binding.titleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public final void initRecyclerView() {
        // Without an adapter, the list still gets its layout manager and stays empty.
        if (getCatalogAdapter() != null) {
            binding.catalogRecyclerView.setAdapter(getCatalogAdapter());
        }
        // 设置章节列表的显示方式
        binding.catalogRecyclerView.setLayoutManager(
            new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void clickCatalogItem(int elementId) {
        super.clickCatalogItem(elementId);
        RecyclerView recyclerView = binding.catalogRecyclerView;
        if (recyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Only targets below the last visible row are scrolled to: with rows 0–7 visible, a click
        // on 12 scrolls first. A target above the first visible row is not scrolled; if its view
        // is not attached, the posted lookup returns null and no click is made.
        if (elementId > layoutManager.findLastVisibleItemPosition()) {
            layoutManager.scrollToPosition(elementId);
        }
        // Posting defers the lookup until the list has laid out after the scroll.
        binding.catalogRecyclerView.post(() -> {
            View childAt = layoutManager.findViewByPosition(elementId);
            if (childAt != null) {
                childAt.performClick();
            }
        });
    }

    public final void initViews() {
        initTitle();
        initRecyclerView();
        showWaterMark(binding.waterMarkImage);
    }
}
