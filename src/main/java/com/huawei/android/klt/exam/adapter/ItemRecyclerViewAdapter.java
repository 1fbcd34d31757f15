/*
 * Grid adapter for question number cells on the answer card. In "ANSWER_PAGE" mode a cell's icon
 * and text color follow answerStatus and the doubt flag; otherwise they follow answerType
 * (correct, wrong, unanswered). Each cell's view stores its bound subject as a tag, and the
 * adapter itself is the shared click listener that reads that tag and forwards it to listener.
 */
package com.huawei.android.klt.exam.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.android.base.exam.ExamDrawables;
import app.lib.android.base.exam.LayoutIds;

import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.databinding.ExamCardItemBinding;

import java.util.List;

/**
 * gridView：题目卡片item
 */
public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.MyViewHolder>
        implements View.OnClickListener {
    public String mode;
    public List<SubjectListBean> subjects;
    public OnItemClickListener listener = null;

    public ItemRecyclerViewAdapter(List<SubjectListBean> ebaSubjects, String mode) {
        this.subjects = ebaSubjects;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Cell text is the question's subjectOrder, not its adapter position.
        holder.binding.countTv.setText("" + subjects.get(position).subjectOrder);

        if ("ANSWER_PAGE".equals(mode)) {
            switch (subjects.get(position).answerStatus) {
                case 0:
                    //未作答
                    applyStatus(holder, ExamDrawables.exam_answer_unanswer_ic, "#666666");
                    break;
                case 1:
                    if (subjects.get(position).isdoubt) {
                        applyStatus(holder, ExamDrawables.exam_answer_doubt_ic, "#FFFFFF");
                    } else {
                        applyStatus(holder, ExamDrawables.exam_answered_ic, "#FFFFFF");
                    }
                    break;
                // Unlisted statuses leave the recycled cell's previous icon and color in place.
                default:
                    break;
            }

            // Runs after the switch, so doubt wins for any status; an unanswered but doubted
            // question also shows the doubt icon.
            if (subjects.get(position).isdoubt) {
                applyStatus(holder, ExamDrawables.exam_answer_doubt_ic, "#FFFFFF");
            }
        } else {
            // Outside the answer page answerType decides: 1 is green correct, 2 red wrong, 0 grey
            // unanswered; other values keep the previous look.
            switch (subjects.get(position).answerType) {
                case 1:
                    //用户回答正确
                    applyStatus(holder, ExamDrawables.exam_answer_yes_ic, "#52C41A");
                    break;
                case 2:
                    //用户回答错误
                    applyStatus(holder, ExamDrawables.exam_answer_no_ic, "#FF3B30");
                    break;
                case 0:
                    //未作答
                    applyStatus(holder, ExamDrawables.exam_answer_unanswer_ic, "#999999");
                    break;
                default:
                    break;
            }
        }

        // The tag is what onClick hands to the listener, so it must be refreshed on every bind as
        // holders get recycled.
        holder.itemView.setTag(subjects.get(position));
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.exam_card_item, parent, false);
        // One listener, the adapter, serves every cell; the clicked item is found from the view's
        // tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    public void applyStatus(@NonNull MyViewHolder holder, int resId, String color) {
        holder.binding.itemBgCard.setBackgroundResource(resId);
        // Sets both the background drawable and the number color, so every branch replaces the
        // cell's whole look.
        holder.binding.countTv.setTextColor(Color.parseColor(color));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onClick(View view) {
        // Without a listener, clicks are ignored.
        if (listener != null) {
            //注意这里使用getTag方法获取数据
            listener.onItemClick(view, (SubjectListBean) view.getTag());
        }
    }

    /**
     * item_view
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ExamCardItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = ExamCardItemBinding.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * 单击事件接口
         */
        void onItemClick(View view, SubjectListBean data);
    }
}
