/*
 * Turns a flat list of task records into rows for a RecyclerView: day-bucket header rows, each
 * followed by map task rows and course, exam or assessment rows. Records arrive through
 * setTaskRecords, which appends, or updateTaskRecords, which replaces. Both regroup the whole
 * stored list with groupByDate and then notify the view. Each row's dataType drives
 * getItemViewType, which picks the holder in onCreateViewHolder, and onBindViewHolder then
 * dispatches on the holder class to the bind methods that fill the shared card view. Map rows open
 * the map on tap; other cards get their click and tracking id through the card view.
 */
package com.huawei.android.klt.center.task.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.bean.MyTaskRecord;
import com.huawei.android.klt.center.bean.MyTaskRecordAndTime;
import com.huawei.android.klt.center.widget.CourseExamCardView;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.res.ViewIds;
import app.center.cancel.CenterTextUtils;
import app.util.DateUtils;
import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import klt.route.KltRouteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MyTaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flattened display rows built by groupByDate; getItemCount and binding read only this list,
     * never taskRecords directly.
     */
    public List<MyTaskRecordAndTime> timeRecords = new ArrayList<>();
    /**
     * All raw records received so far, kept so each append can regroup the full set rather than
     * only the new page.
     */
    public List<MyTaskRecord> taskRecords = new ArrayList<>();
    /**
     * Only the value 2 changes behaviour: bindTimeViewHolder then hides the header text.
     */
    public int displayMode = 1;
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Task types shown as course, exam or assessment cards (row dataType 2); type 1001 is handled
     * separately as a map task, and types in neither group are dropped from the rows.
     */
    public Integer[] taskTypeIds = new Integer[]{
        1002, 1003, 1004,
        1005, 1006, 1007,
        1008, 1009,
    };

    public MyTaskListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 追加任务记录，并重新生成分组后的列表
     */
    public void setTaskRecords(List<MyTaskRecord> list) {
        // Earlier pages stay in taskRecords, so the rows are cleared and everything is regrouped;
        // regrouping only the new page would lose or duplicate rows already shown.
        timeRecords.clear();
        taskRecords.addAll(list);
        timeRecords.addAll(groupByDate(taskRecords));
        notifyDataSetChanged();
    }

    /**
     * Clears only the display rows and does not notify; taskRecords keeps its contents, so a
     * following setTaskRecords rebuilds rows from the earlier records as well.
     */
    public void clearTimeRecords() {
        if (timeRecords != null) {
            timeRecords.clear();
        }
    }

    /**
     * 将数据分组
     */
    public final List<MyTaskRecordAndTime> groupByDate(List<MyTaskRecord> myTaskRecords) {
        // Walks the records in order and starts a new header whenever the day bucket differs from
        // the previous record's, so only consecutive records with the same bucket share a header,
        // and a bucket that reappears later gets a header of its own.
        List<MyTaskRecordAndTime> myTaskRecordAndTimeList = new ArrayList<>();
        // 创建有序的LinkedHashMap，按照key插入的顺序排列值，key值为myTaskData中date
        LinkedHashMap<MyTaskRecord, List<MyTaskRecord>> map = new LinkedHashMap<>();
        // Header record for the current run; the first record reuses it because its createdTime is
        // still null.
        MyTaskRecord k = new MyTaskRecord();

        for (int i = 0; i < myTaskRecords.size(); i++) {
            // The bucket is an integer computed from the record's createdTime; the header binding
            // distinguishes 0, 1 to 30, and 31.
            int dayCount = DateUtils.daysSince(myTaskRecords.get(i).createdTime);
            // 超过30天的统一记为31
            if (dayCount > 30) {
                // Capping collapses all older records into one bucket that bindTimeViewHolder
                // shows with the month text; for example, 45 and 90 both become "31".
                dayCount = 31;
            }
            // The bucket is stored as a string in the header's createdTime, which
            // bindTimeViewHolder parses back with Integer.parseInt, so it has to stay numeric.
            String date = String.valueOf(dayCount);
            if (k.createdTime != null && !"".equals(k.createdTime) && !date.equals(k.createdTime)) {
                k = new MyTaskRecord();
            }
            // The header's fields are overwritten by each record of the run, so it ends up
            // carrying the last record's values, apart from createdTime, which holds the bucket.
            k.complishedCount = myTaskRecords.get(i).complishedCount;
            k.createdBy = myTaskRecords.get(i).createdBy;
            k.createdTime = date;
            k.endTime = myTaskRecords.get(i).endTime;
            k.id = myTaskRecords.get(i).id;
            k.isValid = myTaskRecords.get(i).isValid;
            k.mapStatus = myTaskRecords.get(i).mapStatus;
            k.mapType = myTaskRecords.get(i).mapType;
            k.modifiedBy = myTaskRecords.get(i).modifiedBy;
            k.modifiedTime = myTaskRecords.get(i).modifiedTime;
            k.relationId = myTaskRecords.get(i).relationId;
            k.startedTime = myTaskRecords.get(i).startedTime;
            k.status = myTaskRecords.get(i).status;
            k.stepCount = myTaskRecords.get(i).stepCount;
            k.taskName = myTaskRecords.get(i).taskName;
            k.tenantId = myTaskRecords.get(i).tenantId;
            k.type = myTaskRecords.get(i).type;
            k.userId = myTaskRecords.get(i).userId;
            // Records of one run are added to the list stored under the same header object.
            List<MyTaskRecord> v = map.get(k);
            if (v == null) {
                v = new ArrayList<>();
            }
            v.add(myTaskRecords.get(i));
            map.put(k, v);
        }
        Set<Map.Entry<MyTaskRecord, List<MyTaskRecord>>> set = map.entrySet();
        Iterator<Map.Entry<MyTaskRecord, List<MyTaskRecord>>> it = set.iterator();

        while (it.hasNext()) {
            Map.Entry<MyTaskRecord, List<MyTaskRecord>> entry = it.next();
            MyTaskRecord key = entry.getKey();
            // Each header row gets dataType 0 and is added even if none of its records pass the
            // type filter below. For example, buckets 0, 0, 3 with types 1001, 1002, 1010 give
            // header "0", a map row, a course row, then header "3" with nothing under it.
            myTaskRecordAndTimeList.add(new MyTaskRecordAndTime(0, key));
            List<MyTaskRecord> value = entry.getValue();
            for (MyTaskRecord record : value) {
                // dataType 1 marks map tasks and 2 the types in taskTypeIds; getItemViewType
                // returns these values as view types.
                if (1001 == record.getType()) {
                    myTaskRecordAndTimeList.add(new MyTaskRecordAndTime(1, record));
                } else if (Arrays.asList(taskTypeIds).contains(record.getType())) {
                    myTaskRecordAndTimeList.add(new MyTaskRecordAndTime(2, record));
                }
            }
        }
        return myTaskRecordAndTimeList;
    }

    /**
     * 打开地图任务
     */
    private void onTaskClick(MyTaskRecord task, View view) {
        openTaskRecord(task, view);
    }

    /**
     * 打开地图任务
     */
    public final void openTaskRecord(MyTaskRecord task, View v) {
        // 重复点击
        if (ClickThrottle.isFastClick()) {
            // A fast repeat tap is ignored before any navigation or tracking happens.
            return;
        }
        // Opens the map from the record's relationId and mapType; the click is then tracked with
        // the same id that getTrackIdByType returns for type 1001.
        KltRouteUtils.openMap(context, task.relationId, task.mapType);
        // 埋点
        EventTracker2.getInstance().trackClick("05123810", v);
    }

    @Override
    public int getItemCount() {
        return timeRecords.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any dataType other than 1 or 2, including 0 for headers, yields view type 0.
        int viewTypeTime = 0;
        int itemType = timeRecords.get(position).dataType;
        if (itemType == 1) {
            return 1;
        }
        if (itemType == 2) {
            return 2;
        }
        return viewTypeTime;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        MyTaskRecord myTaskData = timeRecords.get(position).myTaskData;
        // Rows with no record are left unbound.
        if (myTaskData == null) {
            return;
        }
        // Only one of these checks can match, since the three holder classes are unrelated and
        // each comes from one branch of onCreateViewHolder.
        if (holder instanceof TimeViewHolder) {
            // 绑定时间视图
            bindTimeViewHolder((TimeViewHolder) holder, myTaskData);
        }
        if (holder instanceof MapViewHolder) {
            // 绑定地图任务视图
            bindMapViewHolder((MapViewHolder) holder, myTaskData, position);
        }
        if (holder instanceof CourseExamAbilityViewHolder) {
            // 绑定课程考试能力评估视图
            bindCourseExamAbility((CourseExamAbilityViewHolder) holder, myTaskData, position);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1 and 2 inflate the same card layout; only the holder class differs, and that
        // class alone decides which bind method runs. Any view type other than 0 or 1 gets the
        // course/exam holder.
        if (viewType == 0) {
            View itemView = inflater.inflate(LayoutIds.center_task_item_time, parent, false);
            return new TimeViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = inflater.inflate(LayoutIds.center_list_item_course_exam, parent, false);
            return new MapViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(LayoutIds.center_list_item_course_exam, parent, false);
            return new CourseExamAbilityViewHolder(itemView);
        }
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(ViewIds.tv_task_time);
        }
    }

    public static class MapViewHolder extends RecyclerView.ViewHolder {
        public CourseExamCardView cardView;

        public MapViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(ViewIds.learning_card_View);
        }
    }

    public static class CourseExamAbilityViewHolder extends RecyclerView.ViewHolder {
        public CourseExamCardView cardView;

        public CourseExamAbilityViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(ViewIds.learning_card_View);
        }
    }

    public final void bindTimeViewHolder(TimeViewHolder holder, MyTaskRecord myTaskData) {
        // The text is still set below while hidden, so switching displayMode back only needs a
        // rebind.
        if (displayMode == 2) {
            // 显示类型为2时隐藏时间
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.timeText.setVisibility(View.VISIBLE);
        }
        // createdTime here is the bucket string written by groupByDate, not a timestamp. A value
        // of 0 shows today and 31 shows the month text; 12, for example, formats the day string
        // with 12.
        int date = Integer.parseInt(myTaskData.createdTime);
        if (date == 0) {
            holder.timeText.setText(context.getString(StringRes2.center_my_task_appoint_today));
        } else if (date > 30) {
            holder.timeText.setText(context.getString(StringRes2.center_my_task_appoint_month));
        } else {
            holder.timeText.setText(String.format(context.getString(StringRes2.center_my_task_appoint), date));
        }
    }

    /**
     * 绑定课程/考试/能力评估卡片
     */
    public final void bindCourseExamAbility(CourseExamAbilityViewHolder holder, MyTaskRecord task, int position) {
        CourseExamCardView card = holder.cardView;
        card.setTitleText(task.taskName)
            .setTimeByRecord(task)
            .setTagByType(task.getType(), task.mapType);
        // Type 1007 shows homework status instead of generic progress: 0 is ongoing with no status
        // image, while 1 (pass) and 2 (fail) each show their image. Any other status leaves the
        // card's progress text and image as they were.
        if (task.getType() == 1007) {
            switch (task.homeworkStatus) {
                // 0：进行中；1：通过；2：未通过
                case 0:// display ongoing
                    card.setProgressText(context.getString(StringRes2.center_tab_processing));
                    card.setStatusImgVisibility(View.GONE);
                    break;
                case 1:// display pass
                    card.setStatusImgVisibility(View.VISIBLE);
                    card.setStatusResource(DrawableResources.common_pass_line);
                    card.setProgressText(context.getString(StringRes2.center_tab_finish));
                    break;
                case 2:// display fail
                    card.setStatusImgVisibility(View.VISIBLE);
                    card.setStatusResource(DrawableResources.common_fail_line);
                    card.setProgressText(context.getString(StringRes2.center_tab_finish));
                    break;
                default:
                    break;
            }
            // Type 1007 passes cover type 9 rather than its own task type.
            card.setCoverByType(task.image, 9, task.isCertification);
        } else {
            card.setStatusImgVisibility(View.GONE);
            card.setTaskProgress(task);
            card.setCoverForType(task.image, task.getType(), task.isCertification);
        }
        // Types without an entry in getTrackIdByType (1006, 1008, 1009) get its initial value.
        card.setCardClick(task, getTrackIdByType(task.getType()));
    }

    /**
     * 更新数据
     */
    public void updateTaskRecords(List<MyTaskRecord> taskRecords) {
        // Replaces rather than appends; a null list is treated as empty, which clears every row.
        if (timeRecords == null) {
            timeRecords = new ArrayList<>();
        }
        if (taskRecords == null) {
            taskRecords = new ArrayList<>();
        }
        // The parameter shadows the field, so the field is reached through this.
        this.taskRecords.clear();
        this.taskRecords.addAll(taskRecords);
        timeRecords.clear();
        timeRecords.addAll(groupByDate(this.taskRecords));
        notifyDataSetChanged();
    }

    /**
     * 绑定地图任务
     */
    @SuppressLint("StringFormatMatches")
    public final void bindMapViewHolder(MapViewHolder holder, MyTaskRecord task, int position) {
        CourseExamCardView card = holder.cardView;
        bindTagName(task, card);
        // Map cards always use cover type 1 and pass false for certification.
        card.setTitleText(task.taskName)
            .setCoverByType(task.image, 1, false)
            .setTimeText(CenterTextUtils.getMapTimeTip(context, task.endTime, task.nowTime, 1));
        // The status image is made visible for every map state; the in-progress branch sets its
        // resource to 0 instead of a drawable.
        card.setStatusImgVisibility(View.VISIBLE);

        // mapStatus 1 is perfect, 2 finished and 3 failed; any other value counts as in progress.
        if (task.mapStatus == 1) {// 完美完成
            card.setProgressText(context.getResources().getString(StringRes2.center_map_progress_perfect));
            card.setStatusResource(DrawableResources.center_task_perfect);
        } else if (task.mapStatus == 2) {// 地图完成
            card.setProgressText(context.getResources().getString(StringRes2.center_map_progress_finish));
            card.setStatusResource(DrawableResources.center_task_finish);
        } else if (task.mapStatus == 3) {// 任务失败
            // Failed maps show the total step count, or the percentage when mapType is 2.
            if (task.mapType != 2) {
                card.setProgressText(String.format(context.getResources().getString(StringRes2.center_map_total_level), task.stepCount));
            } else {
                card.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), task.stepPercentInt));
            }
            card.setStatusResource(DrawableResources.center_task_fail);
        } else {// 进行中
            bindLevelText(task, card);
        }
        // A new listener is set on each bind, replacing the one from the record previously shown
        // in this holder.
        card.setOnClickListener(v -> onTaskClick(task, v));
    }

    /**
     * 设置关卡或进度的文本
     */
    public final void bindLevelText(MyTaskRecord myTaskData, CourseExamCardView card) {
        // Map types other than 2 show the completed count against the step count, for example 3
        // and "8"; mapType 2 shows a percentage, falling back to "0" when it is empty.
        if (myTaskData.mapType != 2) {
            card.setProgressText(
                String.format(context.getResources().getString(StringRes2.center_map_level), myTaskData.complishedCount, myTaskData.stepCount + ""));
        } else {
            if (TextUtils.isEmpty(myTaskData.stepPercentInt)) {
                card.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), "0"));
            } else {
                card.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), myTaskData.stepPercentInt));
            }
        }
        card.setStatusResource(0);
    }

    /**
     * 设置显示类型
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * 绑定地图卡片的标签
     */
    public final void bindTagName(MyTaskRecord myTaskData, CourseExamCardView card) {
        String tag;
        // mapType 2 gets the type2 label and every other value gets type1; outside non-Chinese
        // locales, the study-task label is prefixed, joined with " | ".
        if (myTaskData.mapType == 2) {// 自由学习地图
            if (LanguageUtils.isNotChinese()) {
                tag = context.getString(StringRes2.center_map_type2);
            } else {
                tag = context.getString(StringRes2.center_study_task) + " | " + context.getString(StringRes2.center_map_type2);
            }
        } else {// 关卡
            if (LanguageUtils.isNotChinese()) {
                tag = context.getString(StringRes2.center_map_type1);
            } else {
                tag = context.getString(StringRes2.center_study_task) + " | " + context.getString(StringRes2.center_map_type1);
            }
        }
        card.setTagName(tag);
        card.setTagVisibility(View.VISIBLE);
    }

    /**
     * 根据类型返回埋点id
     */
    public final String getTrackIdByType(int type) {
        // Types missing from the switch, including 1006, 1008 and 1009, return this initial value.
        String trackId = "";
        switch (type) {
            case 1001:
                trackId = "05123810";
                break;
            case 1002:
                trackId = "05123811";
                break;
            case 1003:
                trackId = "05123813";
                break;
            case 1004:
                trackId = "05123812";
                break;
            case 1005:
                trackId = "05123816";
                break;
            case 1007:
                trackId = "05123817";
                break;
        }
        return trackId;
    }
}
