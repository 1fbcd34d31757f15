/*
 * Shows a bottom dialog where the user either rates a resource with stars, labels and a text
 * comment, or views a rating given earlier. onCreateView registers observers on a ScoreViewModel,
 * binds the views and then wires the listeners. At that point the editable flag decides whether
 * labels are loaded for input or the saved rating is loaded for display. Rating, comment and label
 * choices collect in fields, and the post button sends them through the view model. Its submit
 * result closes the dialog and reports success or failure, and one shared loading dialog covers
 * each request until an observer closes it.
 */
package com.huawei.android.klt.widget.score;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.host.base.common.core.ui.dialog.LoadingDialog;
import app.host.base.common.core.context.ContextHolder;
import app.analytics.EventTracker2;
import app.host.base.common.widget.R;
import app.host.base.common.widget.score.model.ScoreMark;
import app.host.base.common.widget.toast.ToastUtils;
import app.host.base.common.widget.input.MaxLengthFilter;
import app.host.base.common.widget.input.EmojiFilter;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.score.view.LabelLayout;
import com.huawei.android.klt.widget.score.view.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 评分弹框
 */

public class ScoreDialog extends BaseBottomDialog {

    public ImageView cancelIcon;
    public TextView cancelText;
    public TextView postButton;
    public ConstraintLayout inputLayout;
    public EditText inputEdit;
    public TextView commentText;
    public TextView scoreText;
    public TextView scoreNum;
    public AndRatingBar ratingBar;
    public LabelLayout labelLayout;
    public View spaceView;
    public ViewModelProvider viewModelProvider;
    /**
     * Must be set before onCreateView, which reads it once to choose between loading labels for
     * input and loading the saved rating for display.
     */
    public boolean editable;

    /**
     * Labels to show; either load result replaces the whole list, and in read-only mode it holds
     * only the marks the user selected earlier.
     */
    public List<ScoreMark> marks = new ArrayList<>();
    /**
     * 当前用户选择的标签
     */
    public HashSet<String> selectedLabels = new HashSet<>();

    /**
     * Star count chosen by the user, or loaded in read-only mode; 0 means no rating yet and blocks
     * posting.
     */
    public int score;
    public String comment;
    /**
     * Limit handed to MaxLengthFilter for the comment box; bindListeners reads it once, so set it
     * before the view is created.
     */
    public int maxLength;
    /**
     * Both ids go to loadScoreInfo and postScore, so they must be set before the dialog's view is
     * created.
     */
    public String moduleId;
    public String resourceId;
    public LoadingDialog loadingDialog;
    /**
     * Optional; gets onSuccess or onFail once a post result arrives.
     */
    public ScoreCallback callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Adjust-resize shrinks the window when the soft keyboard opens, so the comment box and
        // post button stay above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        View rootView = inflater.inflate(R.layout.host_score_dialog, container);

        // Observers are registered before the views are bound, yet they update views such as the
        // label layout, so their results must arrive after bindViews has run.
        observeViewModel();
        bindViews(rootView);
        bindListeners();
        return rootView;
    }

    public final void observeViewModel() {
        if (viewModelProvider == null) {
            return;
        }
        ScoreViewModel viewModel = viewModelProvider.get(ScoreViewModel.class);
        // 提交评分结果
        viewModel.submitResult.observe(this, integer -> {
            dismissLoadingDialog();
            dismiss();
            if (integer == 200) {
                if (callback != null) {
                    callback.onSuccess();
                }
                ToastUtils.makeText(ContextHolder.getContext(), "评价成功").show();
            } else {
                if (callback != null) {
                    callback.onFail();
                }
                ToastUtils.makeText(ContextHolder.getContext(), "评价失败").show();
            }
        });

        // 加载评分标签
        viewModelProvider.get(ScoreViewModel.class).marks.observe(this, scores -> {
            dismissLoadingDialog();
            // null signals a failed label load; the loading dialog is already closed, and the
            // input view keeps the labels it had.
            if (scores == null) {
                return;
            }
            marks.clear();
            marks.addAll(scores);
            showInputState();
        });

        // 加载评分&评论内容
        viewModelProvider.get(ScoreViewModel.class).scoreInfo.observe(this, bean -> {
            dismissLoadingDialog();
            if (bean == null) {
                return;
            }
            // Only marks flagged as selected are kept, so the read-only view lists just the labels
            // the user picked; an empty mark list leaves the current marks untouched.
            if (!bean.getMarks().isEmpty()) {
                marks.clear();
                for (ScoreMark mark : (List<ScoreMark>) (List) bean.getMarks()) {
                    if (mark.isSelected()) {
                        marks.add(mark);
                    }
                }
            }
            score = bean.score;
            comment = bean.content;
            showReadOnlyState();
        });

        // 可编辑时查询评分标签，否则查询已有评分信息
        showLoadingDialog();
        if (editable) {
            viewModelProvider.get(ScoreViewModel.class).loadMarks();
        } else {
            viewModelProvider.get(ScoreViewModel.class).loadScoreInfo(moduleId, resourceId);
        }

    }

    public final void showInputState() {
        cancelText.setVisibility(View.VISIBLE);
        postButton.setVisibility(View.VISIBLE);
        cancelIcon.setVisibility(View.GONE);
        commentText.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        spaceView.setVisibility(View.GONE);
        // Before marks load the list is empty, so the label area stays hidden until the marks
        // observer calls this again.
        if (marks.isEmpty()) {
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            labelLayout.setLabels(marks, true);
        }
    }

    public final void showReadOnlyState() {
        postButton.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        cancelIcon.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
        spaceView.setVisibility(View.VISIBLE);
        ratingBar.setRating(score);
        ratingBar.setIsIndicator(true);
        if (marks.isEmpty()) {
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            labelLayout.setLabels(marks, false);
        }
        // An empty or null comment hides the text; longer comments are shortened by
        // truncateComment before display.
        if (TextUtils.isEmpty(comment)) {
            commentText.setVisibility(View.GONE);
        } else {
            commentText.setVisibility(View.VISIBLE);
            commentText.setText(truncateComment(comment));
        }
    }

    /**
     * Comments under 200 characters are returned unchanged; otherwise the first 199 are kept and
     * an ellipsis is appended, so 250 characters become 199 plus "...". Expects a non-null
     * comment, which showReadOnlyState ensures.
     */
    public final String truncateComment(String comment) {
        if (comment.length() < 200) {
            return comment;
        }
        return comment.substring(0, 199) + "...";
    }

    public final void bindViews(View rootView) {
        cancelText = rootView.findViewById(R.id.tv_score_cancel);
        postButton = rootView.findViewById(R.id.tv_score_post);
        cancelIcon = rootView.findViewById(R.id.iv_score_cancel);
        inputLayout = rootView.findViewById(R.id.view_input);
        inputEdit = rootView.findViewById(R.id.et_score_input);
        scoreText = rootView.findViewById(R.id.tv_score_text);
        scoreNum = rootView.findViewById(R.id.tv_score_num);
        commentText = rootView.findViewById(R.id.tv_score_comment);
        ratingBar = rootView.findViewById(R.id.rb_score);
        spaceView = rootView.findViewById(R.id.view_space);
        labelLayout = rootView.findViewById(R.id.view_labels);

        // Keeps selectedLabels in step with taps on labels; adding a label twice keeps one entry,
        // and removing an absent label does nothing.
        labelLayout.setCallback(new LabelLayout.OnLabelSelectedListener() {
            @Override
            public void onLabelSelected(String label, boolean isSelected) {
                if (!isSelected) {
                    selectedLabels.remove(label);
                } else {
                    selectedLabels.add(label);
                }
            }
        });
        // Sets the initial layout at once with the current, still empty, marks; the load observers
        // repeat the same call once data arrives.
        if (editable) {
            showInputState();
        } else {
            showReadOnlyState();
        }
    }

    public final void bindListeners() {
        // Both filters apply to each edit in array order, the second capping the text at
        // maxLength.
        InputFilter emojiFilter = new EmojiFilter();
        InputFilter maxFilter = new MaxLengthFilter(maxLength);
        inputEdit.setFilters(new InputFilter[]{emojiFilter, maxFilter});
        cancelText.setOnClickListener(v -> dismiss());
        cancelIcon.setOnClickListener(v -> dismiss());
        // Posting needs a rating: with score 0 a prompt toast shows and nothing is sent. The
        // labels travel as one comma-joined string in the message parameter.
        postButton.setOnClickListener(v -> {
            if (viewModelProvider == null) {
                dismiss();
                return;
            }
            if (score == 0) {
                ToastUtils.makeText(ContextHolder.getContext(), "请点击评分").show();
                return;
            }
            showLoadingDialog();
            viewModelProvider.get(ScoreViewModel.class).postScore(score, comment,
                    joinSelectedLabels(), moduleId, resourceId);
            EventTracker2.getInstance().trackEvent("120302", v);
        });
        ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar andRatingBar, float v) {
                try {
                    score = (int) v;
                    updateScoreLabel(score);
                    EventTracker2.getInstance().trackEvent("120301", andRatingBar);
                } catch (Exception e) {
                    LogTool.logMessage("ScoreDialog", e.getMessage());
                }
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // 用于显示字数的TextView
                scoreNum.setText(s.length() + "/200");
                comment = s.toString().trim();
            }
        });
    }

    public final void updateScoreLabel(int score) {
        String text;
        // Values 1 to 5 map to satisfaction texts; 0 or any other value shows the tap-to-rate
        // prompt.
        switch (score) {
            case 1:
                text = "非常不满意";
                break;
            case 2:
                text = "不满意 ";
                break;
            case 3:
                text = "一般";
                break;
            case 4:
                text = "满意";
                break;
            case 5:
                text = "非常满意";
                break;
            default:
                text = "点击评分";
        }
        scoreText.setText(text);
    }

    public final void showLoadingDialog() {
        // Created on first use and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        // Does nothing if no loading dialog was ever shown.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (inputEdit != null) {
            inputEdit.setText("");
        }
        if (ratingBar != null) {
            ratingBar.setRating(0);
        }
        if (selectedLabels != null) {
            selectedLabels.clear();
        }
        comment = "";
    }

    /**
     * Lets the host react to the outcome of a post; one of the two methods runs per post result.
     */
    public interface ScoreCallback {
        /**
         * 评价成功
         */
        void onSuccess();

        /**
         * 评价失败
         */
        void onFail();
    }

    /**
     * Joins the chosen labels with commas in the set's iteration order, so {A, B} gives "A,B" or
     * "B,A"; an empty set gives an empty string.
     */
    public final String joinSelectedLabels() {
        if (selectedLabels.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String label : selectedLabels) {
            builder.append(label).append(",");
        }
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return "";
    }
}
