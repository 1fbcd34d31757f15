/*
 * Answer card list where each row is one question group: it sums the group's scores into a title
 * and fills a nested five-column grid through ItemRecyclerViewAdapter. Each bind builds a fresh
 * inner adapter, stores it in itemAdapter and then wires its item clicks to the card listener,
 * which receives the clicked question's subjectOrder.
 */
package com.huawei.android.klt.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;
import app.lib.android.base.exam.ExamStrings;
import app.lib.android.base.exam.LayoutIds;
import app.lib.android.base.exam.util.ScoreUtils;

import com.huawei.android.klt.exam.bean.ExamQuestionsBean;
import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.databinding.ExamCardMiddleLayoutBinding;
import com.huawei.android.klt.exam.ui.weiget.ItemDecoration;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * 答题卡界面适配器
 */
public class AnswerCardAdapter extends RecyclerView.Adapter<AnswerCardAdapter.AnswerCardViewHolder> {
    // 题目列表type:单选，多选等
    public List<ExamQuestionsBean> questions;
    // 题目跳转
    public OnCardClickListener listener;
    public Context context;
    public String mode;
    /**
     * Holds only the inner adapter of the most recently bound row, which setupItemClick reads.
     */
    public ItemRecyclerViewAdapter itemAdapter;

    public AnswerCardAdapter(Context context, List<ExamQuestionsBean> ebaExamQuestionsBeans, String mode) {
        this.context = context;
        this.questions = ebaExamQuestionsBeans;
        this.mode = mode;
    }

    /**
     * Static accessor used by the anonymous click listener, so the listener is read when a click
     * happens rather than when the row was bound.
     */
    public static OnCardClickListener getListener(AnswerCardAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerCardViewHolder holder, final int position) {
        // Every bind refreshes the holder for its current group. Groups with a null or
        // empty dataList are skipped and keep whatever the view showed before.
        if (questions.get(position).dataList == null || questions.get(position).dataList.size() == 0) {
            return;
        }

        int size = questions.get(position).dataList.size();
        //小数点精准计算
        double totalScore = 0.0;
        // BigDecimal over the Double.toString forms avoids binary rounding: scores 0.1 and 0.2 sum
        // to 0.3 here, where plain double addition gives 0.30000000000000004.
        for (int i = 0; i < questions.get(position).dataList.size(); i++) {
            totalScore = new BigDecimal(Double.toString(totalScore))
                    .add(new BigDecimal(Double.toString(questions.get(position).dataList.get(i).subjectScore))).doubleValue();
        }
        // Title is the group type followed, in parentheses, by the question count and the
        // formatted total, each placed before one of the two string resources; for 3 questions the
        // 3 precedes the first resource and the sum precedes the second.
        String title = questions.get(position).type + "(" + size + context.getResources().getString(ExamStrings.exam_answer_card_title) +
                ScoreUtils.formatScore(totalScore) + context.getResources().getString(ExamStrings.exam_answer_card_title2) + ")";
        holder.binding.nameTv.setText(title);

        // Recycled holders keep their decorations, so the spacing is added only once; adding it on
        // every bind would stack another decoration each time.
        if (holder.binding.itemRecyclerView.getItemDecorationCount() == 0) {
            holder.binding.itemRecyclerView.addItemDecoration(new ItemDecoration(5,
                    DensityUtils.dip2px(Objects.requireNonNull(context), 12.0f), true));
        }

        // Five columns, the same span count given to the decoration.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        holder.binding.itemRecyclerView.setLayoutManager(manager);
        itemAdapter = new ItemRecyclerViewAdapter(questions.get(position).dataList, mode);
        holder.binding.itemRecyclerView.setAdapter(itemAdapter);

        // Must run after itemAdapter is assigned, since it attaches the listener to that field.
        setupItemClick();
    }

    public final void setupItemClick() {
        itemAdapter.setOnItemClickListener(new ItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SubjectListBean data) {
                // Passes the subject's subjectOrder, not its grid position, to onCardClick.
                getListener(AnswerCardAdapter.this).onCardClick(data.subjectOrder);
            }
        });
    }

    @NonNull
    @Override
    public AnswerCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.exam_card_middle_layout, parent, false);
        return new AnswerCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * card内容View
     */
    public static class AnswerCardViewHolder extends RecyclerView.ViewHolder {
        public ExamCardMiddleLayoutBinding binding;

        public AnswerCardViewHolder(View itemView) {
            super(itemView);
            binding = ExamCardMiddleLayoutBinding.bind(itemView);
        }
    }

    public void setListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    public interface OnCardClickListener {
        /**
         * card点击事件实现
         */
        void onCardClick(int position);
    }
}
