/*
 * Shows a mixed study list of courses and exams with one row layout. setData stores the caller's
 * list of MultiItemEntity and redraws the whole view. onBindViewHolder checks each item's type and
 * calls bindCourse or bindExam on the shared ResourceItemViewHolder. Because both kinds share one
 * holder type, each bind method resets views the other kind may have changed, such as the more
 * icon and the status icon. Course rows get their status text from start time, end time, nowTime
 * and progress, and their more icon reports to OnCourseClickListener. Exam rows show the score,
 * the pass state and the end date.
 */
package com.huawei.android.klt.center.entry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.elearning.android.platform.center.Drawables;
import com.elearning.android.platform.center.Layouts;
import com.elearning.android.platform.center.Strings;
import com.huawei.android.klt.center.router.CenterRouter;
import com.elearning.android.platform.center.util.date.CacheKeys;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import com.huawei.android.klt.core.utility.LanguageUtils;
import app.util.DateTimeUtils;

import com.huawei.android.klt.center.bean.CourseContent;
import com.huawei.android.klt.center.bean.ExamRecord;
import com.huawei.android.klt.center.databinding.CenterResourceItemBinding;

import java.util.List;

/**
 * 学习列表适配器
 */
public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.ResourceItemViewHolder> {
    public Context context;

    /**
     * This is the same list object the caller passed to setData, not a copy, so outside changes
     * appear at the next bind. It stays null until setData runs.
     */
    public List<MultiItemEntity> list;

    public OnCourseClickListener listener;

    /**
     * No data is taken here, so the adapter reports zero items until setData is called.
     */
    public StudyListAdapter(Context context, OnCourseClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns null when there is no list or the position is at or past the end.
     */
    @Nullable
    public MultiItemEntity getItem(int position) {
        if (list == null || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceItemViewHolder holder, int position) {
        // list is non-null here, since rows are bound only when getItemCount is above zero. The
        // divider is hidden under the last row only.
        if (position == list.size() - 1) {
            holder.binding.viewDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.viewDivider.setVisibility(View.VISIBLE);
        }
        MultiItemEntity item = getItem(position);
        // Items of any other type get only the divider setting and keep the views from their last
        // bind.
        if (item instanceof CourseContent) {
            holder.bindCourse((CourseContent) item, context, listener);
        } else if (item instanceof ExamRecord) {
            holder.bindExam((ExamRecord) item, context);
        }
    }

    @NonNull
    @Override
    public ResourceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.center_resource_item, parent, false);
        return new ResourceItemViewHolder(view);
    }

    /**
     * Keeps the reference and redraws every row; null empties the list.
     */
    public void setData(List<MultiItemEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public interface OnCourseClickListener {
        void onCourseClick(CourseContent course);
    }

    /**
     * Inner rather than static, so where no context parameter is in scope, as in bindCourseTime
     * and bindEndTime, its methods read the adapter's context field.
     */
    public class ResourceItemViewHolder extends RecyclerView.ViewHolder {

        public CenterResourceItemBinding binding;

        public ResourceItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterResourceItemBinding.bind(itemView);
        }

        public void bindCourse(@NonNull CourseContent item, Context context, OnCourseClickListener listener) {
            // Hides a status icon left by an exam row; updateCourseStatus shows it again for
            // finished courses.
            setStatusVisible(false);
            setTitle(item.title);
            bindCourseTime(item);
            updateCourseStatus(item);
            loadCover(item.cardImageUrl);
            binding.getRoot().setOnClickListener(v -> CenterRouter.openCourse(context, item.id, item.classId, item.title, item.cardImageUrl, item.isPrint));
            // Reports the course to the listener passed in by the adapter; with no listener, taps
            // are ignored.
            binding.courseMoreIcon.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.onCourseClick(item);
            });
        }

        public void bindCourseTime(CourseContent item) {
            binding.endTime.setVisibility(View.VISIBLE);
            // A start time after nowTime means the course has not begun: the status says not
            // started and the date line shows the start date. Otherwise the end date is shown and
            // the status follows progress. Progress 0 with compareWithRange returning 0 gives
            // start study, and 100 gives finished. Any other value fills the progress text, so 40
            // shows the progress string with 40.
            if (CacheKeys.isAfter(item.classStartTime, item.nowTime, "")) {
                binding.statusText1.setText(context.getString(Strings.center_course_not_start));
                binding.endTime.setText(String.format(context.getString(Strings.center_course_start_date), DateTimeUtils.formatDate(item.classStartTime)));
            } else {
                binding.endTime.setText(String.format(context.getString(Strings.center_course_end_date), DateTimeUtils.formatDate(item.classEndTime)));
                // Progress 0 with a non-zero compareWithRange result falls to the last branch and
                // shows 0 in the progress text.
                if (item.progress == 0 && CacheKeys.compareWithRange(item.classStartTime, item.classEndTime, item.nowTime, "") == 0) {
                    binding.statusText1.setText(context.getString(Strings.center_start_study));
                } else if (item.progress == 100) {
                    binding.statusText1.setText(context.getString(Strings.center_tab_finish));
                } else {
                    binding.statusText1.setText(String.format(context.getString(Strings.center_course_progress), item.progress));
                }
            }
        }

        /**
         * A null or empty end time hides the line; otherwise the date is reformatted to
         * year-month-day.
         */
        public void bindEndTime(String endTime) {
            if (!TextUtils.isEmpty(endTime)) {
                binding.endTime.setText(String.format(context.getString(Strings.center_end_date), CacheKeys.formatDate(endTime, "", "yyyy-MM-dd")));
                binding.endTime.setVisibility(View.VISIBLE);
            } else {
                binding.endTime.setVisibility(View.GONE);
            }
        }

        public void bindExam(@NonNull ExamRecord item, Context context) {
            // The more icon is for courses only; it is hidden here because the holder may last
            // have shown a course.
            binding.courseMoreIcon.setVisibility(View.GONE);
            setTitle(item.examName);
            // isPassed carries the status code that both updateExamStatus and bindExamScore read.
            updateExamStatus(item.isPassed);
            loadCover(item.cover);
            bindExamScore(item.maxScore, item.isPassed);
            bindEndTime(item.examEndTime);
            binding.getRoot().setOnClickListener(v -> CenterRouter.openExamDetail(context, item.examId));
        }

        /**
         * A finished course hides the more icon and shows an ending icon, chosen by whether the UI
         * language is Chinese. Any other course hides the status icon and shows the more icon
         * unless progress is 100.
         */
        public void updateCourseStatus(CourseContent item) {
            boolean completed = item.isCourseFinish();
            if (completed) {
                binding.courseMoreIcon.setVisibility(View.GONE);
                binding.examStatusIcon.setVisibility(View.VISIBLE);
                binding.examStatusIcon.setImageResource(LanguageUtils.isChinese() ? Drawables.center_common_ending_line : Drawables.center_common_ending_en);
            } else {
                binding.examStatusIcon.setVisibility(View.GONE);
                binding.courseMoreIcon.setVisibility(item.progress == 100 ? View.GONE : View.VISIBLE);
            }
        }

        // 0：未通过，1：通过，2：阅卷中
        public void updateExamStatus(int examStatus) {
            // A code other than 0, 1 or 2 leaves the icon as it was after the previous bind.
            if (examStatus == 0) {
                binding.examStatusIcon.setVisibility(View.VISIBLE);
                binding.examStatusIcon.setImageResource(Drawables.common_fail_line);
            }

            if (examStatus == 1) {
                binding.examStatusIcon.setVisibility(View.VISIBLE);
                binding.examStatusIcon.setImageResource(Drawables.common_pass_line);
            }

            if (examStatus == 2) {
                binding.examStatusIcon.setVisibility(View.GONE);
            }
        }

        public void bindExamScore(String maxScore, int passed) {
            // While grading (code 2), a fixed literal text is shown and maxScore is not used;
            // otherwise maxScore fills the score string.
            if (passed == 2) {
                binding.statusText1.setText("阅卷中，最高成绩： --");
            } else {
                binding.statusText1.setText(String.format(context.getString(Strings.center_exam_score), maxScore));
            }
            // Clears the drawables around the status text so that none stay from an earlier bind.
            binding.statusText1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        public void setStatusVisible(boolean isVisible) {
            binding.examStatusIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        public void loadCover(String url) {
            // Only null gets the placeholder directly; an empty string is still handed to the
            // image loader.
            if (url == null) {
                binding.resourceCover.setImageResource(Drawables.common_placeholder);
            } else {
                ImageRequest request = ImageLoaderHub.getInstance().load(url);
                request.placeholder(Drawables.common_placeholder);
                request.centerCrop();
                request.with(binding.resourceCover.getContext());
                request.into(binding.resourceCover);
            }
        }

        public void setTitle(String title) {
            binding.resourceName.setText(title);
        }
    }

}
