/*
 * Lists the exams the user took part in. The adapter holds its own copy of ExamRecord items from
 * setData or appendList, and ExamItemViewHolder.bind fills each row with the name, cover, score
 * text, a pass or fail mark and a deadline line. bind first picks the score text and the action
 * label from isCorrect, isPass and hasJoinExam. updateExamStatus then compares the end time with
 * the record's nowTime to decide whether the action label stays visible. Tapping a row opens the
 * exam detail through CenterRouter, and data changes do not notify the adapter by themselves.
 */
package com.huawei.android.klt.center.entry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elearning.android.platform.center.Drawables;
import com.elearning.android.platform.center.Layouts;
import com.elearning.android.platform.center.Strings;
import com.huawei.android.klt.center.router.CenterRouter;
import com.elearning.android.platform.center.util.date.CacheKeys;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;

import com.huawei.android.klt.center.bean.ExamRecord;
import com.huawei.android.klt.center.databinding.CenterExamListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的考试列表适配器：
 */
public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ExamItemViewHolder> {
    public Context context;

    /**
     * Never null after construction; setData and appendList copy elements into it.
     */
    public List<ExamRecord> examList;

    public ExamListAdapter(Context context, List<ExamRecord> list) {
        this.context = context;
        setData(list);
    }

    @Override
    public int getItemCount() {
        if (examList == null) {
            return 0;
        }
        return examList.size();
    }

    /**
     * A null page adds nothing, and the caller must notify the adapter after appending.
     */
    public void appendList(List<ExamRecord> list) {
        if (examList == null) {
            examList = new ArrayList<>();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        examList.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamItemViewHolder holder, int position) {
        // With 4 exams, position 3 hides its divider; INVISIBLE keeps the row height unchanged.
        if (position == examList.size() - 1) {
            holder.binding.viewDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.viewDivider.setVisibility(View.VISIBLE);
        }
        holder.bind(examList.get(position), context);
    }

    @NonNull
    @Override
    public ExamItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.center_exam_list_item, parent, false);
        return new ExamItemViewHolder(view);
    }

    public void setData(List<ExamRecord> list) {
        // Null input just clears the list. Elements are copied, so the caller's list is not
        // shared.
        if (examList == null) {
            examList = new ArrayList<>();
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        examList.clear();
        examList.addAll(list);
    }

    public static class ExamItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in bind and read later by loadCover and updateExamStatus.
         */
        public Context context;

        public CenterExamListItemBinding binding;

        public ExamItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterExamListItemBinding.bind(itemView);
        }

        public void bind(ExamRecord item, Context context) {
            // A null record returns early and leaves the recycled row showing its previous
            // content.
            if (item == null) {
                return;
            }
            // Must come before loadCover, which passes this field to the image request; on a fresh
            // holder it would otherwise still be null.
            this.context = context;
            binding.tvResourceName.setText(item.examName);
            loadCover(item.cover, binding.resourceCover);

            // There are three cases. isCorrect shows the scoring text with no mark, and isPass
            // shows the best score with the pass mark. Otherwise the row shows the best score with
            // a fail mark that appears only if the user joined. For example, a user who joined and
            // failed sees the score text, the retry label and the fail mark.
            if (item.isCorrect()) {
                binding.tvExamPoints.setText(this.context.getResources().getString(Strings.center_exam_scoring));
                binding.tvExamPoints.setTextColor(Color.parseColor(""));
                binding.tvExamOneMore.setText(this.context.getResources().getString(Strings.center_exam_one_more));
                binding.ivExamStatus.setVisibility(View.GONE);
            } else {
                if (item.isPass()) {
                    binding.tvExamPoints.setText(String.format(this.context.getResources().getString(Strings.center_exam_points), CacheKeys.formatScore(item.getMaxScore())));
                    binding.tvExamPoints.setTextColor(Color.parseColor(""));
                    binding.tvExamOneMore.setText(this.context.getResources().getString(Strings.center_exam_high_point));
                    binding.ivExamStatus.setVisibility(View.VISIBLE);
                    binding.ivExamStatus.setImageResource(Drawables.common_pass_line);
                } else {
                    binding.tvExamPoints.setText(String.format(this.context.getResources().getString(Strings.center_exam_points), CacheKeys.formatScore(item.getMaxScore())));
                    binding.tvExamPoints.setTextColor(Color.parseColor(""));
                    // A user who never joined gets the join label instead of the retry label.
                    if (item.hasJoinExam()) {
                        binding.tvExamOneMore.setText(this.context.getResources().getString(Strings.center_exam_one_more));
                    } else {
                        binding.tvExamOneMore.setText(this.context.getResources().getString(Strings.center_exam_join_exam));
                    }
                    binding.ivExamStatus.setVisibility(item.hasJoinExam() ? View.VISIBLE : View.GONE);
                    binding.ivExamStatus.setImageResource(Drawables.common_fail_line);
                }
            }

            // The score line shows only after a join; this overrides whatever visibility the
            // branches above left.
            binding.tvExamPoints.setVisibility(item.hasJoinExam() ? View.VISIBLE : View.GONE);
            // Runs after the label text is set, because it decides that label's visibility and
            // writes the deadline line.
            updateExamStatus(item);
            binding.getRoot().setOnClickListener(v -> CenterRouter.openExamDetail(context, item.examId));
        }

        public final void loadCover(String url, ImageView view) {
            ImageRequest request = ImageLoaderHub.getInstance().load(url);
            request.placeholder(Drawables.common_placeholder);
            request.with(context);
            request.into(view);
        }

        public final void updateExamStatus(ExamRecord item) {
            // 截止时间晚于当前时间时考试仍可进行
            boolean isInit = CacheKeys.isAfter(item.examEndTime, item.nowTime, "yyyy-MM-dd HH:mm:ss");
            // Once the end time is no longer after nowTime, the row shows the ended text, hides
            // the action label and returns before the deadline line is written.
            if (!isInit) {
                binding.tvTime.setText(context.getResources().getString(Strings.center_exam_end));
                binding.tvExamOneMore.setVisibility(View.GONE);
                return;
            } else {
                // While the exam is still open, the action label shows only when canJoinExam is
                // true.
                if (!item.canJoinExam()) {
                    binding.tvExamOneMore.setVisibility(View.GONE);
                } else {
                    binding.tvExamOneMore.setVisibility(View.VISIBLE);
                }
            }
            // examEndTime is inserted as the raw string, without reformatting.
            binding.tvTime.setText(String.format(context.getResources().getString(Strings.center_deal_line), item.examEndTime));
        }
    }

}
