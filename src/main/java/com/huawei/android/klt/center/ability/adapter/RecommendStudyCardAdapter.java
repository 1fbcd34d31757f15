/*
 * Binds recommended-study entries to a card layout and opens the matching destination when a card
 * is tapped. bindItem loads the cover, writes a default progress line for every type and hides the
 * live views. It then calls one per-type binder, which sets the title with a bordered type tag
 * from buildPrefixedTitle and may overwrite the progress line. Taps post a refresh event and then
 * route by type; link taps also notify the listener. The items, context and listener fields are
 * read directly by getItemCount, the binders and the tap handler.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import shared.klt.android.base.center.R;
import shared.klt.android.base.center.common.OnResourceClickListener;
import app.center.cancel.CenterTextUtils;
import com.huawei.android.klt.center.router.CenterRouter;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import d.g.a.b.c2.span.BorderedTextSpan;

import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.RecommendStudyBean;
import com.huawei.android.klt.center.databinding.CenterItemRecommendStudyCardBinding;
import com.huawei.android.klt.core.eventbus.EventBusData;

import java.util.List;

/**
 * 推荐学习卡片样式适配器
 */
public class RecommendStudyCardAdapter extends BaseRvAdapter<RecommendStudyBean.DataBean.ListBean, RecommendStudyCardAdapter.CardItemHolder> {

    /**
     * getItemCount treats a null list as empty, so no cards are counted until this field holds a
     * list.
     */
    public List<RecommendStudyBean.DataBean.ListBean> items;
    public Context context;
    /**
     * Only link taps read it; a null listener skips the callback.
     */
    public OnResourceClickListener listener;

    /**
     * 构造函数
     */
    protected RecommendStudyCardAdapter() {
        // Passes null for both the context and the list to the base adapter; the binders and the
        // tap handler read the context field of this class instead.
        super(null, null);
    }

    /**
     * 获取数据总数
     *
     * @return 数据总数
     */
    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * 绑定数据到视图
     *
     * @param cardItemHolder 视图持有者
     * @param bean           数据对象
     * @param position       位置
     */
    @Override
    public void bindItem(CardItemHolder cardItemHolder, RecommendStudyBean.DataBean.ListBean bean, int position) {
        // 设置封面图片
        if (bean.isLink()) {
            // Link entries always show the bundled link cover; other types load coverUrl, with a
            // null or empty value mapped to an empty URL so the placeholder is used.
            ImageRequest request = ImageLoaderHub.getInstance().loadResource(R.drawable.common_cover_type_link);
            request.setPlaceholder(R.drawable.common_placeholder);
            request.centerCrop();
            request.setContext(context);
            request.into(cardItemHolder.binding.coverImage);
        } else {
            String coverUrl = TextUtils.isEmpty(bean.coverUrl)?"":bean.coverUrl;
            ImageRequest request = ImageLoaderHub.getInstance().loadUrl(coverUrl);
            request.setPlaceholder(R.drawable.common_placeholder);
            request.centerCrop();
            request.setContext(context);
            request.into(cardItemHolder.binding.coverImage);
        }

        // 设置进度 (所有类型都显示)
        String progressText = String.format(context.getString(R.string.center_course_progress), bean.progress);
        // Sets the default progress line for every type; bindExam and bindLink overwrite it
        // afterwards, so it must be set before the type dispatch.
        cardItemHolder.binding.progressText.setText(progressText);


        // 隐藏所有可能显示的元素，然后根据类型重新显示需要的
        cardItemHolder.binding.liveTimeText.setVisibility(View.GONE);
        cardItemHolder.binding.statusLivingText.setVisibility(View.GONE);
        cardItemHolder.binding.statusNotStartText.setVisibility(View.GONE);

        // 根据类型设置不同的显示内容
        if (bean.isCourse()) {
            bindCourse(cardItemHolder, bean);
        } else if (bean.isExam()) {
            bindExam(cardItemHolder, bean);
        } else if (bean.isKnowledge()) {
            bindKnowledge(cardItemHolder, bean);
        } else if (bean.isLive()) {
            bindLive(cardItemHolder, bean);
        } else if (bean.isLink()) {
            bindLink(cardItemHolder, bean);
        }

        // 设置点击事件
        cardItemHolder.itemView.setOnClickListener(v -> {
            // Posted on every tap, before routing, so knowledge entries, which open nothing, still
            // send it.
            EventBusHelper.post(new EventBusData("action_refresh_recommend_study"));

            // Course taps here open the course without recording a click event, unlike openCourse
            // in the list adapter.
            if (bean.isCourse()) {
                CenterRouter.openCourse(context, bean.id);
            } else if (bean.isExam()) {
                CenterRouter.openExam(context, bean.id);
            } else if (bean.isLink()) {
                if (listener != null) {
                    listener.onResourceClick(bean.id);
                }
                CenterRouter.openLink(context, bean.link);
            } else if (bean.isLive()) {
                CenterRouter.openLive(context, bean.id, bean.hasReplay, bean.coverUrl);
            }
        });
    }

    /**
     * 创建视图持有者
     *
     * @param parent   父视图
     * @param viewType 视图类型
     * @return 视图持有者
     */
    @NonNull
    @Override
    public CardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_item_recommend_study_card, parent, false);
        return new CardItemHolder(view);
    }

    /**
     * 绑定课程数据
     *
     * @param cardItemHolder 视图持有者
     * @param bean           数据对象
     */
    public final void bindCourse(CardItemHolder cardItemHolder, RecommendStudyBean.DataBean.ListBean bean) {
        // Sets only the title, so the progress line keeps the default written in bindItem.
        String tagText = context.getString(R.string.center_tab_course);
        SpannableStringBuilder titleSpan = buildPrefixedTitle(bean.title, tagText);
        cardItemHolder.binding.titleText.setText(titleSpan);
    }

    /**
     * 构造前置类型颜色标记 + 标题
     */
    public final SpannableStringBuilder buildPrefixedTitle(String title, String tagText) {
        // Concatenates tagText directly before title and spans only the tag part. For example, a
        // 2-char tag and a 6-char title give an 8-char string with the bordered span on chars 0 to
        // 1. A null title becomes the text null through string concatenation. The outer builder
        // holds just this one span string.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString tagSpan = new SpannableString(tagText + title);
        BorderedTextSpan roundBg = new BorderedTextSpan(context, 4, Color.parseColor("#666666"), 10);
        tagSpan.setSpan(roundBg, 0, tagText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(tagSpan);
        return ssb;
    }

    /**
     * 绑定考试数据
     *
     * @param cardItemHolder 视图持有者
     * @param bean           数据对象
     */
    public final void bindExam(CardItemHolder cardItemHolder, RecommendStudyBean.DataBean.ListBean bean) {
        String tagText = context.getString(R.string.center_tab_exam);
        SpannableStringBuilder titleSpan = buildPrefixedTitle(bean.title, tagText);
        cardItemHolder.binding.titleText.setText(titleSpan);

        // 显示考试成绩
        if (2 == bean.examStatus) {
            // examStatus 2 shows a fixed literal text rather than a resource string; any other
            // status formats the score into the points string, replacing the default progress
            // line.
            cardItemHolder.binding.progressText.setText("阅卷中，最高成绩--");
        } else {
            String scoreText = String.format(context.getString(R.string.center_exam_points), CenterTextUtils.formatScore(context, bean.score));
            cardItemHolder.binding.progressText.setText(scoreText);
        }
    }

    /**
     * 绑定知识数据
     *
     * @param cardItemHolder 视图持有者
     * @param bean           数据对象
     */
    public final void bindKnowledge(CardItemHolder cardItemHolder, RecommendStudyBean.DataBean.ListBean bean) {
        // Sets only the title, so knowledge cards keep the default progress line from bindItem.
        String tagText = context.getString(R.string.center_tab_knowledge);
        SpannableStringBuilder titleSpan = buildPrefixedTitle(bean.title, tagText);
        cardItemHolder.binding.titleText.setText(titleSpan);
    }

    /**
     * 绑定链接数据
     *
     * @param cardItemHolder 视图持有者
     * @param bean           数据对象
     */
    public final void bindLink(CardItemHolder cardItemHolder, RecommendStudyBean.DataBean.ListBean bean) {
        String tagText = context.getString(R.string.center_link);
        SpannableStringBuilder titleSpan = buildPrefixedTitle(bean.title, tagText);
        cardItemHolder.binding.titleText.setText(titleSpan);
        // Makes progress visible and grey. Status 1 then shows the finished text and any other
        // status shows the progress number, replacing the default set in bindItem.
        cardItemHolder.binding.progressText.setVisibility(View.VISIBLE);
        cardItemHolder.binding.progressText.setTextColor(Color.parseColor("#999999"));
        if (bean.status == 1) {
            cardItemHolder.binding.progressText.setText(context.getString(R.string.center_tab_finish));
        } else {
            int progress = bean.progress;
            cardItemHolder.binding.progressText.setText(String.format(context.getString(R.string.center_course_progress), progress));
        }
    }

    /**
     * 绑定直播数据
     *
     * @param cardItemHolder 视图持有者
     * @param bean           数据对象
     */
    public final void bindLive(CardItemHolder cardItemHolder, RecommendStudyBean.DataBean.ListBean bean) {
        // 显示直播相关信息
        cardItemHolder.binding.liveTimeText.setVisibility(View.VISIBLE);
        cardItemHolder.binding.statusLivingText.setVisibility(View.VISIBLE);
        cardItemHolder.binding.statusNotStartText.setVisibility(View.VISIBLE);

        // Replay tag when hasReplay is set, live tag otherwise; the three live views were just
        // made visible, and the branches below hide what each state does not use.
        String tagText = bean.hasReplay ? context.getString(R.string.center_back_play) : context.getString(R.string.center_live);
        SpannableStringBuilder titleSpan = buildPrefixedTitle(bean.title, tagText);
        cardItemHolder.binding.titleText.setText(titleSpan);

        // 根据直播状态设置不同的显示内容
        if (bean.hasReplay) {
            // 有回放的情况
            cardItemHolder.binding.statusLivingText.setVisibility(View.GONE);
            cardItemHolder.binding.statusNotStartText.setVisibility(View.GONE);
            cardItemHolder.binding.liveTimeText.setVisibility(View.VISIBLE);
            // hasReplay wins over the other states, so a replayable entry shows its replay
            // duration even if it also reports living or not started.
            cardItemHolder.binding.liveTimeText.setText(CenterTextUtils.formatDurationText(context, bean.replayDuration));
        } else if (bean.isLiving()) {
            // 正在直播的情况
            cardItemHolder.binding.statusLivingText.setVisibility(View.VISIBLE);
            cardItemHolder.binding.statusNotStartText.setVisibility(View.GONE);
            cardItemHolder.binding.liveTimeText.setVisibility(View.VISIBLE);
            cardItemHolder.binding.liveTimeText.setText(String.format(context.getResources().getString(R.string.center_live_living_time), CenterTextUtils.formatDurationText(context, bean.liveDuration)));
        } else if (bean.isLiveNotStart()) {
            // 未开始直播的情况
            cardItemHolder.binding.statusLivingText.setVisibility(View.GONE);
            cardItemHolder.binding.statusNotStartText.setVisibility(View.VISIBLE);
            cardItemHolder.binding.liveTimeText.setVisibility(View.VISIBLE);
            // The start time is read as a full date-time and shown as month, day, hour and minute
            // inside the start-time string.
            cardItemHolder.binding.liveTimeText.setText(String.format(context.getResources().getString(R.string.center_live_start_time), CenterTextUtils.formatLocalTime(bean.startDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")));
        } else {
            // 其他情况隐藏所有
            cardItemHolder.binding.statusLivingText.setVisibility(View.GONE);
            cardItemHolder.binding.statusNotStartText.setVisibility(View.GONE);
            cardItemHolder.binding.liveTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * 卡片项视图持有者
     */
    public static class CardItemHolder extends BaseRvViewHolder {
        /**
         * Static holder that binds the card layout once at creation, so bindItem reuses the
         * generated view references instead of looking views up.
         */
        public CenterItemRecommendStudyCardBinding binding;

        public CardItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterItemRecommendStudyCardBinding.bind(itemView);
        }
    }
}
