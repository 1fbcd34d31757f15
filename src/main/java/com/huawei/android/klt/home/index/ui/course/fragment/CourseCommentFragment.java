/*
 * Shows the comment page for one course block by hosting a web fragment inside this fragment.
 * newInstance stores the block id and author id as arguments, onCreateView reads them back, and
 * loadCommentPage turns them into a comment page address or an error state.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.ServerConfig;
import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.R;
import com.huawei.android.klt.home.databinding.FragmentCourseCommentBinding;

/**
 * 评论
 */
public class CourseCommentFragment extends BaseFragment {
    public FragmentCourseCommentBinding binding;
    public String blockId;
    public String authorId;

    public static CourseCommentFragment newInstance(String blockId, String authorId) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle args = new Bundle();
        args.putString("longBlockId", blockId);
        args.putString("authorId", authorId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty, non-numeric or zero block id leaves longBlockId at 0 and shows the load error
     * instead of a page; for example "abc" throws inside the try, is logged, and ends in the error
     * view.
     */
    public final void loadCommentPage() {
        long longBlockId = 0L;
        try {
            if (!TextUtils.isEmpty(blockId)) {
                longBlockId = Long.parseLong(blockId);
            }
        } catch (Exception exception) {
            LogTool.error("CourseCommentFragment", exception.getMessage());
        }
        if (longBlockId == 0L) {
            binding.emptyStateView.showError(getString(R.string.course_comment_load_error));
            return;
        }

        // With id 42 the address ends in /ih5-discuss/courseComment.html?id=42&authorId= followed
        // by the author id, and a null author id is appended as the text null.
        StringBuilder commentUrl = new StringBuilder();
        commentUrl.append(ServerConfig.getH5Url());
        commentUrl.append("/ih5-discuss/courseComment.html?id=");
        commentUrl.append(longBlockId);
        commentUrl.append("&authorId=");
        commentUrl.append(authorId);

        Fragment commentFragment = new CourseWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", commentUrl.toString());
        commentFragment.setArguments(bundle);
        // Replace keeps a single web fragment in container_view, and commitAllowingStateLoss lets
        // the commit proceed even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.container_view, commentFragment).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCourseCommentBinding.inflate(inflater);
        // Arguments must be read before loading, since loadCommentPage uses blockId and authorId.
        readArguments();
        loadCommentPage();
        return binding.getRoot();
    }

    public final void readArguments() {
        if (getArguments() != null) {
            blockId = getArguments().getString("longBlockId");
            authorId = getArguments().getString("authorId");
        }
    }
}
