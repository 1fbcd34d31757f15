/*
 * Binds live-stream records into list rows: each row shows a cover image, title and lecturer, then
 * a time line and a count whose form depends on the record's status string, and tapping the row
 * routes to the live page for that record. The adapter keeps its own reference to the same list
 * handed to the base adapter, so appending or clearing through it changes what the base adapter
 * sees. formatTime turns the server's timestamp text into a shorter display string and is shared
 * by the not-started and ongoing branches.
 */
package com.huawei.android.klt.center.entry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import lib.learning.app.modules.center.Drawables;
import lib.learning.app.modules.center.Layouts;
import lib.learning.app.modules.center.Strings;
import app.util.StringFormatUtils;
import app.center.cancel.StringUtils;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.util.DateTimeUtils;

import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.CenterLiveListBean;
import com.huawei.android.klt.center.databinding.CenterItemLiveBinding;
import com.huawei.android.klt.core.log.LogTool;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudyLiveListAdapter extends BaseRvAdapter<CenterLiveListBean.DataBean.RecordsBean, StudyLiveListAdapter.LiveViewHolder> {

    public Context context;
    public List<CenterLiveListBean.DataBean.RecordsBean> items;

    /**
     * The list is stored both here and in the base adapter; bindItem checks positions against this
     * field, so both must keep referring to the same list object.
     */
    public StudyLiveListAdapter(Context context, List<CenterLiveListBean.DataBean.RecordsBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * 追加数据
     */
    public void appendRecords(List<CenterLiveListBean.DataBean.RecordsBean> list) {
        // Adds to the shared list and redraws all rows; a null list argument would throw from
        // addAll.
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying the adapter, so a caller that needs the rows
     * cleared on screen must trigger a refresh itself.
     */
    public void clearRecords() {
        if (items != null) {
            items.clear();
        }
    }


    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.center_item_live, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void bindItem(LiveViewHolder holder, CenterLiveListBean.DataBean.RecordsBean data, int position) {
        // Ignores positions past the end of the list rather than binding a stale row.
        if (position >= items.size()) {
            return;
        }
        int size = items.size();
        //设置分割线是否隐藏
        if (position == size - 1) {
            holder.binding.viewDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.viewDivider.setVisibility(View.VISIBLE);
        }
        // 加载封面
        ImageRequest request = ImageLoaderHub.getInstance().load(data.cover == null ? "" : data.cover);
        request.placeholder(Drawables.common_placeholder);
        request.centerCrop();
        request.setContext(context);
        request.into(holder.binding.resourceCover);
        // 显示文本
        holder.binding.titleText.setText(data.title);
        holder.binding.nameText.setText(data.originLecturer);
        // notStart, beginning, expired and expiredDisplayable all share the not-started layout; a
        // status outside the listed cases leaves the row's status views exactly as the reused
        // holder last set them.
        switch (data.status) {
            case "notStart":
                //未开始
                setFormartLiveNotStart(Strings.center_start, holder, data);
                break;
            case "beginning":
                setFormartLiveNotStart(Strings.center_start, holder, data);
                break;
            case "ongoing":
                //直播中
                holder.binding.notStartText.setVisibility(View.GONE);
                holder.binding.onLivingText.setVisibility(View.VISIBLE);
                holder.binding.backPlayButton.setVisibility(View.GONE);
                holder.binding.seeNumsIcon.setVisibility(View.VISIBLE);
                // 开播不足半小时显示已开播分钟数，否则显示开始时间
                if (data.ongoingScnd < 1800) {
                    holder.binding.timeText.setText(String.format(context.getString(Strings.center_has_start_time), data.ongoingScnd / 60 == 0 ? 1 : data.ongoingScnd / 60));
                } else {
                    holder.binding.timeText.setText(formatTime(data.startTime));
                }
                holder.binding.seeNumsIcon.setImageResource(Drawables.center_ic_see_nums);
                holder.binding.seeNumsText.setText(StringFormatUtils.formatCount(data.seenCount));
                break;
            case "expired":
                setFormartLiveNotStart(Strings.center_start, holder, data);
                break;
            case "expiredDisplayable":
                setFormartLiveNotStart(Strings.center_start, holder, data);
                break;
            // Duration uses the same rounding as the ongoing branch, so 30 seconds shows as 1
            // minute; the button text depends on whether replay is offered.
            case "ended":
                //已结束
                holder.binding.notStartText.setVisibility(View.GONE);
                holder.binding.onLivingText.setVisibility(View.GONE);
                holder.binding.backPlayButton.setVisibility(View.VISIBLE);
                holder.binding.seeNumsIcon.setVisibility(View.VISIBLE);
                holder.binding.timeText.setText(String.format(context.getString(Strings.center_live_duration), data.duration / 60 == 0 ? 1 : data.duration / 60));
                holder.binding.seeNumsIcon.setImageResource(Drawables.center_ic_see_nums);
                holder.binding.seeNumsText.setText(StringFormatUtils.formatCount(data.seenCount));
                if (data.rePlay) {
                    holder.binding.backPlayButton.setText(context.getString(Strings.center_back_play));
                } else {
                    holder.binding.backPlayButton.setText(context.getString(Strings.center_ended));
                }
                break;
            // Renders identically to the ended case.
            case "expiredEnded":
                holder.binding.notStartText.setVisibility(View.GONE);
                holder.binding.onLivingText.setVisibility(View.GONE);
                holder.binding.backPlayButton.setVisibility(View.VISIBLE);
                holder.binding.seeNumsIcon.setVisibility(View.VISIBLE);
                holder.binding.timeText.setText(String.format(context.getString(Strings.center_live_duration), data.duration / 60 == 0 ? 1 : data.duration / 60));
                holder.binding.seeNumsIcon.setImageResource(Drawables.center_ic_see_nums);
                holder.binding.seeNumsText.setText(StringFormatUtils.formatCount(data.seenCount));
                if (data.rePlay) {
                    holder.binding.backPlayButton.setText(context.getString(Strings.center_back_play));
                } else {
                    holder.binding.backPlayButton.setText(context.getString(Strings.center_ended));
                }
                break;
            default:
                break;
        }
        holder.binding.getRoot().setOnClickListener(v -> {
            if (ClickUtils.isFastClick(600L)) return;
            // Only the cover is URL-encoded; id and rePlay are appended as their string forms. The
            // router may throw, so failures are logged instead of crashing the click.
            String url = "ui://klt.live/LiveMainActivity" + "?id=" + data.id + "&rePlay=" + data.rePlay + "&cover=" + URLEncoder.encode(StringUtils.nullToEmpty(data.cover));
            try {
                RouterHolder.getInstance().open(context, url);
            } catch (Exception e) {
                LogTool.errorWithTag(StudyLiveListAdapter.class.getSimpleName(), e.getMessage());
            }
        });
    }

    /**
     * Shows the not-started label, hides the live badge, replay button and view icon, and replaces
     * the view count with the reservation count. liveStart is a string resource whose format
     * receives the formatted start time.
     */
    private void setFormartLiveNotStart(int liveStart, LiveViewHolder holder, CenterLiveListBean.DataBean.RecordsBean data) {
        holder.binding.notStartText.setVisibility(View.VISIBLE);
        holder.binding.onLivingText.setVisibility(View.GONE);
        holder.binding.backPlayButton.setVisibility(View.GONE);
        holder.binding.timeText.setText(String.format(context.getString(liveStart), formatTime(data.startTime)));
        holder.binding.seeNumsText.setText(String.format(context.getString(Strings.center_has_appoint_numbers), StringFormatUtils.formatCount(data.numberOfReservations)));
        holder.binding.seeNumsIcon.setVisibility(View.GONE);
    }

    /**
     * 格式化时间
     */
    public final String formatTime(String timeStr) {
        // Empty or null input returns an empty string before any parsing.
        if (TextUtils.isEmpty(timeStr)) return "";
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Expects text with milliseconds and a numeric zone offset; input that does not match
        // throws ParseException, which is logged and yields an empty string.
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        try {
            Date inTime = inSDF.parse(timeStr);
            calendar.setTime(inTime);
            int year = calendar.get(Calendar.YEAR);
            // Same year drops the year from the output; an earlier year keeps it; a year later
            // than the current one matches neither branch and falls through to an empty string.
            if (currentYear == year) {
                // 今年
                return DateTimeUtils.formatDateDefault(inTime, "MM-dd HH:mm");
            } else if (currentYear > year) {
                // 不是今年
                return DateTimeUtils.formatDateDefault(inTime, "yyyy-MM-dd HH:mm");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Binds the row layout once per holder so bindItem can reach views through the binding without
     * repeated lookups.
     */
    public static class LiveViewHolder extends BaseRvViewHolder {
        public CenterItemLiveBinding binding;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterItemLiveBinding.bind(itemView);
        }
    }

}
