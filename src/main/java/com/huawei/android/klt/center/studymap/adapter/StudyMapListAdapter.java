/*
 * Binds study-map records to list cards. convert loads the cover and labels the map type. It works
 * out an end-time text, then fills progress, status badge, title, learner count and the action
 * button, and wires three click handlers. The end-time text is stored on the record in
 * formatedEndTime before updateProgressAndStatus runs, because that method shows it for maps still
 * running. The same test (mapStatus 1 or 3, or fewer than zero remaining days) picks both the
 * action button label and the code reportMapClick sends. Joining is handed to OnMapActionListener,
 * while openMapDetail opens StudyMapDetailActivity; type and subType only choose which tracking
 * codes are reported.
 */
package com.huawei.android.klt.center.studymap.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import app.common.android.base.center.CenterDrawables;
import app.common.android.base.center.CenterIds;
import app.common.android.base.center.CenterLayouts;
import app.common.android.base.center.CenterStrings;
import app.common.android.base.center.util.time.TimeUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.util.ClickUtils;
import com.huawei.android.klt.core.utility.LanguageUtils;
import app.analytics.EventTracker2;
import d.g.a.b.c2.span.BorderedTextSpan;
import app.widget.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.center.bean.MapListBean;
import com.huawei.android.klt.center.studymap.ui.StudyMapDetailActivity;
import com.huawei.android.klt.core.eventbus.EventBusData;

import org.jetbrains.annotations.NotNull;

/**
 * 学习地图列表适配器
 */
public class StudyMapListAdapter extends BaseQuickAdapter<MapListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Chooses between the two sets of click-tracking codes: 1 uses one set and any other value
     * uses the other. It has no effect on what the card shows.
     */
    public final int type;
    /**
     * Read only in reportMapClick, when type is 1 and the map is still running; the first
     * constructor leaves it at 0.
     */
    public int subType = 0;
    /**
     * May be null. The more icon then does nothing, and the action button on an unjoined map falls
     * through to openMapDetail's join-first toast.
     */
    public final OnMapActionListener listener;

    /**
     * Both constructors inflate the same card layout; this one leaves subType at its default of 0.
     */
    public StudyMapListAdapter(int type, OnMapActionListener listener) {
        super(CenterLayouts.center_item_study_map_card);
        this.type = type;
        this.listener = listener;
    }

    public StudyMapListAdapter(int type, OnMapActionListener listener, int subType) {
        super(CenterLayouts.center_item_study_map_card);
        this.type = type;
        this.subType = subType;
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, MapListBean.DataBean.RecordsBean item) {
        // 加载封面图片
        ImageRequest builder = ImageLoaderHub.getInstance().load(TextUtils.isEmpty(item.image) ? "" : item.image);
        // A null or empty image is passed to the loader as an empty string; the placeholder
        // drawable is set before the target view is given in into.
        builder.placeholder(CenterDrawables.center_map_cover);
        builder.centerCrop();
        builder.with(getContext());
        builder.into(baseViewHolder.getView(CenterIds.iv_cover));

        // 设置学习计划类型标签
        baseViewHolder.setVisible(CenterIds.tv_map_model, true);
        // mapType 1, 2 and 3 each get their own label; any other value, including 0, shows the
        // type-1 label, like getLevelText's fallback.
        if (item.mapType == 1) {
            baseViewHolder.setText(CenterIds.tv_map_model,
                getContext().getResources().getString(CenterStrings.center_map_type1));
        } else if (item.mapType == 2) {
            baseViewHolder.setText(CenterIds.tv_map_model,
                getContext().getResources().getString(CenterStrings.center_map_type2));
        } else if (item.mapType == 3) {
            baseViewHolder.setText(CenterIds.tv_map_model,
                getContext().getResources().getString(CenterStrings.center_map_type3));
        } else {
            baseViewHolder.setText(CenterIds.tv_map_model,
                getContext().getResources().getString(CenterStrings.center_map_type1));
        }
        // The gray icon means not yet earned and the outlined icon means earned; the next line
        // hides the icon when the map has no certificate set.
        baseViewHolder.getView(CenterIds.iv_certificate)
            .setBackgroundResource(!item.isGotCertificate() ? CenterDrawables.center_ic_certificate_gray
                : CenterDrawables.center_ic_certificate_line);
        baseViewHolder.setGone(CenterIds.iv_certificate, !item.isSetCertificate());
        // Computed from the record's endTime and nowTime; the same value is passed on to
        // updateProgressAndStatus, so both views of the card agree.
        int days = TimeUtils.getRemainingDays(item.endTime, item.nowTime);
        if (days <= 0) //结束时间到期
        {
            // With zero or fewer days, isExpired decides between the plain can-learn text and a
            // countdown. A map with days = 0 that is not yet expired reads as the time tip
            // followed by the over-time text formatted with 0.
            if (TimeUtils.isExpired(item.endTime, item.nowTime)) {
                item.formatedEndTime = item.overdue ? getContext().getResources()
                    .getString(CenterStrings.center_map_can_learn)
                    : getContext().getResources().getString(CenterStrings.center_map_can_learn);
            } else {
                item.formatedEndTime = getTimeTipText() + String.format(
                    getContext().getResources().getString(CenterStrings.center_map_over_time_tip), days);
            }
        } else if (days <= 10) //结束时间少于10天
        {
            // Example: days = 5 gives the time tip followed by the over-time text formatted with
            // 5.
            item.formatedEndTime = getTimeTipText() + String.format(
                getContext().getResources().getString(CenterStrings.center_map_over_time_tip), days);
        } else //结束时间多于10天
        {
            // With more than ten days left, a date range is shown instead. Both timestamps are
            // parsed with the yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ pattern, cut to yyyy-MM-dd and joined
            // by a full-width tilde.
            item.formatedEndTime = getTimeTipText()
                + TimeUtils.formatTime(item.startTime,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                    "yyyy-MM-dd") + "～"
                + TimeUtils.formatTime(item.endTime,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                    "yyyy-MM-dd");
        }
        // Must run after the formatedEndTime assignment above, since the running-map branch
        // displays that field.
        updateProgressAndStatus(item, baseViewHolder, days);
        baseViewHolder.setText(CenterIds.tv_title, buildTitleText(item));
        baseViewHolder.setText(CenterIds.tv_member_count, String.format(
            getContext().getResources().getString(CenterStrings.center_map_learners),
            item.targetMemberCount));
        updateActionButton(item, baseViewHolder);
        // “继续”按钮点击事件
        baseViewHolder.getView(CenterIds.tv_go_on_study).setOnClickListener(v -> {
            // Fast repeat taps are dropped at the start of each of the three handlers, before any
            // event is posted or reported.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // An unjoined map goes to the listener to join and reports the join code. With no
            // listener it falls through, and openMapDetail then shows the join-first toast instead
            // of opening.
            if (!item.isJoined && listener != null) {
                listener.onJoinClick(item);
                reportJoinClick(v);
                return;
            }
            // 事件通知地图列表刷新
            EventBusHelper.post(new EventBusData("action_refresh_map_list"));
            openMapDetail(item);
            reportMapClick(v, item);
        });

        // item点击事件
        baseViewHolder.getView(CenterIds.map_item).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The card body skips the join check here. An unjoined map is stopped inside
            // openMapDetail with the toast, yet the detail-click code is still reported.
            EventBusHelper.post(new EventBusData("action_refresh_map_list"));
            openMapDetail(item);
            reportDetailClick(v);
        });

        // 点击更多操作
        baseViewHolder.getView(CenterIds.iv_study_map_more).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (listener == null) {
                return;
            }
            // updateProgressAndStatus shows this icon only for joined, open-to-all maps that are
            // still running; every other card hides it.
            listener.onMoreClick(item);
        });
    }

    /**
     * 获取等级文本
     */
    public final String getLevelText(MapListBean.DataBean.RecordsBean item) {
        String levelText;
        // Types 2 and 3 use the learned-steps format; every other type uses the level format. Both
        // take complishedStep then stepCount, e.g. 3 and 8.
        if (item.mapType == 1) {
            levelText = String.format(getContext().getResources().getString(CenterStrings.center_map_level),
                item.complishedStep, item.stepCount);
        } else if (item.mapType == 2
            || item.mapType == 3) {
            levelText = String.format(getContext().getResources().getString(CenterStrings.center_map_learned),
                item.complishedStep, item.stepCount);
        } else {
            levelText = String.format(getContext().getResources().getString(CenterStrings.center_map_level),
                item.complishedStep, item.stepCount);
        }
        return levelText;
    }

    /**
     * 获取时间文本
     */
    public final String getTimeTipText() {
        // Shared prefix for the countdown and date-range end-time texts built in convert.
        return getContext().getResources().getString(CenterStrings.center_map_value_time_tip);
    }

    /**
     * Open-to-all maps show just the name. Others get the point-to prefix before the name, with a
     * BorderedTextSpan in the parsed color covering only the prefix, from 0 to its length.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the border.
     */
    public final SpannableStringBuilder buildTitleText(MapListBean.DataBean.RecordsBean item) {
        SpannableStringBuilder mapTitleBuilder = new SpannableStringBuilder();
        if (item.open2All) {
            mapTitleBuilder.append(item.name);
        } else {
            String defName = getContext().getString(CenterStrings.center_study_map_point_to);
            SpannableString spannableString = new SpannableString(defName + item.name);
            spannableString.setSpan(
                new BorderedTextSpan(getContext(), 4, Color.parseColor(
                    "#FA6400"), 10), 0,
                defName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mapTitleBuilder.append(spannableString);
        }
        return mapTitleBuilder;
    }

    /**
     * 学习地图卡片点击-继续学习上报
     */
    public final void reportMapClick(View v, MapListBean.DataBean.RecordsBean item) {
        // Same test that turns the button into show-detail, so the reported code matches the label
        // the user tapped.
        if ((item.mapStatus == 1 || item.mapStatus
            == 3) || TimeUtils.getRemainingDays(item.endTime,
            item.nowTime) < 0) {
            if (type == 1) {
                EventTracker2.getInstance().trackClick("0512050303", v);
            } else {
                EventTracker2.getInstance().trackClick("051209", v);
            }
        } else {
            // Running maps split further by subType when type is 1; other types report a single
            // running-map code.
            if (type == 1) {
                if (subType == 0) {
                    EventTracker2.getInstance().trackClick("0512050301", v);
                } else {
                    EventTracker2.getInstance().trackClick("0512050403", v);
                }
            } else {
                EventTracker2.getInstance().trackClick("051208", v);
            }
        }
    }

    /**
     * 学习地图卡片点击-查看详细说明上报
     */
    public final void reportDetailClick(View v) {
        EventTracker2.getInstance().trackClick("051222", v);
    }

    /**
     * 学习地图卡片点击-加入学习上报
     */
    public final void reportJoinClick(View v) {
        // The join code depends only on type, never on subType.
        if (type == 1) {
            EventTracker2.getInstance().trackClick("0512050401", v);
        } else {
            EventTracker2.getInstance().trackClick("051206", v);
        }
    }

    /**
     * 更新按钮
     */
    public final void updateActionButton(MapListBean.DataBean.RecordsBean item, BaseViewHolder holder) {
        // Null item or holder leaves the button text as it was.
        if (item == null || holder == null) {
            return;
        }
        if (!item.isJoined) {
            holder.setText(CenterIds.tv_go_on_study,
                getContext().getResources().getString(CenterStrings.center_join_study));
        } else {
            // Example: a joined map with mapStatus 0 and days = -1 gets the show-detail label, and
            // reportMapClick sends the ended-map code for it.
            if ((item.mapStatus == 1 || item.mapStatus
                == 3)
                || TimeUtils.getRemainingDays(item.endTime, item.nowTime) < 0) {
                holder.setText(CenterIds.tv_go_on_study,
                    getContext().getResources().getString(CenterStrings.center_show_detail));
            } else {
                holder.setText(CenterIds.tv_go_on_study,
                    getContext().getResources().getString(CenterStrings.center_go_on_study));
            }
        }
    }

    /**
     * 更新进度条和状态
     */
    public final void updateProgressAndStatus(MapListBean.DataBean.RecordsBean item, BaseViewHolder holder, int days) {
        // Returns early on a null item. Every branch below sets the more icon, the badge and the
        // end-time text, so a recycled card keeps none of these from its previous record.
        if (item == null || getContext().getResources() == null) {
            return;
        }
        // Status 1 and status 2 differ only in progress text and badge, each picked by
        // LanguageUtils.isChinese between a Chinese and an English drawable.
        if (item.mapStatus == 1) {
            holder.setText(CenterIds.tv_progress,
                getContext().getResources().getString(CenterStrings.center_map_progress_perfect));
            holder.setGone(CenterIds.iv_study_map_more, true);
            holder.setText(CenterIds.tv_time_end,
                getContext().getResources().getString(CenterStrings.center_tab_passed));
            holder.setImageDrawable(CenterIds.iv_is_finish, LanguageUtils.isChinese()
                ? getContext().getResources().getDrawable(CenterDrawables.center_task_perfect)
                : getContext().getResources().getDrawable(CenterDrawables.center_task_perfect_en));
        } else if (item.mapStatus == 2) {
            holder.setText(CenterIds.tv_progress,
                getContext().getResources().getString(CenterStrings.center_map_progress_finish));
            holder.setGone(CenterIds.iv_study_map_more, true);
            holder.setText(CenterIds.tv_time_end,
                getContext().getResources().getString(CenterStrings.center_tab_passed));
            holder.setImageDrawable(CenterIds.iv_is_finish, LanguageUtils.isChinese()
                ? getContext().getResources().getDrawable(CenterDrawables.center_task_finish)
                : getContext().getResources().getDrawable(CenterDrawables.center_task_finish_en));
        } else if (item.mapStatus == 3 || days < 0) {
            // Covers status 3 or a negative day count. days = 0 is not included, so a map with
            // zero days left still reaches the running branch and shows formatedEndTime.
            holder.setGone(CenterIds.iv_study_map_more, true);
            holder.setText(CenterIds.tv_time_end,
                getContext().getResources().getString(CenterStrings.center_map_can_learn));
            // Unjoined maps get no badge and the total step count; joined ones get the fail badge
            // and getLevelText.
            if (!item.isJoined) {
                holder.setImageDrawable(CenterIds.iv_is_finish, null);
                holder.setText(CenterIds.tv_progress, String.format(
                    getContext().getResources().getString(CenterStrings.center_map_total_level),
                    item.stepCount));
            } else {
                holder.setImageDrawable(CenterIds.iv_is_finish, LanguageUtils.isChinese()
                    ? getContext().getResources().getDrawable(CenterDrawables.center_task_fail)
                    : getContext().getResources().getDrawable(CenterDrawables.center_task_fail_en));
                holder.setText(CenterIds.tv_progress, getLevelText(item));
            }
        } else {
            // Running branch: the end-time text is the formatedEndTime that convert computed
            // before calling this method.
            holder.setImageDrawable(CenterIds.iv_is_finish, null);
            holder.setText(CenterIds.tv_time_end, item.formatedEndTime);
            // setGone removes the icon from layout, while setVisible with false only hides it and
            // keeps its space.
            if (!item.open2All) {
                holder.setGone(CenterIds.iv_study_map_more, true);
            } else {
                holder.setVisible(CenterIds.iv_study_map_more, item.isJoined);
            }
            // Types 0 and 1 show the total step count until joined, then completed over total.
            // Types 2 and 3 show learned steps either way. Any other type leaves the progress text
            // unchanged.
            if (item.mapType == 1
                || item.mapType == 0) {
                if (!item.isJoined) {
                    holder.setText(CenterIds.tv_progress, String.format(
                        getContext().getResources().getString(CenterStrings.center_map_total_level),
                        item.stepCount));
                } else {
                    holder.setText(CenterIds.tv_progress, String.format(
                        getContext().getResources().getString(CenterStrings.center_map_level),
                        item.complishedStep, item.stepCount));
                }
            } else if (item.mapType == 2
                || item.mapType == 3) {
                holder.setText(CenterIds.tv_progress, String.format(
                    getContext().getResources().getString(CenterStrings.center_map_learned),
                    item.complishedStep, item.stepCount));
            }
        }
    }

    /**
     * 跳转学习地图详情页
     */
    public final void openMapDetail(MapListBean.DataBean.RecordsBean item) {
        //未加入的地图，需要提醒先参加学习
        if (!item.isJoined) {
            // Unjoined maps never open; the toast asks the user to join first.
            ToastUtils.makeText(getContext(),
                getContext().getResources().getString(CenterStrings.center_tip_join_study)).show();
            return;
        }

        // Only the map id travels in the intent, under the key mapId, and the activity is started
        // from the adapter's context.
        Intent intent = new Intent(getContext(), StudyMapDetailActivity.class);
        intent.putExtra("mapId", item.id);
        getContext().startActivity(intent);
    }

    /**
     * Implemented by the screen that owns the list; the adapter calls it only from the more icon
     * and from the action button on an unjoined map.
     */
    public interface OnMapActionListener {
        /**
         * 点击学习地图卡片更多操作按钮事件
         */
        void onMoreClick(MapListBean.DataBean.RecordsBean item);

        /**
         * 添加学习计划
         */
        void onJoinClick(MapListBean.DataBean.RecordsBean item);
    }
}
